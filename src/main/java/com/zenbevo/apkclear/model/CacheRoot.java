/*
 * Groups cleaned paths under one date. paths and rowIds are parallel lists: addPath appends to
 * both and removePath drops the same index from both, so index i of each describes one record.
 */
package com.zenbevo.apkclear.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One day's cleaned paths, each with the row id it has in the history table.
 */
public class CacheRoot {
	private String date = "";
	private final List<String> paths = new ArrayList<String>();
	private final List<Long> rowIds = new ArrayList<Long>();

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public List<String> getPaths() {
		return paths;
	}

	public List<Long> getRowIds() {
		return rowIds;
	}

	public void addPath(String path, long rowId) {
		paths.add(path);
		rowIds.add(rowId);
	}

	public void removePath(int index) {
		paths.remove(index);
		// index is an int, so List.remove(int) removes by position, not by Long value.
		rowIds.remove(index);
	}
}
