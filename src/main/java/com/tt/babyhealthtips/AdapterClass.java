/*
 * Wraps one SQLite table behind a small API: Open builds a CreateDB helper and keeps its writable
 * database, and every insert and query then runs on that table. Inserted values are bound, but
 * selections, orderings and joined SQL arrive as raw strings with no bound arguments.
 * getAllRowsAsArrays copies a query's rows into nested lists and closes the cursor, while the
 * other fetch methods hand the open cursor to the caller to close.
 */
package com.tt.babyhealthtips;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Reads and writes one table of the database that CreateDB opens. Open() must be called before
 * any query, and close() when done.
 */
public class AdapterClass {
	private final Context context;
	private final String table;
	private CreateDB dbHelper;
	private SQLiteDatabase database;

	public AdapterClass(Context context, String table) {
		this.context = context;
		this.table = table;
	}

	/**
	 * Each call makes a new helper, and close() reaches only the last one opened.
	 */
	public void Open() {
		dbHelper = new CreateDB(context);
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	/**
	 * Inserts one row: values[i] goes into columns[i], passed as a value and never spliced into
	 * the SQL.
	 */
	public long insertquery(String[] columns, String[] values) {
		ContentValues row = new ContentValues();
		for (int i = 0; i < columns.length; i++) {
			row.put(columns[i], values[i]);
		}
		// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
		return database.insert(table, null, row);
	}

	public Cursor fetchRecords(String[] columns, String selection) {
		// Same as RandomFetch with no ordering; a null selection matches every row.
		return RandomFetch(columns, selection, null);
	}

	public Cursor RandomFetch(String[] columns, String selection, String orderBy) {
		return database.query(table, columns, selection, null, null, null, orderBy);
	}

	public Cursor fetchJoins(String sql) {
		return database.rawQuery(sql, null);
	}

	/**
	 * Returns every matching row as a list of its values, in the order of the columns asked for.
	 */
	public ArrayList<ArrayList<Object>> getAllRowsAsArrays(String[] columns, String selection, String orderBy) {
		ArrayList<ArrayList<Object>> rows = new ArrayList<ArrayList<Object>>();
		Cursor cursor = RandomFetch(columns, selection, orderBy);
		while (cursor.moveToNext()) {
			ArrayList<Object> row = new ArrayList<Object>();
			// Cursor column i is the i-th name in columns, so with {"_id", "Health_tips"}
			// row.get(0) is the id; numbers come back as text through getString.
			for (int i = 0; i < columns.length; i++) {
				row.add(cursor.getString(i));
			}
			rows.add(row);
		}
		cursor.close();
		return rows;
	}
}
