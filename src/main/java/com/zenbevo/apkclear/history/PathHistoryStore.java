/*
 * Reads and writes the history_data rows of paths and dates used by ClearManager. open must be
 * called before any insert, query or delete, since db is only assigned there, and close releases
 * it. The row ids returned by insertRecord are what deleteById later takes.
 */
package com.zenbevo.apkclear.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

public class PathHistoryStore {
	private final Context context;

	private PathHistoryHelper helper;

	private SQLiteDatabase db;

	private final String createSql = "create table history_data (_id integer primary key autoincrement, clear_path text not null, clear_date text not null);";

	private final String dbName = "database2";

	private final String tableName = "history_data";

	private final int version = 1;

	public PathHistoryStore(Context _context) {
		context = _context;
		helper = new PathHistoryHelper(this, context);
	}

	public long insertRecord(String path, String date) {
		// 对要插入到表中的数据进行组装
		ContentValues initialValues = new ContentValues();
		initialValues.put("clear_path", path);
		initialValues.put("clear_date", date);
		// Returns the new _id, or -1 when the insert fails.
		long id = db.insert(tableName, null, initialValues);
		System.out.println("插入：" + id);
		return id;
	}

	public void open() {
		db = helper.getWritableDatabase();
	}

	// 根据id删除
	public boolean deleteById(long id) {
		// Returns true only when a row with that _id existed, so deleting the same id twice
		// returns false.
		return db.delete(tableName, BaseColumns._ID + "=" + id, null) > 0;
	}

	// 根据日期持续删除
	public boolean deleteByDate(String date) {
		return db.delete(tableName, "clear_date" + "=?", new String[] { date }) > 0;
	}
	
	//查看某一天的所有记录
	public Cursor queryByDate(String date){
		System.out.println("date" + date);
		Cursor c = db.query(true, tableName, new String[] { "_id",
				"clear_path", "clear_date" }, "clear_date" + "=?",
				new String[] { date }, null, null, null, null);
		// Leaves the cursor on its first row; callers that call moveToFirst again stay on that
		// same row.
		if (c != null) {
			c.moveToFirst();
		}
		return c;
	}
	
	public void close() {
		helper.close();
	}
}
