/*
 * Turns an alarm broadcast into a status-bar notification that shows one health tip. It reads
 * matching tips from health_tips and picks one at random. It then attaches a PendingIntent that
 * opens HealthDetail_Notification with the tip's _id as the oid extra, which that activity uses to
 * find the tip to show.
 */
package com.tt.babyhealthtips;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class GroupsCheckAlarmReceiver extends BroadcastReceiver {

	NotificationManager nm;
	/**
	 * Holds the id of the latest notification, taken from the alarm's ID extra on each broadcast.
	 */
	private static int NOTIFICATION_ID = 0;

	@Override
	public void onReceive(Context context, Intent intent) {
		nm =  (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		
		 Bundle extras = intent.getExtras();
		 
	// fetch records and id	 
		 AdapterClassBackground adHealth = new AdapterClassBackground(context,DatabaseDetail.TABLE_HEALTH_TIPS); 
			adHealth.Open();
			CharSequence title_notification ="Alert Message";
			// Defaults used when no tip matches: the generic title and oid "5".
			String id= "5";
			// Row values come back in the order requested: index 0 is the tip text and index 1 its
			// _id.
			ArrayList<ArrayList<Object>> recordArr = adHealth.getAllRowsAsArrays(new String[]{"Health_tips","_id"},"Age_days_from>=0 AND type='0'",null);
			adHealth.close();
			if(recordArr.size()!=0){
				Random r = new Random();
				// pick one of the first 15 tips at random
				int aNumber = r.nextInt(Math.min(15, recordArr.size()));
				// With 40 rows the index falls in 0 to 14; with 3 rows it falls in 0 to 2.
				ArrayList<Object> row = recordArr.get(aNumber);
				title_notification = row.get(0).toString();
				id =row.get(1).toString();
			}
			
		Intent notificationIntent = new Intent(context, HealthDetail_Notification.class);
		notificationIntent.putExtra("oid", id);
		// The data differs on each post, so each notification gets its own PendingIntent and
		// keeps its own oid, although all use request code 0 and FLAG_UPDATE_CURRENT.
		notificationIntent
				.setData(Uri.parse("foobar://" + SystemClock.elapsedRealtime()));
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent,
		    	PendingIntent.FLAG_UPDATE_CURRENT);
		// The alarm intent must carry a numeric string extra named ID; notify replaces any shown
		// notification with the same id, so alarms sharing an ID show one notification at a time.
		NOTIFICATION_ID =Integer.parseInt(extras.getString("ID"));
		Notification notification = new Notification(R.drawable.ic_launcher,"Baby Health Tips", System.currentTimeMillis());
		notification.setLatestEventInfo(context, "CHILD HEALTH TIPS", title_notification, contentIntent);
		notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;
		// Auto-cancel removes the notification once tapped.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		
		   // play the sound only between 7:00 and 22:59
		   Calendar c = Calendar.getInstance(); 
		   int hour = c.get(Calendar.HOUR_OF_DAY); 
		   if(hour<=22 && hour>=7 )
		    {
			notification.sound = Uri.parse("android.resource://com.tt.babyhealthtips/" + R.raw.splash);//Custom Sound
		    }
		nm.notify(NOTIFICATION_ID, notification);
	}

}
