/*
 * Shows one health tip at a time from the list that the tips list screen stored in
 * Global.searchResults, starting at the row whose id matches the "oid" extra. getData copies that
 * list into the AllRecord table, the id lookup loop sets index, and setData paints the row at
 * index with a slide animation. The shared index field is then moved by a shake (next, wrapping to
 * the first row) or by horizontal swipes handled in ActivitySwipeDetector (next or previous,
 * stopping at either end). An overlay layout is hidden on the first touch or after three seconds.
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

// Full Description of health tips of the day
public class Health_Details extends Activity{
	/**
	 * One row of four strings per tip, filled by getData in Global.searchResults order: id, full
	 * description, from-day, to-day.
	 */
	String AllRecord[][];
	/**
	 * Row currently shown; the initial lookup, the shake handler and the swipe detector all read
	 * and change it.
	 */
	int index=0;

	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		 @Override
	        public void onReceive(Context context, Intent intent) {
	            // Get extra data included in the Intent
	            String message = intent.getStringExtra("message");
	        }
	    };
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tip_of_the_day);
	
		Bundle extras = getIntent().getExtras();
		LogWrite.writeLog("9",this);
		// Id of the tip tapped in the list, used below to find the starting row.
		String oid = extras.getString("oid");
	
		
		// Overlap ANimation Layout
		final LinearLayout ll_anim = (LinearLayout)findViewById(R.id.ll_overlap_animation);
		ll_anim.setOnTouchListener(new View.OnTouchListener(){
		@Override
		public boolean onTouch(View v, MotionEvent event) {
		ll_anim.setVisibility(View.GONE);
					// Returning false lets the layout's normal touch handling run as well.
					return false;
				}
		
			});
		
		AdWhirl obj_adWhirl = new AdWhirl(Health_Details.this); 
		AdWhirl.Ads();
		
		// Hide the Overlap Animation Layout after three seconds
		CountDownTimer cd = new CountDownTimer(3000,1000){

			// The timer runs 3000 ms with 1000 ms ticks; only the finish does anything, so the
			// overlay goes away after three seconds if no touch hid it first.
			@Override
			public void onFinish() 
			{
				ll_anim.setVisibility(View.GONE);
			}

			@Override
			public void onTick(long millisUntilFinished) {
			}
			
		}.start();
		
		
		ImageView img_left_arrow  = (ImageView)findViewById(R.id.img_arrow_left);
		ImageView img_right_arrow = (ImageView)findViewById(R.id.img_arrow_right);
		
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in);
		Animation myFadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_fade_out);

		img_left_arrow.startAnimation(myFadeInAnimation);
		img_left_arrow.startAnimation(myFadeOutAnimation);
		
		img_right_arrow.startAnimation(myFadeInAnimation);
		img_right_arrow.startAnimation(myFadeOutAnimation);
		
		// Must run before the lookup loop, which reads AllRecord.
		getData();
		
		// Counts rows until the id matches, leaving index at that row; an oid equal to row 2's id
		// stops the loop after two increments, so index is 2.
		for(int i=0; i<AllRecord.length;i++)
		{
		  if(oid.equals(AllRecord[i][0]))
		  {
			  break;
			 
		  }
		  index++;
		}
	
     setData(index,"next");
     
   final ShakeListener mShaker= new ShakeListener(this);
      
      mShaker.setOnShakeListener(new ShakeListener.OnShakeListener() {
        public void onShake()
        {
          // A shake advances and wraps: with 5 rows, index 4 becomes 5, is reset to 0, and the
          // first tip shows.
          index++;
      	if(index >= AllRecord.length)
      	{
      		index=0;
      	}
      
      	if(index>=0 && index<=AllRecord.length)
      	{
      	  setData(index,"next");
      	  
      	}
      	
      	LogWrite.writeLog("12",Health_Details.this);
         
        }
      });	
      
      // Swipes over the root layout go to the inner detector, which changes the same index and
      // calls setData.
      ActivitySwipeDetector  _detector_obj = new ActivitySwipeDetector(Health_Details.this);
      RelativeLayout rootLayout = (RelativeLayout)findViewById(R.id.relative_layout_healthtip);
      rootLayout.setOnTouchListener(_detector_obj);
	}
	
	public void noConnectivity()
	{
		  AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		  alertDialog.setTitle("This application is free but requires an internet connection");
		  alertDialog.setMessage("Please configure your connectivity settings and re-try");
		  alertDialog.setButton("Exit", new DialogInterface.OnClickListener() {
		     public void onClick(DialogInterface dialog, int which) {
		    	 dialog.dismiss();
		     }
		  });
		  alertDialog.show();		
	}     
		private void getData()
		{
			
			// The list screen sets this just before starting this activity, so it holds the list
			// the user tapped in.
			ArrayList<SearchResult> searchResults = Global.searchResults;
			int count = searchResults.size();
			AllRecord = new String[count][4];
			
			for(int i=0;i<count;i++)
			{
				AllRecord[i][0] = searchResults.get(i).getHealth_Id();
				AllRecord[i][1] = searchResults.get(i).getHealth_Description();
				AllRecord[i][2] = searchResults.get(i).getHealth_Fday();
				AllRecord[i][3] = searchResults.get(i).getHealth_Tday();
			}	
		}

	
	   public class ActivitySwipeDetector implements View.OnTouchListener {
   	 
	        static final String logTag = "ActivitySwipeDetector";
	        private float downX, downY, upX, upY;
	        /**
	         * Minimum travel in pixels along X before a release counts as a swipe.
	         */
	        static final int MIN_DISTANCE = 100;
	 
	 
	        public ActivitySwipeDetector(Activity activity){
	        }
	 
	        // This is a method implemented for handling swipe from right to left on
	        // screen
	        public void onRightToLeftSwipe(){
	        	// Advances only while a later row exists: with 5 rows, index 3 goes to 4, but at 4
	        	// nothing happens, so swiping never wraps as shaking does.
	        	if(index >= 0 && index < AllRecord.length-1)
	        	{
	        		index++;
	        	   setData(index,"next");
	        		LogWrite.writeLog("10", Health_Details.this);
	        	}   
	     	
	        }
	 
	        // This is a method implemented for handling swipe from left to right
	        // on screen
	        public void onLeftToRightSwipe(){
	        	// Goes back only while index is above 0, so the first row is where backward
	        	// swiping stops.
	        	if(index >0 && index <= AllRecord.length)
	        	{
	        		index--;
	        		setData(index,"prev");
	        		LogWrite.writeLog("11", Health_Details.this);
	        	}  
	        } 
	        // This is a method implemented for handling swipe from top to bottom
	        // on screen
	        public void onTopToBottomSwipe(){
	        }
	 
	        // This is a method implemented for handling swipe from bottom to top
	        // on screen
	        public void onBottomToTopSwipe(){
	        }
	 		        
	        /**
	         * Stores the press point on down and compares it with the release point on up;
	         * returning true on down keeps the later events of the gesture coming to this
	         * listener.
	         */
	        public boolean onTouch(View v, MotionEvent event) {
	            switch(event.getAction()){
	            case MotionEvent.ACTION_DOWN: {
	                downX = event.getX();
	                downY = event.getY();
	                return true;
	            }
	            case MotionEvent.ACTION_UP: {
	                upX = event.getX();
	                upY = event.getY();
	                // Positive deltaX means the finger moved left: down at x=300 and up at x=150
	                // gives 150, over 100, so the next tip is shown.
	                float deltaX = downX - upX;
	                float deltaY = downY - upY;
	 
	                // swipe horizontal?
	                if(Math.abs(deltaX) > MIN_DISTANCE){
	                    // left or right
	                    if(deltaX < 0) { this.onLeftToRightSwipe(); return true; }
	                    if(deltaX > 0) { this.onRightToLeftSwipe(); return true; }
	                    // swipe vertical?
	                    if(Math.abs(deltaY) > MIN_DISTANCE){
	                        // top or down
	                        if(deltaY < 0) { this.onTopToBottomSwipe(); return true; }
	                        if(deltaY > 0) { this.onBottomToTopSwipe(); }
	                        return true;
	                    }
	                    Log.i(logTag, "Swipe was only " + Math.abs(deltaX) + " long, need at least " + MIN_DISTANCE);
	                    return false; // We don't consume the event
	                }
	               else 
	               {
	            	    Log.i(logTag, "Swipe was only " + Math.abs(deltaX) + " long, need at least " + MIN_DISTANCE);
	            	    return false; // We don't consume the event
	               }
	            }
	          }
	            return false;
	        }
	    }
	
		private void setData(int i,String prevNextFlag)
		{
			TextView txtFrom_to = (TextView)findViewById(R.id.txt_health_fromto);
			TextView txtDescription = (TextView)findViewById(R.id.txt_health_details);
			
			// Both bounds equal to "1" mark a generic tip; any other pair is shown as a day range,
			// such as "30 - 60 Days".
			if(AllRecord[i][2].equals("1") && AllRecord[i][3].equals("1"))
			{
				txtFrom_to.setText("Generic Tips");  // Generic Tips
			}
			else
			{
				//  Specific Age tips 
				txtFrom_to.setText((AllRecord[i][2]) + " - " + (AllRecord[i][3]) + " Days"); 
			}
			   
			 txtDescription.setText(AllRecord[i][1]);
			
			 
			// Any flag other than "next" takes the right-hand slide used when going back.
			if(prevNextFlag.equals("next"))
			{
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.view_transition_in_left);
				animation.reset();
				// One Animation object is attached to both views so they slide in together.
				txtDescription.setAnimation(animation);
				txtFrom_to.setAnimation(animation);
			}
			else
			{
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.view_transition_in_right);
				animation.reset();
				txtDescription.setAnimation(animation);
				txtFrom_to.setAnimation(animation);						
			}	
		}
		
}
