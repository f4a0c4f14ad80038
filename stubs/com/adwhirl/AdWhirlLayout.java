/*
 * Stand-in for the AdWhirl ad service's banner view (the ad SDK is served by no registry).
 * It shows no ad and fetches nothing; setMaxWidth and setMaxHeight bound its size.
 */
package com.adwhirl;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Caps measure specs at maxWidth and maxHeight, with unspecified becoming at-most; until the
 * setters run, both caps are 0.
 */
public class AdWhirlLayout extends RelativeLayout {
	private int maxWidth;
	private int maxHeight;

	public AdWhirlLayout(Activity context, String keyAdWhirl) {
		super(context);
	}

	public void setMaxWidth(int width) {
		maxWidth = width;
	}

	public void setMaxHeight(int height) {
		maxHeight = height;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(bound(widthMeasureSpec, maxWidth), bound(heightMeasureSpec, maxHeight));
	}

	private static int bound(int measureSpec, int max) {
		int mode = MeasureSpec.getMode(measureSpec);
		if (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(measureSpec) > max) {
			return MeasureSpec.makeMeasureSpec(max,
					mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
		}
		return measureSpec;
	}
}
