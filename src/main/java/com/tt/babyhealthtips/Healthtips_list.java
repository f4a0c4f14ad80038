/*
 * Lists the health tips for the age range passed in the AGE_FROM and AGE_TO extras and opens the
 * detail screen for a tapped tip. onCreate sets the month header, then getData fills the list from
 * GetSearchResults, which queries the health_tips table and turns each row into a SearchResult.
 * The age fields are read by that query and cleared once onCreate is done with them. On a tap, the
 * whole list goes into Global.searchResults and the tip id into the "oid" extra, which is how the
 * detail screen finds its starting row.
 */
package com.tt.babyhealthtips;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.text.ParseException;
import java.util.ArrayList;

public class Healthtips_list extends Activity
{ 
		/**
		 * Age bounds in days as strings from the intent; GetSearchResults reads them during
		 * onCreate, after which they are set to null.
		 */
		String ageTo="",ageFrom = "";
	    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		        @Override
		        public void onReceive(Context context, Intent intent) {
		            // Get extra data included in the Intent
		            String message = intent.getStringExtra("message");
		        }
		    };
	    
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.healthtips_list);
		
		Bundle extras = getIntent().getExtras();

		AdWhirl obj_adWhirl = new AdWhirl(Healthtips_list.this); 
		AdWhirl.Ads();
	
		ageFrom = extras.getString("AGE_FROM");
		ageTo  = extras.getString("AGE_TO");
		
		LogWrite.writeLog("7",this);
		
		TextView txtDate = (TextView)findViewById(R.id.textDate);
		
		// The header shows whole months by integer division: 30 and 95 days give "1 - 3 months",
		// and both 0 give the generic label.
		int ageFromInDays = 	Integer.parseInt(ageFrom);
		int ageToInDays = Integer.parseInt(ageTo);
		
		if(ageFromInDays==0 && ageToInDays==0)
		{
			txtDate.setText("Generic Tips");
		}
		else
		{
			txtDate.setText((ageFromInDays/30) + " - " + (ageToInDays/30) + " months");
		}
		
		try 
		{
			getData();  // get records from database
		} 
		catch (ParseException e) 
		{
			e.printStackTrace();
		}
			
		// GetSearchResults depends on these values, so it has to run before this point.
		ageFrom = null;
		ageTo = null;
		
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

	public void getData() throws ParseException
	{
		final ArrayList<SearchResult> searchResults = GetSearchResults();
		final ListView lv1 = (ListView)findViewById(R.id.listView1);
		lv1.setCacheColorHint(0);
		lv1.setAdapter(new HealthTipsFullListAdapter(this, searchResults));
		
		// open the selected tip in the detail screen
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> a, View v, int position, long id) {
				SearchResult fullObject = (SearchResult)lv1.getItemAtPosition(position);
				LogWrite.writeLog("8",Healthtips_list.this);
				// Hands the full list to the detail screen, which rebuilds its table from it and
				// pages through it.
				Global.searchResults = searchResults;
				Intent i_health = new Intent(getApplicationContext(), Health_Details.class);
				i_health.putExtra("oid", fullObject.getHealth_Id());
				startActivity(i_health);
			}
		});
	}

	public ArrayList<SearchResult> GetSearchResults() throws ParseException
	{
		ArrayList<SearchResult> results = new ArrayList<SearchResult>();
		
		AdapterClass acHealth = new AdapterClass(getApplicationContext(), DatabaseDetail.TABLE_HEALTH_TIPS);
		acHealth.Open();
		
		Cursor cr_health;
		if(ageFrom.equals(ageTo))
		{
			// equal age bounds select the generic tips (type 0)
			cr_health = acHealth.fetchJoins("SELECT Age_days_from,Age_days_to,Health_tips,_id FROM health_tips where type=0 ORDER BY Age_days_to");
		}
		else
		{
			// Type 1 rows whose day range lies within the bounds; the columns are cast to integer
			// so comparison and order are numeric, and 100 sorts after 30.
			cr_health = acHealth.fetchJoins("SELECT Age_days_from,Age_days_to,Health_tips,_id FROM health_tips where type=1 and CAST(Age_days_from as integer) >="
					+ ageFrom + " and CAST(Age_days_to as integer) <=" + ageTo
					+ " ORDER BY CAST(Age_days_to as integer)");
		}
		startManagingCursor(cr_health);
		// The loop reads by column position in SELECT order: 0 from-day, 1 to-day, 2 tip text, 3
		// id.
		cr_health.moveToFirst();
		acHealth.close();
		
		int count = cr_health.getCount();
		for(int position=0; position<count; position++)
		{
			SearchResult sr1 = new SearchResult();
			String description = cr_health.getString(2);
			sr1.setHealth_Description(description);
			sr1.setHealth_Tday(cr_health.getString(1));
			sr1.setHealth_Fday(cr_health.getString(0));
			sr1.setHealth_Id(cr_health.getString(3));
			
			// shorten long descriptions for the list row
			if(description.length() > 100)
			{
				// A 150-character tip becomes its first 100 characters plus "...", 103 characters
				// in all.
				sr1.setHealth_Short(description.substring(0, 100) + "...");
			}
			else
			{
				sr1.setHealth_Short(description);
			}
			results.add(sr1);
			cr_health.moveToNext();
		}
		return results;
	}
     
}
