package app.storage;

import static org.junit.Assert.*;

import android.Manifest;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.DocumentsContract;
import app.storage.documentfile.*;
import app.storage.prefs.PreferenceStore;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import stubs.FolderDocumentsProvider;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
	@Test
	public void contentDocumentFileBrowsesAndEditsATree() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		ProviderInfo info = new ProviderInfo();
		info.authority = "docs";
		info.exported = info.grantUriPermissions = true;
		info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
		Robolectric.buildContentProvider(FolderDocumentsProvider.class).create(info);
		File folder = context.getFilesDir();
		new File(folder, "sub").mkdir();
		Files.write(new File(folder, "a.txt").toPath(), "hello".getBytes());

		Uri tree = DocumentsContract.buildTreeDocumentUri("docs", ".");
		DocumentFile root = new ContentDocumentFile(null, context, DocumentsContract.buildDocumentUriUsingTree(tree, "."), tree);
		assertTrue(root.getDisplayName().equals(folder.getName()) && root.isDirectory() && root.canRead() && root.canWrite());
		DocumentFile[] children = root.listFiles();
		Arrays.sort(children, Comparator.comparing(DocumentFile::getDisplayName));
		DocumentFile file = children[0];
		assertEquals("a.txt text/plain 5", file.getDisplayName() + " " + file.getMimeType() + " " + file.getSize());
		assertTrue(children.length == 2 && file.isFile() && children[1].isDirectory() && children[1].getDisplayName().equals("sub"));

		assertTrue(root.createFile("text/plain", "b.txt").rename("c.txt") && root.createDirectory("dir").isDirectory());
		assertTrue(children[1].delete() && file.delete());
		assertEquals("[c.txt, dir]", new TreeSet<>(Arrays.asList(folder.list())).toString());

		assertThrows(Exception.class, file::sync);
		assertThrows(Exception.class, () -> new ContentDocumentFile(null, context, file.getUri(), tree));
		Uri plain = DocumentsContract.buildDocumentUri("docs", ".");
		assertEquals(0, new ContentDocumentFile(null, context, plain, plain).listFiles().length);
	}

	@Test
	public void preferenceStoreAppliesOnItsOwnThread() throws Exception {
		SQLiteDatabase database = RuntimeEnvironment.getApplication().openOrCreateDatabase("prefs.db", 0, null);
		PreferenceStore store = new PreferenceStore(database);
		store.edit().putString("name", "new").putString("theme", "dark").applyAsync().join();
		assertEquals("new", store.getString("name", null));
		assertEquals("dark", new PreferenceStore(database).getString("theme", null));
		assertEquals("none", store.getString("absent", "none"));
	}
}
