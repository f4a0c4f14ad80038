/*
 * Reuses AdapterClass unchanged; the constructor only passes the context and table up.
 */
package com.tt.babyhealthtips;

import android.content.Context;

/**
 * The table access that the alarm receiver uses; it works as AdapterClass does.
 */
public class AdapterClassBackground extends AdapterClass {

	public AdapterClassBackground(Context context, String table) {
		super(context, table);
	}
}
