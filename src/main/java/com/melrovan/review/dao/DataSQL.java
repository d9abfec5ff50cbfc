/*
 * greenDAO open helper that leaves the existing schema untouched on any version change and turns
 * write-ahead logging off each time the database is opened.
 */
package com.melrovan.review.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.daoreview.DaoMaster;

public class DataSQL extends DaoMaster.OpenHelper{

    public DataSQL(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    //when open the database , disable the WAL method
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        db.disableWriteAheadLogging();
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
