/*
 * Exposes the changeVersion table of the changeVersion.db SQLite database through the
 * ContentProvider query, insert, delete and update calls. Each of these four operations first
 * builds a MySQLieOpenHeler with schema version 1 if none exists yet. It then passes projection,
 * selection, arguments, values and sort order straight to SQLiteDatabase. The Uri argument is
 * never examined, so every Uri reaches the same table, and getType returns null.
 */
package com.dravanex.ndbestoffer.ndcis.ui.changappdb;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * description：制作ContentProvider
 */
public class MyChinaContent extends ContentProvider {
    /**
     * Shared by all four data operations and created by whichever of them runs first, not in
     * onCreate.
     */
    private MySQLieOpenHeler dbOpenHelper;

    public MyChinaContent() {
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        if(dbOpenHelper == null){
            dbOpenHelper = new MySQLieOpenHeler(getContext(),"changeVersion.db",null,1);
        }


        SQLiteDatabase readableDatabase = dbOpenHelper.getReadableDatabase();
        // Grouping and having are null, so rows come back ungrouped. The returned Cursor is left
        // open for the caller to close.
        Cursor changeVersion = readableDatabase.query("changeVersion", projection, selection, selectionArgs, null, null, sortOrder);
        return changeVersion;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {

        if(dbOpenHelper == null){
            dbOpenHelper = new MySQLieOpenHeler(getContext(),"changeVersion.db",null,1);
        }
        SQLiteDatabase readableDatabase = dbOpenHelper.getReadableDatabase();
        // The row id returned by insert is discarded, so callers get null rather than a Uri and
        // cannot learn the new row's id from this call.
        readableDatabase.insert("changeVersion",null,values);
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        if(dbOpenHelper == null){
            dbOpenHelper = new MySQLieOpenHeler(getContext(),"changeVersion.db",null,1);
        }
        SQLiteDatabase readableDatabase = dbOpenHelper.getReadableDatabase();
        // Returns the number of rows removed. A null selection removes every row in the table.
        return readableDatabase.delete("changeVersion",selection,selectionArgs);
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        if(dbOpenHelper == null){
            dbOpenHelper = new MySQLieOpenHeler(getContext(),"changeVersion.db",null,1);
        }
        SQLiteDatabase readableDatabase = dbOpenHelper.getReadableDatabase();
        // Returns the number of rows changed. A null selection applies the values to every row.
        return readableDatabase.update("changeVersion",values,selection,selectionArgs);
    }
}
