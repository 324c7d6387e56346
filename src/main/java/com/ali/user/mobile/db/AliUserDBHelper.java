/*
 * Opens the SQLite database named aliuser with the application context from DataProviderFactory,
 * and when the database is first created, makes the loginHistory table that LoginHistoryOperater
 * reads and writes.
 */
package com.ali.user.mobile.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;

public class AliUserDBHelper extends SQLiteOpenHelper{

    private static final String DB_NAME = "aliuser";
    private static int version = 1;
    
    public AliUserDBHelper(){
        super(DataProviderFactory.getApplicationContext(), DB_NAME, null, version);
    }
    
    @Override
    public void onCreate(SQLiteDatabase db) {
        // loginAccount alone is the primary key, so an account has at most one row whatever its
        // loginType.
        String create_sql = "create table loginHistory(loginAccount varchar(64) PRIMARY KEY," +
                "loginType varchar(64), " +
                "loginTime long" +
                ")";
        db.execSQL(create_sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        
    }

}
