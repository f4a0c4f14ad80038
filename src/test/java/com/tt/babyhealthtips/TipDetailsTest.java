/*
 * Checks the details screens that page through tips. Swipes move one tip at a time and stop at the
 * ends, a shake moves on and wraps to the first tip, and an overlay hides on touch or after three
 * seconds. Screens are opened either through the dashboard and a list, which fills
 * Global.searchResults, or directly with an oid extra. Fake accelerometer events go through the
 * shadow SensorManager to every registered listener.
 */
package com.tt.babyhealthtips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TipDetailsTest {
	private final SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
			.getSystemService(Context.SENSOR_SERVICE);
	/**
	 * Each test adds this sensor before building a screen, so getDefaultSensor finds it when the
	 * screen registers for shakes.
	 */
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

	private static String shown(Activity screen) {
		return ((TextView) screen.findViewById(R.id.txt_health_details)).getText().toString();
	}

	private static String header(Activity screen) {
		return ((TextView) screen.findViewById(R.id.txt_health_fromto)).getText().toString();
	}

	/**
	 * The finger goes down at fromX and up 50 ms later at toX, at the same height. Moving left
	 * goes to the next tip and moving right to the previous one.
	 */
	private static void swipe(Activity screen, float fromX, float toX) {
		View area = screen.findViewById(R.id.relative_layout_healthtip);
		area.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 200, 0));
		area.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, toX, 200, 0));
	}

	private void accelerate(long millis, float x, float y, float z) {
		// Timestamps are sent in nanoseconds, as SensorEvent uses, so 1000 ms becomes 1000000000.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(new float[] { x, y, z }).setTimestamp(millis * 1000000L).build());
	}

	/** Swipes move by one tip and stop at either end; a shake moves on and wraps to the first. */
	private void assertSwipesAndShakes(Activity first, Activity last, List<String> tips) {
		assertEquals(tips.get(0), shown(first));
		swipe(first, 300, 150);
		assertEquals(tips.get(1), shown(first));
		// A 100-pixel drag to the right leaves the tip in place, while the 150-pixel drags move
		// it.
		swipe(first, 150, 250);
		assertEquals(tips.get(1), shown(first));
		swipe(first, 150, 300);
		assertEquals(tips.get(0), shown(first));
		swipe(first, 150, 300);
		// A back swipe on the first tip stays on it.
		assertEquals(tips.get(0), shown(first));

		assertEquals(tips.get(tips.size() - 1), shown(last));
		swipe(last, 300, 150);
		// A forward swipe on the last tip stays on it.
		assertEquals(tips.get(tips.size() - 1), shown(last));
		// (0, 30, 0) is about 3.06 g, above the shake threshold, so it moves past the last tip to
		// the first.
		accelerate(1000, 0, 30, 0);
		assertEquals(tips.get(0), shown(last));
	}

	/**
	 * Opens the details by oid alone, paging through whatever list is already in
	 * Global.searchResults.
	 */
	private Activity details(List<SearchResult> list, int row) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Health_Details.class)
				.putExtra("oid", list.get(row).getHealth_Id());
		return Robolectric.buildActivity(Health_Details.class, intent).setup().get();
	}

	/** Opens the list of a dashboard image and taps its first row. */
	private static Activity firstOfList(int image) {
		Healthtips_list list = HealthtipsListTest.openList(image);
		// Taps row 0 and starts the details from the intent that tap produced.
		shadowOf((ListView) list.findViewById(R.id.listView1)).performItemClick(0);
		return Robolectric.buildActivity(Health_Details.class, shadowOf(list).getNextStartedActivity()).setup().get();
	}

	@Test
	public void healthDetailsPagesThroughTheListItWasOpenedFrom() {
		shadowOf(sensors).addSensor(accelerometer);
		Activity first = firstOfList(R.id.categ1);
		// This is the list the categ1 click left in Global.searchResults, which the details page
		// through.
		List<SearchResult> results = Global.searchResults;
		List<String> tips = new ArrayList<String>();
		for (SearchResult result : results) {
			tips.add(result.getHealth_Description());
		}
		// The details header gives the age range in days, unlike the list's month wording.
		assertEquals("1 - 180 Days", header(first));
		Activity last = details(results, results.size() - 1);
		assertSwipesAndShakes(first, last, tips);

		Activity generic = firstOfList(R.id.generic);
		assertEquals("Generic Tips", header(generic));
		((Health_Details) generic).noConnectivity();
		DashboardTest.assertExitDismisses();
	}

	@Test
	public void notificationScreenPagesThroughTheGenericTips() {
		shadowOf(sensors).addSensor(accelerometer);
		// The dashboard's first start seeds the table that this test reads.
		Robolectric.buildActivity(Dashboard.class).setup();
		List<String> ids = new ArrayList<String>();
		List<String> tips = new ArrayList<String>();
		AdapterClass tipsTable = new AdapterClass(RuntimeEnvironment.getApplication(), DatabaseDetail.TABLE_HEALTH_TIPS);
		tipsTable.Open();
		// Generic tips come back in table order, with ids and texts kept at matching indexes.
		for (ArrayList<Object> row : tipsTable.getAllRowsAsArrays(new String[] { "_id", "Health_tips" }, "type='0'", null)) {
			ids.add(row.get(0).toString());
			tips.add(row.get(1).toString());
		}
		tipsTable.close();
		Activity[] screens = new Activity[2];
		for (int i = 0; i < 2; i++) {
			// The first screen opens at the first generic tip and the second at the last.
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthDetail_Notification.class)
					.putExtra("oid", ids.get(i == 0 ? 0 : ids.size() - 1));
			screens[i] = Robolectric.buildActivity(HealthDetail_Notification.class, intent).setup().get();
		}
		assertEquals("Generic Tips", header(screens[0]));
		assertSwipesAndShakes(screens[0], screens[1], tips);
		((HealthDetail_Notification) screens[0]).noConnectivity();
		DashboardTest.assertExitDismisses();
	}

	@Test
	public void notificationScreenWithoutItsTipOpensEmptyAndStaysOpenOnAShake() {
		shadowOf(sensors).addSensor(accelerometer);
		// No Dashboard has run here, so the table is not seeded and oid 5 matches no tip.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthDetail_Notification.class)
				.putExtra("oid", "5");
		Activity screen = Robolectric.buildActivity(HealthDetail_Notification.class, intent).setup().get();
		// The shake finds no tip to move to, and the text stays empty.
		accelerate(1000, 0, 30, 0);
		assertEquals("", shown(screen));
	}

	@Test
	public void onlyAShakeMovesOnAndOnlyOnceForItsReadings() {
		shadowOf(sensors).addSensor(accelerometer);
		Activity screen = firstOfList(R.id.generic);
		// About 1 g lying flat and about 1 g tilted; neither counts as a shake.
		accelerate(0, 0, 9.81f, 0);
		accelerate(100, 0, 6.94f, 6.94f);
		assertEquals(Global.searchResults.get(0).getHealth_Description(), shown(screen));
		// About 2.74 g moves on once; the reading at 300 ms falls within 500 ms of it and is
		// ignored.
		accelerate(200, 25, 0, 9.81f);
		accelerate(300, -25, 0, 9.81f);
		assertEquals(Global.searchResults.get(1).getHealth_Description(), shown(screen));
		// 900 ms is past 200 + 500, so this reading moves on again.
		accelerate(900, 25, 0, 9.81f);
		assertEquals(Global.searchResults.get(2).getHealth_Description(), shown(screen));
	}

	@Test
	public void overlayHidesAtTheFirstTouchOrAfterThreeSeconds() {
		Activity touched = firstOfList(R.id.generic);
		View overlay = touched.findViewById(R.id.ll_overlap_animation);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals(View.GONE, overlay.getVisibility());

		Activity waited = details(Global.searchResults, 0);
		overlay = waited.findViewById(R.id.ll_overlap_animation);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		// Runs the main looper forward 3000 ms so the delayed hide can happen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertEquals(View.GONE, overlay.getVisibility());
	}
}
