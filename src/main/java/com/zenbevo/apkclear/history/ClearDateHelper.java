/*
 * Opens the SQLite file named database at version 1, and creates the clear_history_date table of
 * dates the first time the file is made; no upgrade steps are defined.
 */
package com.zenbevo.apkclear.history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class ClearDateHelper extends SQLiteOpenHelper {
	final ClearDateStore owner;
	ClearDateHelper(ClearDateStore _owner,Context context) {
		super(context, "database", null, 1);
		owner = _owner;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table clear_history_date (_id integer primary key autoincrement, clear_date text not null);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
