/*
 * Opens the SQLite file named database2 at version 1, separate from the date store's file. On
 * first creation it builds history_data, where each row pairs a cleared path with its date text;
 * no upgrade steps are defined.
 */
package com.zenbevo.apkclear.history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class PathHistoryHelper extends SQLiteOpenHelper {
	final PathHistoryStore owner;
	PathHistoryHelper(PathHistoryStore _owner, Context context) {
		super(context, "database2", null, 1);
		owner = _owner;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table history_data (_id integer primary key autoincrement, clear_path text not null, clear_date text not null);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
