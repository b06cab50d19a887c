package app.storage.documentfile;

import android.database.Cursor;
import android.net.Uri;

/** A file or directory of a document tree, known by its URI. */
public abstract class DocumentFile {
	protected static final String TAG = "DocumentFile";
	protected final DocumentFile parent;
	private Uri uri;

	public DocumentFile(DocumentFile parent, Uri uri) {
		this.parent = parent;
		this.uri = uri;
	}

	public Uri getUri() {
		return uri;
	}

	protected void setUri(Uri uri) {
		this.uri = uri;
	}

	protected static void closeQuietly(Cursor cursor) {
		try {
			if (cursor != null)
				cursor.close();
		} catch (Exception ignored) {
		}
	}

	public abstract DocumentFile createFile(String mimeType, String displayName);
	public abstract DocumentFile createDirectory(String displayName);
	public abstract boolean canRead();
	public abstract boolean canWrite();
	public abstract boolean delete();
	public abstract boolean rename(String displayName);
	public abstract boolean isSynced();
	public abstract void sync() throws Exception;
	public abstract String getDisplayName();
	public abstract String getMimeType();
	public abstract boolean isDirectory();
	public abstract boolean isFile();
	public abstract long getLastModified();
	public abstract long getSize();
	public abstract DocumentFile[] listFiles();
}
