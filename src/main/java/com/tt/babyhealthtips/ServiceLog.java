/*
 * Handles one alarm in a single pass: it reads the whole file into memory, sends it as one POST
 * body, and empties it only on a 200 reply.
 */
package com.tt.babyhealthtips;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The daily log alarm: sends the log file named by the FILENAME extra to the log server named by
 * the log_server_url setting, and empties it once the server has taken it. No file, an empty
 * file or a failed upload leave the log for the next day.
 */
public class ServiceLog extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String fileName = intent.getStringExtra("FILENAME");
		try {
			byte[] log = readLog(context, fileName);
			// An empty log sends no request at all.
			if (log.length == 0) {
				return;
			}
			// The file name goes in the query string, URL-encoded; the body is the raw file bytes.
			URL url = new URL(context.getString(R.string.log_server_url) + "?name="
					+ URLEncoder.encode(fileName, "UTF-8"));
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			// Connecting and reading each wait at most 10 seconds; a timeout is an IOException and
			// keeps the log.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			OutputStream out = connection.getOutputStream();
			out.write(log);
			out.close();
			// getResponseCode waits for the reply; any status other than 200, such as 500, leaves
			// the file as it is.
			int status = connection.getResponseCode();
			connection.disconnect();
			if (status == HttpURLConnection.HTTP_OK) {
				// Opening in private mode and closing at once cuts the file to zero bytes.
				context.openFileOutput(fileName, Context.MODE_PRIVATE).close();
			}
		} catch (IOException e) {
			// A missing file also ends up here, because openFileInput throws
			// FileNotFoundException.
			Log.w(ServiceLog.class.getName(), "The log stays for the next day", e);
		}
	}

	private byte[] readLog(Context context, String fileName) throws IOException {
		InputStream in = context.openFileInput(fileName);
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// Reads 4 KB at a time until read returns -1 at the end of the file.
		for (int n; (n = in.read(buffer)) > 0;) {
			log.write(buffer, 0, n);
		}
		in.close();
		return log.toByteArray();
	}
}
