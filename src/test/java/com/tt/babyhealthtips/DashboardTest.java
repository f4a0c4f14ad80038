/*
 * Runs Dashboard under Robolectric and checks its effects. The first start fills health_tips and
 * schedules the log and tip alarms; a later start or a database upgrade behaves as expected; and
 * the tip, banner, help image and no-connectivity dialog work. count reads the database directly
 * through a new CreateDB on the same application context, and assertExitDismisses is shared with
 * the other screens' tests.
 */
package com.tt.babyhealthtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adwhirl.AdWhirlLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
	/**
	 * This is the application context whose database and alarm service Dashboard uses, so the
	 * checks see the same state.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Returns the first column of the first row; it is meant for count(*) queries, which always
	 * give one row.
	 */
	private int count(String sql) {
		Cursor cursor = new CreateDB(context).getReadableDatabase().rawQuery(sql, null);
		cursor.moveToFirst();
		return cursor.getInt(0);
	}

	@Test
	public void firstStartSeedsTipsAndSetsBothAlarmsLaterStartsNothing() {
		// setup() takes the activity through create, start and resume, which is where the seeding
		// and the alarm scheduling happen.
		Robolectric.buildActivity(Dashboard.class).setup();

		assertEquals(66, count("SELECT count(*) FROM health_tips"));
		// Of the 66 tips, 29 are generic: type '0' with both age bounds '1'.
		assertEquals(29, count("SELECT count(*) FROM health_tips WHERE type='0' AND Age_days_from='1' AND Age_days_to='1'"));
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager alarms = shadowOf(alarmManager);
		List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
		assertEquals(2, scheduled.size());
		// The two alarms are told apart by the receiver class their saved intent targets.
		for (ScheduledAlarm alarm : scheduled) {
			Intent intent = shadowOf(alarm.operation).getSavedIntent();
			if (intent.getComponent().getClassName().equals(ServiceLog.class.getName())) {
				assertEquals(Global.IMEI_NO, intent.getStringExtra("FILENAME"));
				assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
			} else {
				assertEquals(GroupsCheckAlarmReceiver.class.getName(), intent.getComponent().getClassName());
				assertEquals("1", intent.getStringExtra("ID"));
				// The tip alarm repeats every three hours and carries ID "1"; the log alarm above
				// repeats daily and names the log file.
				assertEquals(3 * AlarmManager.INTERVAL_HOUR, alarm.interval);
			}
			// Cancelling both empties the list, so any alarm set by the second start would show.
			alarmManager.cancel(alarm.operation);
		}

		Robolectric.buildActivity(Dashboard.class).setup();
		// Still 66 rather than 132, so a later start does not seed twice.
		assertEquals(66, count("SELECT count(*) FROM health_tips"));
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}

	@Test
	public void upgradeDropsEveryTableAndTheNextStartSeedsAgain() {
		Robolectric.buildActivity(Dashboard.class).setup();
		CreateDB helper = new CreateDB(context);
		// Runs the upgrade from version 1 to 2 on the open database.
		helper.onUpgrade(helper.getWritableDatabase(), 1, 2);
		// The count query succeeds with 0, which shows the table exists again but is empty.
		assertEquals(0, count("SELECT count(*) FROM health_tips"));
		Robolectric.buildActivity(Dashboard.class).setup();
		// The next start finds the table empty and seeds all 66 tips again.
		assertEquals(66, count("SELECT count(*) FROM health_tips"));
	}

	@Test
	public void showsAGenericTipThatOpensItsDetailsOverAllTipsAndAnotherOnReturn() {
		ActivityController<Dashboard> controller = Robolectric.buildActivity(Dashboard.class).setup();
		Dashboard dashboard = controller.get();
		Set<String> shortTips = new HashSet<String>();
		boolean cut = false;
		Cursor generic = new CreateDB(context).getReadableDatabase()
				.rawQuery("SELECT Health_tips FROM health_tips WHERE type='0'", null);
		while (generic.moveToNext()) {
			String tip = generic.getString(0);
			// A tip longer than 70 characters is shown as its first 70 characters plus "...", so a
			// 90-character tip becomes 73 characters.
			shortTips.add(tip.length() > 70 ? tip.substring(0, 70) + "..." : tip);
			cut |= tip.length() > 70;
		}
		// At least one generic tip is long enough to be cut, so the cut form is exercised.
		assertTrue(cut);
		TextView tip = (TextView) dashboard.findViewById(R.id.txt_dash_healthtip);
		String shown = tip.getText().toString();
		assertTrue(shown, shortTips.contains(shown));

		tip.performClick();
		Intent details = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(Health_Details.class.getName(), details.getComponent().getClassName());
		// Opening the details loads all 66 tips into Global.searchResults, not only the generic
		// ones.
		assertEquals(66, Global.searchResults.size());
		String oid = details.getStringExtra("oid");
		String full = null;
		for (SearchResult result : Global.searchResults) {
			if (result.getHealth_Id().equals(oid)) {
				full = result.getHealth_Description();
			}
		}
		// Removing "..." leaves the first 70 characters, which must begin the full text.
		assertTrue(full.startsWith(shown.replace("...", "")));
		Health_Details screen = Robolectric.buildActivity(Health_Details.class, details).setup().get();
		assertEquals(full, ((TextView) screen.findViewById(R.id.txt_health_details)).getText().toString());

		tip.setText("");
		// The text was cleared first, so a tip here proves the return through restart wrote a new
		// one.
		controller.pause().stop().restart().start().resume();
		assertTrue(shortTips.contains(tip.getText().toString()));
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void bannerIsBoundedToTheStandardSizeScaledByTheDensity() {
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		LinearLayout adLayout = (LinearLayout) dashboard.findViewById(R.id.adLayout);
		assertEquals(1, adLayout.getChildCount());
		View banner = adLayout.getChildAt(0);
		assertTrue(banner instanceof AdWhirlLayout);
		int large = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
		// Even an exact 2000-pixel spec does not enlarge the banner past its bound.
		banner.measure(large, large);
		// hdpi has a density of 1.5, so 480 by 78 pixels is 320 by 52 dp.
		assertEquals(480, banner.getMeasuredWidth());
		assertEquals(78, banner.getMeasuredHeight());
	}

	@Test
	public void helpImageOpensTheHelpText() {
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		dashboard.findViewById(R.id.imagehelp).performClick();
		Intent help = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(Help.class.getName(), help.getComponent().getClassName());
		Help screen = Robolectric.buildActivity(Help.class, help).setup().get();
		// The first child of the content view is Help's layout root, a single TextView.
		TextView text = (TextView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(context.getString(R.string.aboutUs), text.getText().toString());
		// The help text names the same three-hour spacing as the tip alarm.
		assertTrue(text.getText().toString().contains("three hours"));
	}

	@Test
	public void noConnectivityDialogClosesOnExit() {
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		dashboard.noConnectivity();
		assertExitDismisses();
	}

	/**
	 * The latest dialog must be showing, with the connection title and an Exit button that closes
	 * it.
	 */
	static void assertExitDismisses() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("This application is free but requires an internet connection",
				shadowOf(dialog).getTitle().toString());
		assertEquals("Exit", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs whatever the click queued on the main looper before the last check.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
}
