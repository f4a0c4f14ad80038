/*
 * Opens a screen whose whole content is the aboutus layout.
 */
package com.tt.babyhealthtips;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's help text.
 */
public class Help extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);
	}
}
