/*
 * Fires the alarms that Dashboard's first start sets and checks the tip notification: its title, a
 * generic tip as its text, its sound by hour of day, and the screen it opens. The hour is fixed by
 * swapping the default time zone, and the @After method restores the zone so later tests see the
 * original one.
 */
package com.tt.babyhealthtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TipNotificationTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	/** Fires the alarm that Dashboard's first start set for the given receiver. */
	static void fireAlarm(Context context, Class<?> receiver) {
		// Alarms are matched by the receiver class of their saved intent, not by their order.
		ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
		for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
			if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
				alarms.fireAlarm(alarm);
				// The fired broadcast is delivered on the main looper, so the looper is idled
				// after each alarm.
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
	}

	/** Sets the default time zone so that the hour of day is now the one given. */
	private static void setHour(int hour) {
		Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		// Picks the UTC offset in -11..12 hours that turns the UTC hour into the wanted one. For
		// 12 at 20 UTC, (12 - 20) % 24 = -8, then (-8 + 24 + 11) % 24 - 11 = -8, so UTC-8 gives
		// 12. Adding 24 keeps the remainder from going negative.
		int offset = ((hour - utc.get(Calendar.HOUR_OF_DAY)) % 24 + 24 + 11) % 24 - 11;
		TimeZone.setDefault(new SimpleTimeZone(offset * 3600000, "test"));
		// Catches the case where the UTC hour changed between the two readings.
		assertEquals(hour, Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
	}

	@Test
	public void threeHourAlarmPostsAGenericTipThatOpensItsScreen() {
		setHour(12);
		Robolectric.buildActivity(Dashboard.class).setup();
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		fireAlarm(context, GroupsCheckAlarmReceiver.class);

		// The tip notification is posted with id 1.
		Notification notification = shadowOf(manager).getNotification(1);
		assertEquals("CHILD HEALTH TIPS", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		String tip = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
		List<String> generic = new ArrayList<String>();
		AdapterClass tips = new AdapterClass(context, DatabaseDetail.TABLE_HEALTH_TIPS);
		tips.Open();
		for (ArrayList<Object> row : tips.getAllRowsAsArrays(new String[] { "Health_tips" }, "type='0'", null)) {
			generic.add(row.get(0).toString());
		}
		tips.close();
		// The text must be one of the generic tips read straight from the table.
		assertTrue(tip, generic.contains(tip));
		// At noon the notification plays the splash raw resource.
		assertEquals(Uri.parse("android.resource://com.tt.babyhealthtips/" + R.raw.splash), notification.sound);

		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(HealthDetail_Notification.class.getName(), open.getComponent().getClassName());
		HealthDetail_Notification screen = Robolectric.buildActivity(HealthDetail_Notification.class, open).setup().get();
		// The screen opened from the content intent shows the same tip as the notification.
		assertEquals(tip, ((TextView) screen.findViewById(R.id.txt_health_details)).getText().toString());
	}

	@Test
	public void notificationIsSilentAtNight() {
		setHour(23);
		Robolectric.buildActivity(Dashboard.class).setup();
		fireAlarm(context, GroupsCheckAlarmReceiver.class);
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// At 23 the notification is posted with no sound.
		assertNull(shadowOf(manager).getNotification(1).sound);
	}
}
