/*
 * Opens, writes and closes the file on every call, so each line reaches the file at once.
 */
package com.tt.babyhealthtips;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Appends one line per user action, its code and the time, to the app's private file named
 * Global.IMEI_NO. ServiceLog sends that file to the log server.
 */
public class LogWrite {

	public static void writeLog(String code, Context context) {
		try {
			// MODE_APPEND creates the file when it is missing and keeps the lines already there.
			OutputStreamWriter out = new OutputStreamWriter(
					context.openFileOutput(Global.IMEI_NO, Context.MODE_APPEND), "UTF-8");
			out.write(code + "," + Global.getSQLDateTime() + "\n");
			out.close();
		} catch (IOException e) {
			// A failed write is only logged; the caller carries on and the line is lost.
			Log.w(LogWrite.class.getName(), "Could not write the log", e);
		}
	}
}
