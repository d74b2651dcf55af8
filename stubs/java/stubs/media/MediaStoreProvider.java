// Stand-in for Android's MediaStore provider (authority "media"), video collection only: Robolectric
// has none. Uris are content://media/<volume>/video/media[/<id>]; every volume (external,
// external_primary, ...) is the same one. Rows live in SQLite (database "media.db" of the
// provider's context) with MediaStore's column names; a row's file (its _data) is
// getFilesDir()/media/<relative_path><_display_name>. As in MediaStore, relative paths are kept
// with a trailing "/", date_added and date_modified are seconds since the epoch, and queries leave
// out rows whose is_pending is not 0.
// Registering it is the host's part, e.g. in a test:
//   ProviderInfo info = new ProviderInfo();
//   info.authority = MediaStore.AUTHORITY; // "media"
//   Robolectric.buildContentProvider(MediaStoreProvider.class).create(info);
package stubs.media;

import static android.provider.BaseColumns._ID;
import static android.provider.MediaStore.MediaColumns.DATA;
import static android.provider.MediaStore.MediaColumns.DATE_ADDED;
import static android.provider.MediaStore.MediaColumns.DATE_MODIFIED;
import static android.provider.MediaStore.MediaColumns.DISPLAY_NAME;
import static android.provider.MediaStore.MediaColumns.IS_PENDING;
import static android.provider.MediaStore.MediaColumns.MIME_TYPE;
import static android.provider.MediaStore.MediaColumns.RELATIVE_PATH;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;

/**
 * The where and whereArgs helpers add an _id condition for a row Uri, and query, update, delete
 * and openFile all use them; insert takes only the collection Uri and returns the new row's Uri,
 * or null when SQLite refuses the row.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final String TABLE = "video";
    private static final int COLLECTION = 1;
    private static final int ROW = 2;
    private static final UriMatcher URIS = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        URIS.addURI(MediaStore.AUTHORITY, "*/video/media", COLLECTION);
        URIS.addURI(MediaStore.AUTHORITY, "*/video/media/#", ROW);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "media.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + DISPLAY_NAME + " TEXT, " + MIME_TYPE + " TEXT, " + RELATIVE_PATH + " TEXT, "
                        + IS_PENDING + " INTEGER NOT NULL DEFAULT 0, " + DATA + " TEXT, "
                        + DATE_ADDED + " INTEGER, " + DATE_MODIFIED + " INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (isRow(uri)) {
            throw new IllegalArgumentException("Cannot insert into " + uri);
        }
        String relativePath = values.getAsString(RELATIVE_PATH);
        // Any relative path is accepted here, and a missing one throws NullPointerException,
        // unlike MediaStore, which rejects paths outside the collection's allowed top directories
        // and picks a default when none is given.
        if (!relativePath.endsWith("/")) {
            relativePath += "/";
        }
        File file = new File(getContext().getFilesDir(),
                "media/" + relativePath + values.getAsString(DISPLAY_NAME));
        file.getParentFile().mkdirs();
        long now = System.currentTimeMillis() / 1000;
        ContentValues row = new ContentValues(values);
        row.put(RELATIVE_PATH, relativePath);
        row.put(DATA, file.getAbsolutePath());
        row.put(DATE_ADDED, now);
        row.put(DATE_MODIFIED, now);
        long id = helper.getWritableDatabase().insert(TABLE, null, row);
        return id == -1 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        String where = DatabaseUtils.concatenateWhere(where(uri, selection), IS_PENDING + " = ?");
        String[] args = DatabaseUtils.appendSelectionArgs(whereArgs(uri, selectionArgs),
                new String[] {"0"});
        return helper.getReadableDatabase()
                .query(TABLE, projection, where, args, null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase()
                .update(TABLE, values, where(uri, selection), whereArgs(uri, selectionArgs));
    }

    /** Deletes the matching rows and their files. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String where = where(uri, selection);
        String[] args = whereArgs(uri, selectionArgs);
        SQLiteDatabase db = helper.getWritableDatabase();
        try (Cursor rows = db.query(TABLE, new String[] {DATA}, where, args, null, null, null)) {
            while (rows.moveToNext()) {
                new File(rows.getString(0)).delete();
            }
        }
        return db.delete(TABLE, where, args);
    }

    /** Opens a row's file; mode is a ContentResolver mode ("r", "w", "rw", "wt", ...). */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (!isRow(uri)) {
            throw new FileNotFoundException("Not a row: " + uri);
        }
        try (Cursor row = helper.getReadableDatabase().query(TABLE, new String[] {DATA},
                where(uri, null), whereArgs(uri, null), null, null, null)) {
            if (!row.moveToFirst()) {
                throw new FileNotFoundException("No row " + uri);
            }
            return ParcelFileDescriptor.open(new File(row.getString(0)),
                    ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        // This stub always returns null, unlike MediaStore, which reports a MIME type for its
        // video Uris.
        return null;
    }

    private static boolean isRow(Uri uri) {
        int match = URIS.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return match == ROW;
    }

    /** A row uri adds its _id to the caller's selection. */
    private static String where(Uri uri, String selection) {
        return isRow(uri) ? DatabaseUtils.concatenateWhere(selection, _ID + " = ?") : selection;
    }

    private static String[] whereArgs(Uri uri, String[] selectionArgs) {
        return isRow(uri)
                ? DatabaseUtils.appendSelectionArgs(selectionArgs,
                        new String[] {uri.getLastPathSegment()})
                : selectionArgs;
    }
}
