/*
 * Wraps the clear_history_date table. open must come before insertDate, deleteDate or queryAll,
 * since db is only set there, and close releases it through the helper.
 */
package com.zenbevo.apkclear.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ClearDateStore {
	private final Context context;

	private ClearDateHelper helper;

	private SQLiteDatabase db;

	private final String createSql = "create table clear_history_date (_id integer primary key autoincrement, clear_date text not null);";

	private final String dbName = "database";

	private final String tableName = "clear_history_date";

	private final int version = 1;

	public ClearDateStore(Context _context) {
		context = _context;
		helper = new ClearDateHelper(this, context);
	}

	public long insertDate(String date) {
		// 对要插入到表中的数据进行组装
		ContentValues initialValues = new ContentValues();
		initialValues.put("clear_date", date);
		// Returns the new row id, or -1 if the insert fails.
		return db.insert(tableName, null, initialValues);
	}

	public void open() {
		db = helper.getWritableDatabase();
	}

	public void close() {
		helper.close();
	}

	public boolean deleteDate(String date) {
		// Removes every row with that date, and returns true if at least one was removed.
		return db.delete(tableName, "clear_date=?", new String[] {date}) > 0;
	}

	public Cursor queryAll() {
		// The caller must read and close the cursor before calling close.
		return db.query(tableName, new String[] { "_id", "clear_date" }, null,
				null, null, null, null);
	}
}
