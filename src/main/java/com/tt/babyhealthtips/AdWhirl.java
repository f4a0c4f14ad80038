package com.tt.babyhealthtips;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlManager;
import com.adwhirl.AdWhirlTargeting;

public class AdWhirl {
	static Activity mActivity;
	/**
	 * The constructor stores the activity in a static field that Ads() reads, so an instance must
	 * be created before Ads() is called.
	 */
	AdWhirl(Activity activity){
		mActivity = activity;
	}
	public static void Ads(){
AdWhirlLayout adWhirlLayout = new AdWhirlLayout(mActivity, "ADWHIRL_SDK_KEY_PLACEHOLDER");
		
		/* Optional AdWhirl init stuff */
		AdWhirlManager.setConfigExpireTimeout(1000 * 60 * 5);
		
		AdWhirlTargeting.setAge(23);
		AdWhirlTargeting.setGender(AdWhirlTargeting.Gender.MALE);
		AdWhirlTargeting.setKeywords("online games gaming");
		AdWhirlTargeting.setPostalCode("94123");
		AdWhirlTargeting.setTestMode(false);

		
		/* Create the layout parameters for our ad view */
		RelativeLayout.LayoutParams adWhirlLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		final int standard_adSizeWidth = 320;
		final int standard_adSizeHeight = 52;
		
		/* Limit the ad view to the standard banner size scaled by screen density */
		DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
		// convert the pixel density of the screen to something more human
		float density = metrics.density;

		// The density scales the banner as it is, so 1.5 gives a 480x78 px banner and 2.0 gives
		// 640x104.
		final int adSizeWidth = (int) (standard_adSizeWidth * density);
		final int adSizeHeight = (int) (standard_adSizeHeight * density);
		
		adWhirlLayout.setMaxWidth(adSizeWidth);
		adWhirlLayout.setMaxHeight(adSizeHeight);
		
		adWhirlLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The current layout must contain a LinearLayout with the id adLayout. Each call appends
		// one more ad view to it.
		LinearLayout layout = (LinearLayout) mActivity.findViewById(R.id.adLayout);
		/* Put it all together */
		layout.setGravity(Gravity.BOTTOM|Gravity.CENTER);
		layout.addView(adWhirlLayout, adWhirlLayoutParams);
		
		layout.invalidate();
	}
}
