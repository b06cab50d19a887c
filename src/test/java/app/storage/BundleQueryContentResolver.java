package app.storage;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowContentResolver;

/** Sends query() to the provider in the Bundle form, as Android does. */
@Implements(ContentResolver.class)
public class BundleQueryContentResolver extends ShadowContentResolver {
	@Implementation
	protected Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		return query(uri, projection, selection, args, sortOrder, null);
	}

	@Implementation
	protected Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder, CancellationSignal signal) {
		return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, args, sortOrder), signal);
	}
}
