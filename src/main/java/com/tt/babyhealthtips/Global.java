/*
 * Keeps static fields that any class can read and write, such as date parts, a list of search
 * results and the selected hour and minute, together with helpers that turn the current Calendar
 * time into strings.
 */
package com.tt.babyhealthtips;

import java.util.ArrayList;
import java.util.Calendar;

public class Global {
	public static int frmDay ;
	public static int frmMonth;
	public static int frmYear;
	public static ArrayList<SearchResult> searchResults = new ArrayList<SearchResult>();
	public static String  current_selected_control;
	public static String  child_time_selected;
	public static 	int IndexHrSelected;
	public static 	int IndexMinSelected;
	public static String mother ="false";
	public static String IMEI_NO = "notset";
	public static String hourVal;
	public static String minuteVal;
	/**
	 * Entries stay null until getMins fills them.
	 */
	public static String [] MIN_CONST = new String[60];
	public static String [] HOUR_CONST = {"00","01", "02", "03", "04","05", "06", "07" , "08", "09",
		"10", "11", "12", "13","14", "15", "16", "17", "18","19", "20", "21" , "22", "23"};
	/**
	 * Get the current system date.
	 * @return Date
	 */
	public static String  getDate() {
		Calendar cd = Calendar.getInstance();
		// Calendar.MONTH counts from zero, hence the +1; no field is zero-padded.
		String pCurrentDate = cd.get(Calendar.DAY_OF_MONTH) + "-"+ (cd.get(Calendar.MONTH) + 1) + "-"+ cd.get(Calendar.YEAR);
		return pCurrentDate;
	}
	
	/**
	 * Get the current time.
	 * @return Time
	 */
	public static String getTime(){
		Calendar getdate = Calendar.getInstance();
		// Unpadded, so 9:05 gives "9:5".
		return  getdate.get(Calendar.HOUR_OF_DAY) + ":" + getdate.get(Calendar.MINUTE);
	}
	
	/**
	 * Get the array of minutes.
	 * @return Array
	 */
	public static String [] getMins(){
		// Single-digit minutes get a leading zero, so index 5 holds "05" and index 42 holds "42";
		// each call rewrites the same values into the shared array.
		for(int i=0;i<60;i++){
			if(i<10){
				MIN_CONST[i]="0"+i;
			}else{
				MIN_CONST[i]=""+i;
			}
		}
		return MIN_CONST;
	}
	
	public static String getSQLDateTime(){
		Calendar getdate = Calendar.getInstance();
		// Year first, with the same unpadded fields as getDate and getTime.
		String date= ""+getdate.get(Calendar.YEAR) + "-" + (getdate.get(Calendar.MONTH)+1) + "-" + getdate.get(Calendar.DAY_OF_MONTH) + " " + 
		getdate.get(Calendar.HOUR_OF_DAY) + ":" + getdate.get(Calendar.MINUTE) + ":" +getdate.get(Calendar.SECOND);
				
		return date;
	}
	
	
}
