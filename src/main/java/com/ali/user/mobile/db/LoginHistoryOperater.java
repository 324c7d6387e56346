/*
 * Stores and reads login history rows of account, type and time in the loginHistory table made by
 * AliUserDBHelper. The methods share one SQLiteDatabase field; each method that touches it first
 * reopens it through the helper when it is null or closed, so calls made after close() still work.
 * saveHistory writes on an AsyncTask, while the other methods run on the caller's thread.
 * getLatestHistory builds on getHistoryList, and saveHistory and updateHistory use
 * getHistoryByAccount to choose between update and replace.
 */
package com.ali.user.mobile.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.ali.user.mobile.login.history.LoginHistory;
import com.ali.user.mobile.login.history.LoginHistoryManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录账户服务类
 *
 */
public class LoginHistoryOperater implements LoginHistoryManager{

    private SQLiteDatabase db;
    
    /**
     * The helper is built along with this object, so DataProviderFactory must already supply an
     * application context at that point.
     */
    private AliUserDBHelper dbHelper = new AliUserDBHelper();
    
    @Override
    public void saveHistory(final LoginHistory loginHistory) {
        // The lookup and write run in doInBackground and any Throwable there is printed and
        // dropped, so the caller sees neither a result nor an error. saveHistory returns before
        // the write completes, so an immediate read may not see the new row.
        final AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>(){

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    ContentValues cv = new ContentValues();
                    cv.put("loginAccount", loginHistory.loginAccount);
                    cv.put("loginTime", loginHistory.loginTime);
                    cv.put("loginType", loginHistory.loginType);
                    if (db == null || !db.isOpen()) {
                        db = dbHelper.getReadableDatabase();
                    }
                    // A row with the same account and type is updated, otherwise a new row is
                    // inserted. An account already stored under another type has its row replaced
                    // through the primary key.
                    LoginHistory result = getHistoryByAccount(loginHistory);
                    if(result != null){
                        db.update("loginHistory", cv, "loginAccount = ? and loginType = ?", new String[]{loginHistory.loginAccount, loginHistory.loginType});
                    }else{
                        db.replace("loginHistory", null, cv);
                    }
                    
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                return null;
            }
            
        };
        asyncTask.execute(new Void[]{});
    }

    @Override
    public List<LoginHistory> getHistoryList(String loginType) {
        // The result is never null. An exception before or during the query is caught below and
        // replaced by an empty list, while one thrown while reading rows keeps the rows read so
        // far.
        List<LoginHistory> loginHistoryList = null;
        try {
            loginHistoryList = new ArrayList<LoginHistory>();
            if (db == null || !db.isOpen()) {
                db = dbHelper.getReadableDatabase();
            }
            Cursor cursor = null;
            // A null loginType lists every type, otherwise only rows of that type are returned.
            // Rows come newest first, for example times 300, 100, 200 come back as 300, 200, 100.
            if(loginType == null){
                cursor = db.query("loginHistory", null, null, null, null, null, "loginTime desc", null);
            }else{
                cursor = db.query("loginHistory", null, "loginType = ?", new String[]{loginType}, null, null, "loginTime desc", null);
            }
            
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        LoginHistory loginHistory = new LoginHistory();
                        loginHistory.loginAccount = cursor.getString(cursor.getColumnIndex("loginAccount"));
                        loginHistory.loginTime = cursor.getLong(cursor.getColumnIndex("loginTime"));
                        loginHistory.loginType = cursor.getString(cursor.getColumnIndex("loginType"));
                        loginHistoryList.add(loginHistory);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null)
                        cursor.close();
                }
            }
        } catch (Exception e) {
            loginHistoryList = new ArrayList<LoginHistory>();
        }

        return loginHistoryList;
    }

    @Override
    public int deleteLoginHistory(final String loginAccount, final String loginType) {

        if (db == null || !db.isOpen()) {
            db = dbHelper.getReadableDatabase();
        }

        // Returns the number of rows removed. Only a row matching both account and type is
        // deleted, so the result is 0 when the account is stored under another type.
        return db.delete("loginHistory", "loginAccount = ? and loginType = ?", new String[]{loginAccount, loginType});
    }
    
    /**
     * 清空登录账户信息
     * @return 删除的记录数
     */
    @Override
    public int deleteAllLoginHistory(){
        if (db == null || !db.isOpen()) {
            db = dbHelper.getReadableDatabase();
        }

        // A null where clause targets every row in the table.
        return db.delete("loginHistory", null, null);
    }

    @Override
    public LoginHistory getHistoryByAccount(LoginHistory loginHistory) {
        if (db == null || !db.isOpen()) {
            db = dbHelper.getReadableDatabase();
        }

        LoginHistory history = null;

        // The query matches on both account and type; since loginAccount is the key, at most one
        // row can match. The result is null when nothing matches or reading the row fails.
        Cursor cursor = db.query("loginHistory", null, "loginAccount = ? and loginType = ?", new String[]{loginHistory.loginAccount, loginHistory.loginType}, null, null, null, null);

        if (cursor != null) {
            try {
                if(cursor.moveToFirst()){
                    history = new LoginHistory();
                    history.loginAccount = cursor.getString(cursor.getColumnIndex("loginAccount"));
                    history.loginType = cursor.getString(cursor.getColumnIndex("loginType"));
                    history.loginTime = cursor.getLong(cursor.getColumnIndex("loginTime"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                history = null;
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }

        return history;
    }

    @Override
    public LoginHistory getLatestHistory() {
        List<LoginHistory> loginList = getHistoryList(null);

        // Takes the head of the newest-first list, which is the most recent login of any type, or
        // null when the list is empty.
        return loginList.size() > 0 ? loginList.get(0) : null;
    }

    @Override
    public void close() {
        // Both the shared database and the helper are closed; later calls reopen them through
        // getReadableDatabase.
        if(db != null && db.isOpen()) db.close();
        if(dbHelper != null) dbHelper.close();
    }

    @Override
    public boolean updateHistory(LoginHistory loginHistory) {
        long result = -1;
        ContentValues cv = new ContentValues();
        cv.put("loginAccount", loginHistory.loginAccount);
        cv.put("loginTime", loginHistory.loginTime);
        cv.put("loginType", loginHistory.loginType);
        // Unlike saveHistory, this runs on the caller's thread, and exceptions thrown by the query
        // or the write propagate.
        LoginHistory temp = getHistoryByAccount(loginHistory);
        if (db == null || !db.isOpen()) {
            db = dbHelper.getReadableDatabase();
        }
        if(temp != null){
            // For example, with ("a", "x", 100) stored, updating ("a", "x", 200) rewrites its time
            // to 200, while updating ("a", "y", 200) finds no match and replaces the old row
            // through the loginAccount key.
            result = db.update("loginHistory", cv, "loginAccount = ? and loginType = ?", new String[]{loginHistory.loginAccount, loginHistory.loginType});
        }else{
            result = db.replace("loginHistory", null, cv);
        }
        // update returns a row count and replace a row id or -1, so any positive value means a row
        // was written.
        return result > 0;
    }

}
