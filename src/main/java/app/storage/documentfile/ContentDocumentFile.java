/*
 * Wraps one Storage Access Framework document, named by a content URI, and caches its row metadata
 * (document id, display name, size, MIME type, flags, modification time) in fields that
 * loadFromCursor fills from a provider cursor. An instance is built in one of two ways: from a
 * URI, which sync() queries at once, or from a row of a child listing, whose URI is rebuilt from
 * the parent's tree URI plus the row's document id. Getters return only these cached values, so
 * they match the provider only as of the last successful load, while create, delete and rename
 * calls go straight through DocumentsContract and the stored Context's ContentResolver.
 */
package app.storage.documentfile;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileNotFoundException;

/**
 * A DocumentFile backed by a DocumentsContract content URI, caching the row's metadata until the
 * next sync().
 */
public class ContentDocumentFile extends DocumentFile {
    private Context context;
    private Uri uri;
    private String displayName;
    private String mimeType;
    private boolean synced;
    private long size;
    private long lastModified;
    private long flags;
    private String documentId;

    /**
     * Queries the provider at once through sync(), so construction throws when the row is missing
     * or lacks a required column; the superclass receives the second URI while this instance keeps
     * the first.
     */
    public ContentDocumentFile(final DocumentFile parent,
                               Context context,
                               Uri file,
                               Uri uri) throws Exception{
        super(parent, uri);
        this.context = context;
        this.uri = file;
        sync();
    }


    /**
     * Builds a child from the cursor's current row without another query; if the row lacks a
     * required column, uri stays null and that null is what setUri receives.
     */
    public ContentDocumentFile(final DocumentFile parent, Context context, Cursor c) {
        super(parent, null);
        this.context = context;
        if(loadFromCursor(c)){
            this.uri = DocumentsContract.buildDocumentUriUsingTree(parent.getUri(), this.documentId);
        }
        super.setUri(uri);
    }

    @Override
    public DocumentFile createFile(String mimeType, String displayName) {
        // Returns null both when the provider creates nothing and when creation or the new child's
        // sync throws; the child's metadata comes from its own query, not from these arguments.
        try {
            Uri file = DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, displayName);
            if(file != null){
                return new ContentDocumentFile(this, context, file, file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean canRead() {
        // checkCallingOrSelfUriPermission also counts a grant held by the process making the
        // current IPC call, not only this app's own grants.
        return context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean canWrite() {
        return context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean delete() {
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (FileNotFoundException e){
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isSynced() {
        return synced;
    }
    @Override
    public String getDisplayName() {
        return displayName;
    }
    @Override
    public String getMimeType() {
        return mimeType;
    }
    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType);
    }

    @Override
    public boolean isFile() {
        // A null or empty MIME type makes this true, so a child whose metadata never loaded
        // reports itself as a file.
        return !DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType) || TextUtils.isEmpty(mimeType);
    }
    @Override
    public long getLastModified() {
        return lastModified;
    }

    @Override
    public long getSize() {
        return size;
    }


    @Override
    public DocumentFile[] listFiles() {

        try {
            // Any exception while building or querying the children URI lands in the catch, so a
            // failure looks the same as an empty directory.
            Uri files = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
            Cursor c = context.getContentResolver().query(files, null, null, null, null, null);

            if (c != null && c.moveToFirst()) {
                DocumentFile[] results = new DocumentFile[c.getCount()];

                do {
                    // Each row is stored at its cursor position, so the array length equals
                    // getCount(), and a row missing columns still fills its slot with a child
                    // whose uri is null.
                    results[c.getPosition()] = new ContentDocumentFile(this, context, c);
                } while (c.moveToNext());

                closeQuietly(c);
                return results;
            }

            closeQuietly(c);
            return new DocumentFile[0];
        } catch (Exception e) {
            return new DocumentFile[0];
        }
    }

    @Override
    public void sync() throws  Exception{
        // Cleared first so that a failed sync leaves the instance marked unsynced; only a
        // successful loadFromCursor sets it back to true.
        synced = false;

        ContentResolver resolver = context.getContentResolver();
        Cursor c =null;

        boolean error = false;
        try {
            c = resolver.query(uri, null, null, null, null);
            // A missing row or incomplete columns counts as a failed sync
            if (c == null || !c.moveToFirst() || !loadFromCursor(c)) {
                error = true;
            }
        } catch (Exception e) {
            Log.w(TAG, "Failed query: " + e);
            // Query exceptions propagate after logging; the finally block still closes the cursor
            // on both paths.
            throw e;
        } finally {
            closeQuietly(c);
        }
        if(error){
            throw new Exception("Failed to sync()");
        }
    }

    @Override
    public boolean rename(String displayName) {
        try {
            Uri result = DocumentsContract.renameDocument(context.getContentResolver(), uri, displayName);
            return (result!=null);
        } catch (FileNotFoundException e) {
           e.printStackTrace();
        }
        return false;
    }

    @Override
    public DocumentFile createDirectory(String displayName) {
        // Delegates to createFile with the directory MIME type, so it returns null on failure in
        // the same way.
        return createFile(DocumentsContract.Document.MIME_TYPE_DIR, displayName);
    }



    /**
     * All six columns must be present; if any is absent it returns false before touching a field,
     * so the previously cached values stay in place.
     */
    protected boolean loadFromCursor(Cursor cursor){
        if(cursor == null) {
            return false;
        }
        final int idIndex = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID);
        final int dispIndex = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
        final int sizeIndex = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_SIZE);
        final int mimeTypeIndex = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE);
        final int flagsIndex = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_FLAGS);
        final int lastModifiedIndex = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED);

        if(idIndex == -1 ||
                dispIndex == -1 ||
                sizeIndex == -1 ||
                mimeTypeIndex == -1 ||
                flagsIndex == -1 ||
                lastModifiedIndex == -1){
            return false;
        }

        this.documentId = cursor.getString(idIndex);
        this.displayName = cursor.getString(dispIndex);
        this.lastModified = cursor.getLong(lastModifiedIndex);
        this.size = cursor.getLong(sizeIndex);
        this.mimeType = cursor.getString(mimeTypeIndex);
        this.flags = cursor.getLong(flagsIndex);
        synced = true;
        return true;
    }



}
