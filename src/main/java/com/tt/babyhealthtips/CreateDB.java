/*
 * Creates and upgrades the app's SQLite database through SQLiteOpenHelper. The helper opens the
 * named file, and when the file is new it calls onCreate, which runs the three CREATE TABLE
 * statements in order. The column names in these statements must stay in step with the name arrays
 * in DatabaseDetail.
 */
package com.tt.babyhealthtips;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class CreateDB extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "DB_CHT_v2";
	private static final int DATABASE_VERSION = 1;
	/**
	 * Every column apart from _id is text, so age bounds and times are stored as strings.
	 */
	private static final String TBLHEALTH_TIPS = "create table health_tips (_id"
			+ " integer primary key autoincrement, "

			+ "Age_days_from "
			+ " text, "
			+ "Age_days_to"
			+ " text ,"
			+ "Health_tips"
			+ " text,"
			+ "status"
			+ " text,"
			+ "Creation_time"
			+ " text,"
			+ "Last_modification_time"
			+ " text,"
			+ "activity"
			+ " text,"
			+ "type"
			+ " text"
			+ ");";

	private static final String TBLSETTING = "create table setting (_id"
			+ " integer primary key autoincrement, "

			+ "TIME "
			+ " text, "
			+ "DOB"
			+ " text ,"
			+ "NOTIFICATION"
			+ " text"
			+ ");";

	private static final String TBLUSEROID = "create table user_master (_id"
			+ " integer primary key autoincrement, "

			+ "user_oid" + " text" + ");";

	/**
	 * No database file is opened here; SQLiteOpenHelper opens or creates it when a database is
	 * first requested.
	 */
	public CreateDB(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		// creating the tables
		database.execSQL(TBLHEALTH_TIPS);
		database.execSQL(TBLSETTING);
		database.execSQL(TBLUSEROID);
	}

	/**
	 * This runs only when DATABASE_VERSION is raised above the installed version. All three
	 * tables are dropped with their rows, then onCreate runs again.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(CreateDB.class.getName(), "Upgrading database from version "
				+ oldVersion + " to " + newVersion
				+ ", which will destroy all old data");
		db.execSQL("Drop Table if exists health_tips");
		db.execSQL("Drop Table if exists setting");
		db.execSQL("Drop Table if exists user_master");
		// Rebuilds the emptied schema so the helper hands back usable tables.
		onCreate(db);
	}

}
