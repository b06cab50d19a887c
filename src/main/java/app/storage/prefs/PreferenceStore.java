package app.storage.prefs;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

/** Preferences kept as keys and values in a table of the given database. */
public class PreferenceStore {
	private final SQLiteDatabase database;

	public PreferenceStore(SQLiteDatabase database) {
		this.database = database;
		database.execSQL("CREATE TABLE IF NOT EXISTS preferences (key TEXT PRIMARY KEY, value TEXT)");
	}

	public String getString(String key, String defValue) {
		try (Cursor cursor = database.rawQuery("SELECT value FROM preferences WHERE key = ?", new String[]{key})) {
			return cursor.moveToFirst() ? cursor.getString(0) : defValue;
		}
	}

	public DbEditor edit() {
		return new DbEditor();
	}

	public class DbEditor {
		private final Map<String, String> changes = new HashMap<>();

		public DbEditor putString(String key, String value) {
			changes.put(key, value);
			return this;
		}

		/** Writes the queued changes in one transaction. */
		public void apply() {
			database.beginTransaction();
			try {
				for (Map.Entry<String, String> change : changes.entrySet())
					database.execSQL("INSERT OR REPLACE INTO preferences VALUES (?, ?)", new Object[]{change.getKey(), change.getValue()});
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		}

		/** Applies on its own thread and returns at once, with the thread to join. */
		public Thread applyAsync() {
			Thread thread = new EditorApplyThread(this);
			thread.start();
			return thread;
		}
	}
}
