/*
 * Opens Healthtips_list the way a user does, through a dashboard image. It checks each list's
 * header, row count and row text, and what a row click hands to the details screen. The details
 * tests reuse openList.
 */
package com.tt.babyhealthtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthtipsListTest {

	/**
	 * Clicks the image on a fresh Dashboard and starts the list from the exact intent that click
	 * produced, so the list gets the real extras.
	 */
	static Healthtips_list openList(int image) {
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		dashboard.findViewById(image).performClick();
		Intent list = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(Healthtips_list.class.getName(), list.getComponent().getClassName());
		return Robolectric.buildActivity(Healthtips_list.class, list).setup().get();
	}

	@Test
	public void eachDashboardImageOpensItsListOfTips() {
		int[] images = { R.id.generic, R.id.categ1, R.id.categ2, R.id.categ3 };
		String[] headers = { "Generic Tips", "0 - 6 months", "6 - 12 months", "12 - 25 months" };
		// 29 + 16 + 19 + 2 = 66, which is every seeded tip.
		int[] rows = { 29, 16, 19, 2 };
		for (int i = 0; i < images.length; i++) {
			Healthtips_list list = openList(images[i]);
			assertEquals(headers[i], ((TextView) list.findViewById(R.id.textDate)).getText().toString());
			assertEquals(rows[i], ((ListView) list.findViewById(R.id.listView1)).getAdapter().getCount());
		}
	}

	@Test
	public void rowShowsTheCutTipAndOpensItsDetailsOverThatList() {
		Healthtips_list list = openList(R.id.categ1);
		ListView listView = (ListView) list.findViewById(R.id.listView1);
		ListAdapter adapter = listView.getAdapter();
		int longRow = -1;
		for (int i = 0; i < adapter.getCount(); i++) {
			String tip = ((SearchResult) adapter.getItem(i)).getHealth_Description();
			TextView row = (TextView) adapter.getView(i, null, listView).findViewById(R.id.textDesc);
			// Rows are cut at 100 characters plus "...", a longer limit than the dashboard's 70.
			String expected = tip.length() > 100 ? tip.substring(0, 100) + "..." : tip;
			assertEquals(expected, row.getText().toString());
			if (tip.length() > 100) {
				longRow = i;
			}
		}
		// categ1 holds at least one tip longer than 100 characters, so the cut form is checked.
		assertTrue(longRow >= 0);

		SearchResult clicked = (SearchResult) adapter.getItem(longRow);
		shadowOf(listView).performItemClick(longRow);
		Intent details = shadowOf(list).getNextStartedActivity();
		assertEquals(Health_Details.class.getName(), details.getComponent().getClassName());
		assertEquals(clicked.getHealth_Id(), details.getStringExtra("oid"));
		// Clicking a row puts this list's 16 tips into Global.searchResults.
		assertEquals(16, Global.searchResults.size());
		// It must be the very object at that row, so the details page through the list as it was
		// shown.
		assertSame(clicked, Global.searchResults.get(longRow));

		list.noConnectivity();
		DashboardTest.assertExitDismisses();
	}
}
