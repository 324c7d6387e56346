/*
 * A lazily created singleton helper over one SQLite file at schema version 1. The table is created
 * on first open, and query, insert and delete pass straight to the readable or writable database.
 * AppContext's application should be set before getInstance is first called.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local cache database ("tmall_cache.db"). Its table StaRecord keeps the statistics
 * record of each item and sku the user came to (TMStaUtil reads, writes and deletes them).
 */
public class CacheDatabase extends SQLiteOpenHelper {

    private static CacheDatabase instance;

    private CacheDatabase() {
        // AppContext is read only when the single instance is first created.
        super(AppContext.getContext(), "tmall_cache.db", null, 1);
    }

    public static synchronized CacheDatabase getInstance() {
        if (instance == null) {
            instance = new CacheDatabase();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id autoincrements; every other column is text, so item and sku ids are stored as
        // strings.
        db.execSQL("CREATE TABLE StaRecord (_id INTEGER PRIMARY KEY AUTOINCREMENT, itemId TEXT, skuId TEXT, "
                + "listType TEXT, listParam TEXT, middleParam TEXT, otherParam TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        // Opens the database on first use; the returned cursor belongs to the caller.
        return getReadableDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        // Returns the new row id, or -1 when the insert fails.
        return getWritableDatabase().insert(table, nullColumnHack, values);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        // Returns the number of rows removed; a null whereClause deletes every row.
        return getWritableDatabase().delete(table, whereClause, whereArgs);
    }
}
