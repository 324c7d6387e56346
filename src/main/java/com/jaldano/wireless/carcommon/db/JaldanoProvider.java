/*
 * Exposes a local SQLite database through the ContentProvider API, serving four tables for user
 * info, modules, car brands and limit numbers. A static UriMatcher maps each table path to an odd
 * code for whole-table access, and its "/#" form to the next even code for one row by _id. query,
 * insert, update and delete all switch on that code. The nested helper opens "jaldano.db" and
 * builds the tables when the file is first created. onCreate must run before any other call, since
 * it creates the helper that the others use.
 */
package com.jaldano.wireless.carcommon.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.Log;

/*
 * 本地数据库操作
 *
 * 数据库内容提供者
 */
public class JaldanoProvider extends ContentProvider {


    /**
     * Opens the database at version 1. Android calls onCreate only when the file does not yet
     * exist, so createTables runs once per fresh database.
     */
    static final class DatabaseHelper extends SQLiteOpenHelper {
        private static final int DATABASE_VERSION = 1;

        public DatabaseHelper(final Context context, final String databaseName) {
            super(context, databaseName, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTables(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {

        }
    }

    /**
     * Set in onCreate and shared by all four operations. Each call asks it for a database instead
     * of holding one open.
     */
    private DatabaseHelper dbHelper;

    /**
     * Matches content URIs under one authority and gives NO_MATCH (-1) for anything else, which
     * every operation rejects with IllegalArgumentException.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(
            UriMatcher.NO_MATCH);

    static {
        // Codes pair up by table: 1/2 userinfo, 3/4 module, 5/6 carbrand, 7/8 limitnum. The "#"
        // wildcard matches only a numeric last segment, so a non-numeric id gives no match.
        uriMatcher.addURI("com.jaldano.wireless.carcommon.provider", "userinfo",
                1);
        uriMatcher.addURI("com.jaldano.wireless.carcommon.provider",
                "userinfo/#", 2);
        uriMatcher.addURI("com.jaldano.wireless.carcommon.provider", "module",
                3);
        uriMatcher.addURI("com.jaldano.wireless.carcommon.provider", "module/#",
                4);
        uriMatcher.addURI("com.jaldano.wireless.carcommon.provider", "carbrand",
                5);
        uriMatcher.addURI("com.jaldano.wireless.carcommon.provider",
                "carbrand/#", 6);
        uriMatcher.addURI("com.jaldano.wireless.carcommon.provider", "limitnum",
                7);
        uriMatcher.addURI("com.jaldano.wireless.carcommon.provider",
                "limitnum/#", 8);

    }

    @Override
    public boolean onCreate() {
        // Only constructs the helper. The file is opened or created on the first
        // getReadableDatabase or getWritableDatabase call, so table creation happens on first data
        // access, not here.
        dbHelper = new DatabaseHelper(getContext(), "jaldano.db");

        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // The match is computed first, but an unknown URI is rejected only inside the else branch.
        // If db is null, the result is null for any URI.
        int table = uriMatcher.match(uri);
        Cursor cur;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        if(db==null){
            cur=null;
        }else{
            switch (table) {
                case 1:
                    cur = db.query("jaldano_userinfo", projection, selection,
                            selectionArgs, null, null, sortOrder);
                    break;
                case 2:
                    // Reads the trailing number as the row id and ANDs the caller's selection onto
                    // it. For example, userinfo/5 with selection "updateTime=?" becomes "_id=5 and
                    // updateTime=?". selectionArgs still bind only to the caller's placeholders.
                    long id_info = ContentUris.parseId(uri);
                    String sql_info = "_id=" + id_info;
                    if (selection != null && !"".equals(selection)) {
                        sql_info = sql_info + " and " + selection;
                    }
                    cur = db.query("jaldano_userinfo", projection, sql_info, selectionArgs,
                            null, null, sortOrder);
                    break;

                case 3:
                    cur = db.query("jaldano_module", projection, selection,
                            selectionArgs, null, null, sortOrder);
                    break;
                case 4:
                    // Same merge of id and selection as case 2, applied to jaldano_module.
                    long id_task = ContentUris.parseId(uri);
                    String sql_task = "_id=" + id_task;
                    if (selection != null && !"".equals(selection)) {
                        sql_task = sql_task + " and " + selection;
                    }
                    cur = db.query("jaldano_module", projection, sql_task, selectionArgs,
                            null, null, sortOrder);
                    break;
                case 5:
                    cur = db.query("jaldano_carbrand", projection, selection,
                            selectionArgs, null, null, sortOrder);
                    break;
                case 6:
                    // Same merge of id and selection, applied to jaldano_carbrand.
                    long id_car = ContentUris.parseId(uri);
                    String sql_car = "_id=" + id_car;
                    if (selection != null && !"".equals(selection)) {
                        sql_car = sql_car + " and " + selection;
                    }
                    cur = db.query("jaldano_carbrand", projection, sql_car, selectionArgs,
                            null, null, sortOrder);
                    break;
                case 7:
                    cur = db.query("jaldano_limitnum", projection, selection,
                            selectionArgs, null, null, sortOrder);
                    break;
                case 8:
                    // Same merge of id and selection, applied to jaldano_limitnum.
                    long id_limitnum = ContentUris.parseId(uri);
                    String sql_limitnum = "_id=" + id_limitnum;
                    if (selection != null && !"".equals(selection)) {
                        sql_limitnum = sql_limitnum + " and " + selection;
                    }
                    cur = db.query("jaldano_limitnum", projection, sql_limitnum, selectionArgs,
                            null, null, sortOrder);
                    break;
                default:
                    throw (new IllegalArgumentException("uri Illegal" + uri));
            }
        }
        return cur;
    }

    @Override
    public String getType(Uri uri) {

        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Stays null when no writable database is returned, so the caller then gets null.
        Uri insertUrl = null;
        //返回表行所在的ID
        long rowId = 0;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if(db==null){
            insertUrl=null;
        }else{
            int table = uriMatcher.match(uri);
            switch (table) {
                case 1:
                    // The "_id" null-column hack lets an empty ContentValues still insert a row:
                    // SQLite gets NULL for _id and assigns the next autoincrement key. insert
                    // returns -1 on failure, and that value is appended like any other id.
                    rowId = db.insert("jaldano_userinfo", "_id", values);
                    // Whole-table URIs get the new id appended, so inserting into userinfo and
                    // getting row 7 yields userinfo/7. Observers of that row URI are then
                    // notified.
                    insertUrl = ContentUris.withAppendedId(uri, rowId);
                    getContext().getContentResolver().notifyChange(insertUrl, null);
                    break;
                case 2:
                    rowId = db.insert("jaldano_userinfo", "_id", values);
                    // Row URIs have their last segment replaced by the new id: inserting through
                    // userinfo/3 and getting row 12 returns userinfo/12. The id in the incoming
                    // URI does not choose the row's key, and this path sends no change
                    // notification.
                    String idurl=uri.toString();
                    idurl=idurl.substring(0, idurl.lastIndexOf("/") + 1)+rowId;
                    insertUrl=Uri.parse(idurl);
                    break;
                case 3:
                    rowId = db.insert("jaldano_module", "_id", values);
                    insertUrl = ContentUris.withAppendedId(uri, rowId);
                    getContext().getContentResolver().notifyChange(insertUrl, null);
                    break;
                case 4:
                    rowId = db.insert("jaldano_module", "_id", values);
                    // Same segment replacement as case 2, with no notification.
                    String idurl_task=uri.toString().substring(0, uri.toString().lastIndexOf("/") + 1)+rowId;
                    insertUrl=Uri.parse(idurl_task);
                    break;
                case 5:
                    rowId = db.insert("jaldano_carbrand", "_id", values);
                    insertUrl = ContentUris.withAppendedId(uri, rowId);
                    getContext().getContentResolver().notifyChange(insertUrl, null);
                    break;
                case 6:
                    rowId = db.insert("jaldano_carbrand", "_id", values);
                    // Same segment replacement as case 2, with no notification.
                    String idurl_car=uri.toString().substring(0, uri.toString().lastIndexOf("/") + 1)+rowId;
                    insertUrl=Uri.parse(idurl_car);
                    break;
                case 7:
                    rowId = db.insert("jaldano_limitnum", "_id", values);
                    insertUrl = ContentUris.withAppendedId(uri, rowId);
                    getContext().getContentResolver().notifyChange(insertUrl, null);
                    break;
                case 8:

                    rowId = db.insert("jaldano_limitnum", "_id", values);
                    // Same segment replacement as case 2, with no notification.
                    String idurl_limitnum=uri.toString().substring(0, uri.toString().lastIndexOf("/") + 1)+rowId;
                    insertUrl=Uri.parse(idurl_limitnum);
                    break;
                default:
                    throw (new IllegalArgumentException("uri Illegal" + uri));
            }
        }
        return insertUrl;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // 受影响的行数
        int affectRow = 0;
        // Returns the count from SQLiteDatabase.delete, and no change notification is sent after
        // rows are removed.
        SQLiteDatabase sqliteDatabase = dbHelper.getWritableDatabase();
        int table = uriMatcher.match(uri);
        switch (table) {
            case 1:
                // A null selection makes SQLiteDatabase.delete remove every row in the table and
                // return how many there were.
                affectRow = sqliteDatabase.delete("jaldano_userinfo", selection, selectionArgs);
                break;
            case 2:
                // Limits the delete to the row named in the URI, narrowed further by any caller
                // selection, so at most one row is removed.
                long id_info = ContentUris.parseId(uri);
                String sql_info = "_id=" + id_info;
                if (selection != null && !"".equals(selection)) {
                    sql_info = sql_info + " and " + selection;
                }
                affectRow = sqliteDatabase.delete("jaldano_userinfo", sql_info,
                        selectionArgs);
                break;
            case 3:
                affectRow = sqliteDatabase.delete("jaldano_module", selection, selectionArgs);
                break;
            case 4:
                // Same id-limited delete as case 2, on jaldano_module.
                long id_task = ContentUris.parseId(uri);
                String sql_task = "_id=" + id_task;
                if (selection != null && !"".equals(selection)) {
                    sql_task = sql_task + " and " + selection;
                }
                affectRow = sqliteDatabase.delete("jaldano_module", sql_task,
                        selectionArgs);
                break;
            case 5:
                affectRow = sqliteDatabase.delete("jaldano_carbrand", selection, selectionArgs);
                break;
            case 6:
                // Same id-limited delete, on jaldano_carbrand.
                long id_car = ContentUris.parseId(uri);
                String sql_car = "_id=" + id_car;
                if (selection != null && !"".equals(selection)) {
                    sql_car = sql_car + " and " + selection;
                }
                affectRow = sqliteDatabase.delete("jaldano_carbrand", sql_car,
                        selectionArgs);
                break;
            case 7:
                affectRow = sqliteDatabase.delete("jaldano_limitnum", selection, selectionArgs);
                break;
            case 8:
                // Same id-limited delete, on jaldano_limitnum.
                long id_limitnum = ContentUris.parseId(uri);
                String sql_limitnum = "_id=" + id_limitnum;
                if (selection != null && !"".equals(selection)) {
                    sql_limitnum = sql_limitnum + " and " + selection;
                }
                affectRow = sqliteDatabase.delete("jaldano_limitnum", sql_limitnum,
                        selectionArgs);
                break;
            default:
                throw (new IllegalArgumentException("uri Illegal" + uri)); // 判断是未知uri
        }
        return affectRow;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        // 受影响的行数
        int affectRow = 0;
        // Like delete, returns the row count from SQLiteDatabase.update and sends no change
        // notification.
        SQLiteDatabase sqliteDatabase = dbHelper.getWritableDatabase();

        int table = uriMatcher.match(uri);
        // 根据uri找到需要更新的表
        switch (table) {
            case 1:
                // A null selection updates every row in jaldano_userinfo with the given values.
                affectRow = sqliteDatabase.update("jaldano_userinfo", values,
                        selection, selectionArgs);
                break;
            case 2:
                long id_info = ContentUris.parseId(uri);
                String sql_info = "_id=" + id_info;
                if (selection != null && !"".equals(selection)) {
                    sql_info = sql_info + " and " + selection;
                }
                affectRow = sqliteDatabase.update("jaldano_userinfo", values, sql_info,
                        selectionArgs);
                break;
            case 3:
                affectRow = sqliteDatabase.update("jaldano_module", values,
                        selection, selectionArgs);
                break;
            case 4:
                // Keys jaldano_module rows the same way as case 2: module/9 with no selection
                // updates only _id=9.
                long id_chat = ContentUris.parseId(uri);
                String sql_chat = "_id=" + id_chat;
                if (selection != null && !"".equals(selection)) {
                    sql_chat = sql_chat + " and " + selection;
                }
                affectRow = sqliteDatabase.update("jaldano_module", values, sql_chat,
                        selectionArgs);
                break;
            case 5:
                affectRow = sqliteDatabase.update("jaldano_carbrand", values,
                        selection, selectionArgs);
                break;
            case 6:
                // Same id-limited update, on jaldano_carbrand.
                long id_car = ContentUris.parseId(uri);
                String sql_car = "_id=" + id_car;
                if (selection != null && !"".equals(selection)) {
                    sql_car = sql_car + " and " + selection;
                }
                affectRow = sqliteDatabase.update("jaldano_carbrand", values, sql_car,
                        selectionArgs);
                break;
            case 7:
                affectRow = sqliteDatabase.update("jaldano_limitnum", values,
                        selection, selectionArgs);
                break;
            case 8:
                // Same id-limited update, on jaldano_limitnum.
                long id_limitnum = ContentUris.parseId(uri);
                String sql_limitnum = "_id=" + id_limitnum;
                if (selection != null && !"".equals(selection)) {
                    sql_limitnum = sql_limitnum + " and " + selection;
                }
                affectRow = sqliteDatabase.update("jaldano_limitnum", values, sql_limitnum,
                        selectionArgs);
                break;
            default:
                throw (new IllegalArgumentException("uri Illegal" + uri));
            // 判断是未知uri
        }
        return affectRow;
    }

    /**
     * 创建表
     *
     * @param db
     */
    private static void createTables(final SQLiteDatabase db) {
        // Each table is dropped first, so creation starts clean even if a table of that name
        // exists. It is then recreated with an autoincrement _id, a JSON text column and an
        // updateTime string; module also keeps a uid, and limitnum a city.
        String dropinfosql = "DROP TABLE IF EXISTS jaldano_userinfo";
        String createinfosql = "CREATE TABLE jaldano_userinfo(_id integer primary key autoincrement,userjson text,updateTime varchar(50))";
        String droptasksql = "DROP TABLE IF EXISTS jaldano_module";
        String createtasksql = "CREATE TABLE jaldano_module(_id integer primary key autoincrement,uid text,modulejson text,updateTime varchar(50))";
        String dropleaguesql = "DROP TABLE IF EXISTS jaldano_carbrand";
        String createleaguesql = "CREATE TABLE jaldano_carbrand(_id integer primary key autoincrement,brandjson text,updateTime varchar(50))";
        String droplimitnumsql = "DROP TABLE IF EXISTS jaldano_limitnum";
        String createlimitnumsql = "CREATE TABLE jaldano_limitnum(_id integer primary key autoincrement,city text,limitjson text,updateTime varchar(50))";


        // The statements run in order inside one try, so the first failure skips every later drop
        // and create. The exception is logged under two tags and swallowed, so the helper finishes
        // opening.
        try {
            db.execSQL(dropinfosql);
            db.execSQL(createinfosql);
            db.execSQL(droptasksql);
            db.execSQL(createtasksql);
            db.execSQL(dropleaguesql);
            db.execSQL(createleaguesql);
            db.execSQL(droplimitnumsql);
            db.execSQL(createlimitnumsql);

        } catch (Exception e) {
            Log.d("buildertablebad", Log.getStackTraceString(e));
            Log.e(JaldanoProvider.class.getName(), "", e);
        }

    }
}
