/*
 * Keeps key-value rows for the page engine in one SQLite table, reached through a process-wide
 * instance made from the context in GlobalContext. add inserts a row and records its new _id on
 * the item; updata rewrites the row with that _id; findByKey reads the one row of a key and
 * bizType. With no context the helper is null, and every call returns -1, 0 or null without
 * touching a database. close shuts the database and clears the shared instance, so the next
 * getSqlOperateImpl opens a fresh one.
 */
package com.taobao.weapp.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import unnamed.GlobalContext;

/**
 * The page engine's store: one SQLite table of DBResultItem rows in the app's database
 * "weapp.db". A key is stored once per bizType; adding it again replaces the row.
 */
public class SQLOperateImpl {
    private static final String DB_NAME = "weapp.db";
    private static final String TABLE = "weapp_cache";
    /**
     * Shared instance, guarded by the class lock in getSqlOperateImpl and close.
     */
    private static SQLOperateImpl instance;

    private final Helper helper;

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // With the UNIQUE pair and ON CONFLICT REPLACE, adding an existing key and bizType
            // deletes the old row and inserts a new one with a new _id, so findByKey finds at most
            // one row.
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, item_key TEXT, biz_type TEXT, "
                    + "item_value TEXT, verify TEXT, UNIQUE(item_key, biz_type) ON CONFLICT REPLACE)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    protected SQLOperateImpl(Context context) {
        helper = context == null ? null : new Helper(context);
    }

    /** The shared store of the application context set in GlobalContext. */
    public static synchronized SQLOperateImpl getSqlOperateImpl() {
        // The instance is also rebuilt when the earlier one had no context, so a call made after
        // GlobalContext is set gets a working store.
        if (instance == null || instance.helper == null) {
            instance = new SQLOperateImpl(GlobalContext.getContext());
        }
        return instance;
    }

    private ContentValues values(DBResultItem item) {
        ContentValues cv = new ContentValues();
        cv.put("item_key", item.getKey());
        cv.put("biz_type", item.getBizType());
        cv.put("item_value", item.getValue());
        cv.put("verify", item.getVerify());
        return cv;
    }

    public long add(DBResultItem item) {
        if (helper == null || item == null) {
            return -1;
        }
        // insert returns -1 on failure, and that value is then stored as the item's id.
        long id = helper.getWritableDatabase().insert(TABLE, null, values(item));
        item.setId(id);
        return id;
    }

    public int updata(DBResultItem item) {
        if (helper == null || item == null) {
            return 0;
        }
        // Rows are matched by _id only, so the item must carry the id from add or findByKey.
        // Returns the number of rows changed, 0 when none match.
        return helper.getWritableDatabase().update(TABLE, values(item), "_id = ?", new String[]{String.valueOf(item.getId())});
    }

    public DBResultItem findByKey(String key, String bizType) {
        if (helper == null || key == null || bizType == null) {
            return null;
        }
        Cursor c = helper.getReadableDatabase().query(TABLE, new String[]{"_id", "item_key", "biz_type", "item_value", "verify"},
                "item_key = ? AND biz_type = ?", new String[]{key, bizType}, null, null, null);
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            DBResultItem item = new DBResultItem();
            item.setId(c.getLong(0));
            item.setKey(c.getString(1));
            item.setBizType(c.getString(2));
            item.setValue(c.getString(3));
            item.setVerify(c.getString(4));
            return item;
        } finally {
            c.close();
        }
    }

    public void close() {
        if (helper != null) {
            helper.close();
        }
        synchronized (SQLOperateImpl.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
