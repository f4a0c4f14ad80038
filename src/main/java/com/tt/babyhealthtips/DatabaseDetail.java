/*
 * Holds the table names and, for each table, an ordered list of column names that matches the
 * schema in CreateDB; getColumns derives a list without the leading _id.
 */
package com.tt.babyhealthtips;

public class DatabaseDetail {
	
	public static String TABLE_HEALTH_TIPS = "health_tips";
	public static String TABLE_SETTING = "setting";
	public static String TABLE_USER_MASTER = "user_master";
	/**
	 * These arrays stay null until the matching getter runs; each getter call builds a new array
	 * and stores it here.
	 */
	public static String [] COLUMNS_HEALTH_TIPS;
	public static String [] COLUMNS_SETTING;
	public static String [] COLUMNS_USER_MASTER;

	public static String [] getColumns_health_tips(){
		COLUMNS_HEALTH_TIPS = new String[9];
		COLUMNS_HEALTH_TIPS[0] = "_id";
		COLUMNS_HEALTH_TIPS[1] = "Age_days_from";
		COLUMNS_HEALTH_TIPS[2] = "Age_days_to";
		COLUMNS_HEALTH_TIPS[3] = "Health_tips";
		COLUMNS_HEALTH_TIPS[4] = "status";
		COLUMNS_HEALTH_TIPS[5] = "Creation_time";
		COLUMNS_HEALTH_TIPS[6] = "Last_modification_time";
		COLUMNS_HEALTH_TIPS[7] = "activity";
		COLUMNS_HEALTH_TIPS[8] = "type";
		return COLUMNS_HEALTH_TIPS;
	}
	public static String [] getColumns_setting(){
		COLUMNS_SETTING = new String[4];
		COLUMNS_SETTING[0] = "_id";
		COLUMNS_SETTING[1] = "TIME";
		COLUMNS_SETTING[2] = "DOB";
		COLUMNS_SETTING[3] ="NOTIFICATION";
		return COLUMNS_SETTING;
	}
	public static String [] getColumns_USER_MASTER(){
		COLUMNS_USER_MASTER = new String[2];
		COLUMNS_USER_MASTER[0] = "_id";
		COLUMNS_USER_MASTER[1] ="user_oid";
		return COLUMNS_USER_MASTER;
	}
	/**
	 * Copies elements 1 to length-1, so the four setting names give TIME, DOB and NOTIFICATION; an
	 * empty array makes the new length negative and throws NegativeArraySizeException.
	 */
	public static String[] getColumns(String[] pColumns) {
		int arrayLen=pColumns.length;
		String[] pSelectedColumns=new String[arrayLen-1];
		for(int i=0;i<arrayLen-1;i++){
			pSelectedColumns[i]=pColumns[i+1];
		}
		return pSelectedColumns;
	}
}
