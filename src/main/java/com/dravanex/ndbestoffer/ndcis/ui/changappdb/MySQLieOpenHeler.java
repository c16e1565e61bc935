/*
 * Defines the schema for the database it opens. When the file is first created, onCreate builds
 * the changeVersion table with an autoincrement _id key and three text columns. A version change
 * leaves existing tables as they are, because onUpgrade does nothing.
 */
package com.dravanex.ndbestoffer.ndcis.ui.changappdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MySQLieOpenHeler extends SQLiteOpenHelper {
    /**
     * Log tag used for the creation message.
     */
    private String Tag = "MySQLieOpenHeler";

    public MySQLieOpenHeler(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        Log.i(Tag,"创建了SQL");
        // SQLite does not enforce the declared varchar(90) length, so longer strings are stored in
        // full.
        String sql = "create table changeVersion (_id integer  primary key autoincrement , " +
                "username varchar(90),"+
                "password varchar(90),"+
                "encryptionPwd varchar(90)" + ");";
        sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
