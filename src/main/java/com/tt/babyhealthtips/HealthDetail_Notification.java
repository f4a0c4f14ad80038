/*
 * Shows one health tip chosen by the oid extra and lets the user step through all tips. onCreate
 * loads every matching row into AllRecord, finds the row whose id equals oid to set index, and
 * shows it. After that, shaking and horizontal swipes change index and call setData to redraw.
 * index and AllRecord are shared by the shake listener, the swipe detector and setData, so
 * AllRecord must be loaded before either can fire.
 */
package com.tt.babyhealthtips;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class HealthDetail_Notification extends Activity{
	/**
	 * Each row is {_id, tip text, from day, to day}, filled by getData.
	 */
	String[][] AllRecord;
	/**
	 * Position of the shown row in AllRecord; it may equal AllRecord.length when oid matched no
	 * row.
	 */
	int index = 0;
	String oid = "0";


	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Extract data included in the Intent
			intent.getStringExtra("message");		
		}
	};
	
	
	public static String KEY_OID = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tip_of_the_day);
		oid = "0";
		 Bundle extras = getIntent().getExtras();
			LogWrite.writeLog("15",this);
			
			// The launching intent must carry extras with an oid string, as the alarm receiver's
			// intent does; the lookup below calls equals on it.
			oid = extras.getString("oid");
	
	final LinearLayout ll_anim= (LinearLayout)findViewById(R.id.ll_overlap_animation);
	
	// Any touch hides the overlay at once; returning false leaves the touch unconsumed.
	ll_anim.setOnTouchListener(new View.OnTouchListener() {					
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			ll_anim.setVisibility(View.GONE);
			return false;
		}
	});
	
				
		// Hides the overlay after three seconds if a touch has not already done so; the one-second
		// ticks do nothing.
		new CountDownTimer(3000,1000) {

			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				
				ll_anim.setVisibility(View.GONE);
			}
		}.start();
		

		ImageView img_left_arrow=(ImageView)findViewById(R.id.img_arrow_left);
		ImageView img_right_arrow=(ImageView)findViewById(R.id.img_arrow_right);
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(
				this,R.anim.anim_fade_in);
		Animation myFadeOutAnimation = AnimationUtils.loadAnimation(
				this,R.anim.anim_fade_out);
		
		img_left_arrow.startAnimation(myFadeInAnimation);
		img_left_arrow.startAnimation(myFadeOutAnimation);
		
		img_right_arrow.startAnimation(myFadeInAnimation);
		img_right_arrow.startAnimation(myFadeOutAnimation);

		// AllRecord must be loaded before the search. The loop stops at the row whose id equals
		// oid. If no row matches, index ends at AllRecord.length and no tip is shown.
		getData();
		int count = AllRecord.length;
		for (int i = 0; i < count; i++) {
			if(oid.equals(AllRecord[i][0])){
				break;
			}
			index++;
		}
		
		if(index<count)
		{
			setData(index,"next");
		}
		ShakeListener mShaker = new ShakeListener(this);
		// Shaking moves forward and wraps: with 10 rows, a shake at index 9 goes to 0; with no
		// rows index is reset to 0 but nothing is shown.
		mShaker.setOnShakeListener(new ShakeListener.OnShakeListener() {

			@Override
			public void onShake() {
				index++;
				if(index>=AllRecord.length)
				{
					index = 0;
				}
				 
				if(index>=0 && index<AllRecord.length)
				{
					setData(index,"next");
				}
				LogWrite.writeLog("16",HealthDetail_Notification.this);
			}
		});
		
		ActivitySwipeDetector activitySwipeDetector;

		    activitySwipeDetector = new ActivitySwipeDetector(this);
			RelativeLayout Swipe_layout = (RelativeLayout) findViewById(R.id.relative_layout_healthtip);
			Swipe_layout.setOnTouchListener(activitySwipeDetector);
			// From here on only index identifies the shown tip.
			oid = null;
	
	}
	

	/**
	 * Shows a one-button dialog; Exit only dismisses it.
	 */
	public void noConnectivity() {
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();

		alertDialog
				.setTitle("This application is free but requires an internet connection");

		// Setting Dialog Message
		alertDialog.setMessage("Please configure your connectivity settings and re-try");
		

		alertDialog.setButton("Exit", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		alertDialog.show();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		oid= null;
	}

	/**
	 * The query asks for from, to, text and _id in that order; each row passes through a
	 * SearchResult and is then copied into AllRecord in the order id, text, from, to.
	 */
	private void getData() {
		
		ArrayList<SearchResult> results = new ArrayList<SearchResult>();
		AdapterClass acHealth = new AdapterClass(getApplicationContext(),
				DatabaseDetail.TABLE_HEALTH_TIPS);
		acHealth.Open();
		ArrayList<ArrayList<Object>> cr_health = acHealth
				.getAllRowsAsArrays(
						new String[] { "Age_days_from", "Age_days_to",
								"Health_tips", "_id" },
						"Age_days_from>=0 AND type='0'", null);
		acHealth.close();
		int counts = cr_health.size();
		SearchResult sr1;
		for (int position = 0; position < counts; position++) {
			ArrayList<Object> row = cr_health.get(position);
			sr1 = new SearchResult();
			sr1.setHealth_Description(row.get(2).toString());
			sr1.setHealth_Tday(row.get(1).toString());
			sr1.setHealth_Fday(row.get(0).toString());
			sr1.setHealth_Id(row.get(3).toString());

			sr1.setHealth_Short(row.get(2).toString());
			results.add(sr1);
		}

		AllRecord = new String[results.size()][4];
		int count = results.size();
		for (int i = 0; i < count; i++) {
			AllRecord[i][0] = results.get(i).getHealth_Id();
			AllRecord[i][1] = results.get(i).getHealth_Description();
			AllRecord[i][2] = results.get(i).getHealth_Fday();
			AllRecord[i][3] = results.get(i).getHealth_Tday();
		}
	}

	private void setData(int index,String pType) {
		TextView txtFrom_to = (TextView) findViewById(R.id.txt_health_fromto);
		TextView txtDescription = (TextView) findViewById(R.id.txt_health_details);
		// Rows whose from and to bounds are both "1" are labelled as generic; others show a range
		// such as "30 - 60 Days".
		if (AllRecord[index][2].equals("1") && AllRecord[index][3].equals("1")) {
			txtFrom_to.setText("Generic Tips");
		} else {
			txtFrom_to.setText(AllRecord[index][2] + " - " + AllRecord[index][3] + " Days");
		}
		txtDescription.setText(AllRecord[index][1]);
		Animation a;
		// "next" slides the text in with the left-entry animation; any other value uses the
		// right-entry one.
		if(pType.equals("next")){
			a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.view_transition_in_left);
            a.reset();
            txtDescription.setAnimation(a);
            
            txtFrom_to.setAnimation(a);
		}
		else{
			a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.view_transition_in_right);
		      a.reset();
		      txtDescription.setAnimation(a);
		      
		      txtFrom_to.setAnimation(a);
		}
		
	}

	
	  /**
	   * Inner class so that it can read and change the activity's index and AllRecord.
	   */
	  public class ActivitySwipeDetector implements View.OnTouchListener

	  {

	   static final String logTag = "ActivitySwipeDetector";

	   

	   private float downX, downY, upX, upY;

	   /**
	    * Minimum travel in pixels, since MotionEvent.getX and getY report pixels.
	    */
	   static final int MIN_DISTANCE = 100;

	   

	   /**
	    * The activity argument is not stored.
	    */
	   public ActivitySwipeDetector(Activity activity)

	   {

	  }

	  

	  public void onRightToLeftSwipe()

	  {
		  
	    // Stops at the last row rather than wrapping as shake does.
	    if(index>=0 && index<AllRecord.length-1)
	    {
	    	index++; 
	    	setData(index,"next");
	    	LogWrite.writeLog("17",HealthDetail_Notification.this);
	    }
	  }

	  

	  

	  public void onLeftToRightSwipe()

	  {
		  
	    // The upper bound admits index equal to AllRecord.length, which is left when oid matched
	    // nothing, so with 10 rows a swipe from index 10 shows row 9; at index 0 nothing happens.
	    if(index>0 && index<=AllRecord.length)
	    {
	    	index--;
	    	setData(index,"prev");
	    	LogWrite.writeLog("18",HealthDetail_Notification.this);
	    	
	    }

	  }

	  

	  public void onTopToBottomSwipe()

	  {

	  }

	  

	  public void onBottomToTopSwipe()

	  {

	  }

	  

	  @Override
	  public boolean onTouch(View v, MotionEvent event)

	  {

	   // Only ACTION_DOWN and ACTION_UP are handled; returning true on down keeps the later events
	   // of the gesture, including the up, coming to this listener.
	   switch(event.getAction())

	   {

	    case MotionEvent.ACTION_DOWN: {

	     downX = event.getX();

	     downY = event.getY();

	     return true;

	   }

	    case MotionEvent.ACTION_UP: {

	     upX = event.getX();

	     upY = event.getY();

	     

	     // Positive deltaX means the finger moved left: down at x 400 and up at x 250 gives 150,
	     // which is over 100, so the next tip shows.
	     float deltaX = downX - upX;

	     float deltaY = downY - upY;

	     

	     // swipe horizontal?

	     if(Math.abs(deltaX) > MIN_DISTANCE)

	     {

	      // left or right

	      if(deltaX < 0) { this.onLeftToRightSwipe(); return true; }
	      if(deltaX > 0) { this.onRightToLeftSwipe(); return true; }

	     }

	     else {

	      Log.i(logTag, "Swipe was only " + Math.abs(deltaX) + " long, need at least " + MIN_DISTANCE);
	      return false; // We don't consume the event

	     }

	     

	     // swipe vertical?

	     if(Math.abs(deltaY) > MIN_DISTANCE)

	     {

	      // top or down

	      if(deltaY < 0) { this.onTopToBottomSwipe(); return true; }

	      if(deltaY > 0) { this.onBottomToTopSwipe(); return true; }

	     }

	     else {

	      Log.i(logTag, "Swipe was only " + Math.abs(deltaX) + " long, need at least " + MIN_DISTANCE);

	      return false; // We don't consume the event

	     }

	     

	     return false;

	    }

	   }

	   return false;

	  }

	

	  }

	
	  
	  
}
