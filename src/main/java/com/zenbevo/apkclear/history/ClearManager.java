/*
 * Keeps the clearing history as day groups. dates holds each stored day, and groups holds one
 * CacheRoot of paths and row ids per day in the same order, so one index points at the same day in
 * both lists. Construction loads both lists from two SQLite stores and picks today's group and the
 * last group. Each method opens a store, works on it, closes it and updates the lists to match.
 */
package com.zenbevo.apkclear.history;

import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.zenbevo.apkclear.model.CacheRoot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ClearManager {
	public List groups;

	public List dates;

	public CacheRoot currentGroup;

	public CacheRoot latestGroup;

	private String today;

	private PathHistoryStore pathStore;

	private ClearDateStore dateStore;

	private Context context;

	private int loadedCount = 0;

	public ClearManager(Context _context) {
		context = _context;
		init();
	}

	// 初始化
	private void init() {
		Calendar cal = Calendar.getInstance();
		// Uses the zero-based MONTH plus one, with no zero padding; addPath and addDate store this
		// exact string.
		today = cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1)
				+ "-" + +cal.get(Calendar.DAY_OF_MONTH);
		pathStore = new PathHistoryStore(context);
		dateStore = new ClearDateStore(context);
		dates = new ArrayList();
		groups = new ArrayList();
		currentGroup = new CacheRoot();
		latestGroup = new CacheRoot();
		loadDates();
		loadGroups();
		//判断今天是否已经存在
		if  (dates.contains(today)) {
			//判断列表中是否已经存在
			int date_id = dates.indexOf(today);
			// Guards against dates and groups differing in length. When today is absent,
			// currentGroup stays a fresh CacheRoot that is not in groups.
			if (groups.size() > date_id) {
				currentGroup = (CacheRoot) groups.get(dates.indexOf(today));
			}
		}
		if (groups.size() > 0) {
			latestGroup = (CacheRoot) groups.get(groups.size() - 1);
		}
	}

	// 读取dates
	public void loadDates() {
		// Appends to dates without clearing it, so each call adds every stored row again; the
		// query sets no order.
		dateStore.open();
		Cursor cursor = dateStore.queryAll();
		if (cursor.moveToFirst()) {
			do {
				String date = cursor.getString(cursor.getColumnIndex("clear_date"));
				dates.add(date);
				System.out.println("日期：" + date);
			} while (cursor.moveToNext());
		} else {
			System.out.println("cursor为空1");
		}
		cursor.close();
		dateStore.close();
	}

	// 删除具体一个路径
	public boolean deletePath(long id, int groupIndex) {
		pathStore.open();
		boolean result = pathStore.deleteById(id);
		pathStore.close();
		// Removes position groupIndex from latestGroup's list, whatever the table delete returned.
		latestGroup.removePath(groupIndex);
		return result;
	}

	// 删除某天的记录分组
	public boolean deleteGroup(String date, int index) {
		pathStore.open();
		boolean result = pathStore.deleteByDate(date);
		pathStore.close();
		// groups is cut by index but dates by value, so index must be the position of date or the
		// two lists fall out of step.
		groups.remove(index);
		System.out.println("历史删除：" + result);
		// 删除该分组的日期记录
		deleteDate(date);
		return result;
	}

	// 添加路径，已有相同路径时返回false
	public boolean addPath(String target) {
		// The first path of a day adds its date row and appends an empty group to both lists.
		if (!dates.contains(today)) {
			addDate();
			CacheRoot cacheRoot = new CacheRoot();
			cacheRoot.setDate(today);
			loadedCount ++;
			groups.add(cacheRoot);
			currentGroup = cacheRoot;
			// Today's group is the last one, so it is also the latest one (as init sets it).
			latestGroup = currentGroup;
		}
		pathStore.open();

		// Stored paths that lie under target (start with target plus "/") are dropped from the list
		// and the table before target is inserted. An exact match returns false instead. An empty
		// target skips the check.
		for (int i = 0; i < currentGroup.getPaths().size(); i++) {
			if (!target.equals("")) {
				// With target /a/b, a stored /a/b/c is removed, but /a/bc is kept because it does
				// not start with /a/b/.
				if (((String) currentGroup.getPaths().get(i)).equals(target) || ((String) currentGroup.getPaths().get(i)).startsWith(target + "/")) {
					//如果是路径相同，则直接退出
					if (((String) currentGroup.getPaths().get(i)).equals(target)) {
						pathStore.close();
						return false;
					}
					long deleteId = (Long) currentGroup.getRowIds().get(i);
					// 路径数组长度不一，下一循环出现的i不在数组值范围
					System.out.println("删：" + (String) currentGroup.getPaths().get(i));
					currentGroup.getPaths().remove(i);
					currentGroup.getRowIds().remove(i);
					pathStore.deleteById(deleteId);
					// Steps back because remove shifted the next entry into position i.
					i--;
				}
			}
		}
		// The new row id is kept beside the path so that deletePath can later remove it by id.
		long resultId = pathStore.insertRecord(target, today);
		currentGroup.addPath(target, resultId);
		pathStore.close();
		return true;
	}

	public void addDate() {
		dateStore.open();
		dateStore.insertDate(today);
		dateStore.close();
		dates.add(today);
	}

	public boolean isCurrentLatest() {
		if (currentGroup != null && latestGroup != null) {
			return currentGroup.equals(latestGroup);
		}
		return false;
	}

	// 按日期载入路径分组
	public void loadGroups() {
		pathStore.open();
		// Builds one group per date in dates order, including days with no rows, which keeps
		// groups parallel to dates.
		for (String date : (List<String>) dates) {
			Cursor cursor = pathStore.queryByDate(date);
			CacheRoot cacheRoot = new CacheRoot();
			cacheRoot.setDate(date);
			loadedCount ++;
			if (cursor.moveToFirst()) {
				do {
					long rowId = cursor.getLong(cursor
							.getColumnIndex(BaseColumns._ID));
					String path = cursor.getString(cursor
							.getColumnIndex("clear_path"));
					cacheRoot.getPaths().add(path);
					cacheRoot.getRowIds().add(rowId);
					System.out.println(rowId + "路径：" + path);
				} while (cursor.moveToNext());
			}else {
				System.out.println("cursor为空2");
			}
			groups.add(cacheRoot);
			cursor.close();
		}
		pathStore.close();
	}

	// 删除日期记录
	public void deleteDate(String date) {
		dateStore.open();
		boolean result = dateStore.deleteDate(date);
		dateStore.close();
		// Removes only the first equal entry, while the table delete removes every row with that
		// date.
		dates.remove(date);
		System.out.println("日期删除：" + result);
	}
}
