/*
 * Dashboard activity: on creation it fills the health tips table with a fixed set of tips if the
 * table is empty, then shows one random tip from that table, shortened, in a text view. Four image
 * buttons open the tip list with a different pair of age-day bounds, and a fifth opens the help
 * screen. Tapping the shown tip loads every tip row into Global.searchResults and opens the detail
 * screen with the chosen tip's id. The first-run branch also schedules two repeating broadcast
 * alarms. Each user action writes a log entry through LogWrite with its own code string before it
 * starts the next screen.
 */
package com.tt.babyhealthtips;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Dashboard extends Activity {

	/**
	 * View references used only inside onCreate to attach click listeners; onCreate sets them back
	 * to null once the listeners are in place.
	 */
	ImageView img1, img2, img3, img4, btnHelp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Base setup must run first; the log call after it and everything below rely on the
		// activity being initialised.
		super.onCreate(savedInstanceState);
		// LOG WRITE
		com.tt.babyhealthtips.LogWrite.writeLog("1", Dashboard.this);

		// The layout must be set before insertHealthTip and getHealthTip run, because getHealthTip
		// looks up the tip text view with findViewById and would get null without it.
		setContentView(R.layout.dashboard);
		// INSERT HEALTH TIPS
		insertHealthTip();

		// -----------------GET HEALTHTIP-------------

		getHealthTip();
		// ----------------refer the picture and click----------
		img1 = (ImageView) findViewById(R.id.generic);
		// These lookups depend on the dashboard layout set above; each id must exist in it, or the
		// setOnClickListener calls below throw a NullPointerException.
		img2 = (ImageView) findViewById(R.id.categ1);
		img3 = (ImageView) findViewById(R.id.categ2);
		img4 = (ImageView) findViewById(R.id.categ3);
		btnHelp = (ImageView) findViewById(R.id.imagehelp);
		// AD TO DASHBOARD
		AdWhirl obj = new AdWhirl(Dashboard.this);
		// Builds the ad helper around this activity and asks it to show ads on the dashboard.
		obj.Ads();

		// Each image button starts Healthtips_list and passes the age range as two string extras,
		// AGE_FROM and AGE_TO; only the bounds and the log code differ between the four handlers.
		img1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Logs this click with code "2" before the list screen opens, so the entry is
				// written even if starting the activity fails.
				com.tt.babyhealthtips.LogWrite.writeLog("2", Dashboard.this);
				Intent i = new Intent(getApplicationContext(),
						Healthtips_list.class);
				// This button passes "0" for both bounds, unlike the other three, which pass real
				// day ranges.
				i.putExtra("AGE_FROM", "0");
				i.putExtra("AGE_TO", "0");
				// startActivity puts the list on top of the dashboard; when the user comes back,
				// onRestart runs and a new random tip is picked.
				startActivity(i);
			}
		});// close-img1
		// Second button: range 1 to 180 days, logged as "3".
		img2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				com.tt.babyhealthtips.LogWrite.writeLog("3", Dashboard.this);
				Intent i = new Intent(getApplicationContext(),
						Healthtips_list.class);
				// The bounds are passed as strings rather than ints, so the receiving screen must
				// read them with getStringExtra.
				i.putExtra("AGE_FROM", "1");
				i.putExtra("AGE_TO", "180");
				startActivity(i);
			}
		});// close-img2
		// Third button: range 180 to 360 days, logged as "4"; its lower bound equals the second
		// button's upper bound, so day 180 lies in both ranges.
		img3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				com.tt.babyhealthtips.LogWrite.writeLog("4", Dashboard.this);
				Intent i = new Intent(getApplicationContext(),
						Healthtips_list.class);
				// 180 here matches the upper bound of the previous button.
				i.putExtra("AGE_FROM", "180");
				i.putExtra("AGE_TO", "360");
				startActivity(i);
			}
		});// close-img3
		// Fourth button: range 360 to 750 days, logged as "5".
		img4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				com.tt.babyhealthtips.LogWrite.writeLog("5", Dashboard.this);
				Intent i = new Intent(getApplicationContext(),
						Healthtips_list.class);
				// The lower bound 360 again repeats the previous button's upper bound.
				i.putExtra("AGE_FROM", "360");
				i.putExtra("AGE_TO", "750");
				startActivity(i);
			}
		});// close-img4

		// Help button opens Help without extras, logged as "6".
		btnHelp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				com.tt.babyhealthtips.LogWrite.writeLog("6", Dashboard.this);
				Intent i = new Intent(getApplicationContext(), Help.class);
				startActivity(i);
			}
		});

		// Clearing the fields does not remove the listeners; they stay attached to the views,
		// which the layout still holds.
		btnHelp = null;
		img4 = null;
		img3 = null;
		img2 = null;
		img1 = null;
	}

	// ------------------RECEIVER FOR BROADCASTING----------------

	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			intent.getStringExtra("message");

		}
	};

	/**
	 * Shows a dialog saying the app needs an internet connection; no code in this activity calls
	 * it, so callers must be on the UI thread with this activity still showing.
	 */
	public void noConnectivity() {
		// The dialog is created from the builder before its title, message and button are set on
		// the dialog itself.
		AlertDialog alertDialog = new AlertDialog.Builder(Dashboard.this)
				.create();
		alertDialog
				.setTitle("This application is free but requires an internet connection");

		alertDialog
				.setMessage("Please configure your connectivity settings and re-try");

		// The "Exit" button only dismisses the dialog; it does not finish the activity or close
		// the app.
		alertDialog.setButton("Exit", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		// show() must come after all setters so the dialog appears with its title, message and
		// button in place.
		alertDialog.show();
	}

	// -----------DATABASE DetailS--------------
	private void insertHealthTip() {

		// Adapter bound to the health tips table; Open must be called before any fetch or insert,
		// and close at the end of the method releases it.
		AdapterClass acHealth = new AdapterClass(getApplicationContext(),
				DatabaseDetail.TABLE_HEALTH_TIPS);
		// Opens the adapter; every query and insert below runs between this call and
		// acHealth.close().
		acHealth.Open();
		// Healtips Count
		Cursor cr;
		// Fetches only the Age_days_from column with no filter; the row count tells whether the
		// table has been seeded yet.
		cr = acHealth.fetchRecords(new String[] { "Age_days_from" }, null);
		// The activity now manages this cursor's lifecycle, so no explicit close is needed in this
		// method.
		startManagingCursor(cr);
		// Moves to the first row; on an empty result moveToFirst returns false and the cursor
		// stays before the first row, which is fine because only getCount is read.
		cr.moveToFirst();

		// Seeding and alarm setup happen only when the table holds no rows, normally the first
		// launch; on later launches the table keeps its rows, so this block is skipped and no
		// duplicate tips are inserted.
		if (cr.getCount() == 0) {
			// AddAlarm
			int al2 = (int) Math.random();
			// Math.random() returns a value from 0 inclusive to 1 exclusive, so the int cast
			// always gives 0 and al2 + 1 is always 1; both pending intents below use request code
			// 1.
			Intent alarmintent = new Intent(getApplicationContext(),
					ServiceLog.class);
			// Passes the device id held in Global.IMEI_NO as a string; prefixing "" turns it into
			// a string, and a null value would become "null".
			alarmintent.putExtra("FILENAME", "" + Global.IMEI_NO);
			// The two PendingIntents share request code 1 but target different receiver classes,
			// so Android keeps them as separate intents and neither alarm replaces the other.
			PendingIntent sender = PendingIntent.getBroadcast(
					getApplicationContext(), al2 + 1, alarmintent,
					134217730);
			// Both alarms are timed on the elapsed-realtime clock, which counts time since boot,
			// so changes to the wall clock do not shift them.
			long firstTime = SystemClock.elapsedRealtime();
			// Adding 1 ms makes the first fire almost immediate, then the alarm repeats every day.
			firstTime += 1;
			// The same AlarmManager system service is fetched twice in this block; both variables
			// point to that service.
			AlarmManager amn = (AlarmManager) getApplicationContext()
					.getSystemService(Context.ALARM_SERVICE);// Log alarm
			// ELAPSED_REALTIME does not wake the device, so a daily fire while asleep is delivered
			// at the next wake-up.
			amn.setRepeating(AlarmManager.ELAPSED_REALTIME, firstTime,
					AlarmManager.INTERVAL_DAY, sender);
			// LOG ALARM ALERT
			Intent alarmalert = new Intent(getApplicationContext(),
					GroupsCheckAlarmReceiver.class);
			// The ID extra is always "1", because al2 is always 0.
			alarmalert.putExtra("ID", "" + (al2 + 1));
			// Same request code as the log alarm, but GroupsCheckAlarmReceiver as the target, so
			// it is a separate PendingIntent.
			PendingIntent senderAlert = PendingIntent.getBroadcast(
					getApplicationContext(), al2 + 1, alarmalert,
					134217730);
			// The first alert fires about 1 ms after now, the same as the log alarm.
			long firstAlert = SystemClock.elapsedRealtime();
			firstAlert += 1;
			AlarmManager alarmAlert = (AlarmManager) getApplicationContext()
					.getSystemService(Context.ALARM_SERVICE);// Alert alarm
			// ELAPSED_REALTIME_WAKEUP wakes the device; with 3 * INTERVAL_HOUR the alert repeats
			// every 3 hours, for example at roughly 0, 3, 6 and 9 hours after setup.
			alarmAlert.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstAlert,
					3 * AlarmManager.INTERVAL_HOUR, senderAlert);

			// Each insert passes values by position, so every array must list its values in the
			// same order as the column list returned by DatabaseDetail.getColumns; the first two
			// values are the age-day bounds, here 1 to 180.
			acHealth.insertquery(DatabaseDetail
					.getColumns(DatabaseDetail.getColumns_health_tips()),
					new String[] {
							"1",
							"180",
							"To achieve optimal growth, development and health, WHO recommends that infants should be exclusively breastfed for the first six months of life.",
							"status","creation_time","last_modification_time","activity","1" });

			// Every row in this block follows the same pattern: bounds "1" and "180", the tip
			// text, four fixed placeholder strings, and a final "1".
			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"180",
									"To meet their nutritional requirements, infants should receive adequate and safe complementary foods while breastfeeding continues up to two years of age and beyond.",
									"status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] { "1",
									"180","Exclusive breastfeeding from birth is possible for most women who choose to do so. It is recommended for all children except for a few medical conditions.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"180",
									"Exclusive breastfeeding as often and as long as the baby wants results in ample milk production.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"180",
									"Breastfeeding is unparalleled in providing the ideal food for infants. Breast milk is safe, clean and contains antibodies which help protect the infant against many common childhood illnesses.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"180",
									"Breast milk reduces the risk of acute infections such as diarrhoea, pneumonia, ear infection, haemophilus influenza, meningitis and urinary tract infection.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"180",
									"It also protects against chronic conditions in the child such as allergies, type I diabetes, ulcerative colitis, and Crohn’s disease.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"180",
									"Essential vitamins and minerals like Vitamin A, zinc, iron and iodine in the diet are vital to boost immunity and healthy development.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"180",
									"For healthier babies, WHO recommends exclusive breastfeeding for six months, introducing age-appropriate and safe complementary foods at six months, and continuing breastfeeding for up to two years or beyond.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"180",
									"Appropriate feeding decreases rates of stunting and obesity and stimulates intellectual development in young children.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"180",
									"Breastfeeding should begin within an hour of birth; breastfeeding should be on demand, as often as the child wants day and night; and bottles or pacifiers should be avoided.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"180",
									"Breast milk is the ideal food for newborns and infants. It gives infants all the nutrients they need for healthy development.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"180",
									"Breast milk contains antibodies that help protect infants from common childhood illnesses - such as diarrhoea and pneumonia.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"180",
									"WHO recommends that infants should be exclusively breastfed for the first six months of life to achieve optimal growth, development and health.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"180",
									"Infant formula does not contain the antibodies found in breast milk and is linked to some risks, such as water-borne diseases that arise from mixing powdered formula with unsafe water.","status","creation_time","last_modification_time","activity","1" });

			// The text opens with a closing quote mark and no opening one; it is stored exactly as
			// written.
			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"180",
									"Exclusive breastfeeding” under 6 months  is defined as no other food or drink, not even water, except breast milk (including milk expressed or from a wet nurse) for 6 months of life, but allows the infant to receive ORS, drops and syrups (vitamins, minerals and medicines).","status","creation_time","last_modification_time","activity","1" });
			// 180-348
			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"Adults who were breastfed as babies often have lower blood pressure and lower cholesterol, as well as lower rates of overweight, obesity and type-2 diabetes.","status","creation_time","last_modification_time","activity","1" });

			// Rows from here to the next block use the range 180 to 348 days; the first row of
			// this range is inserted just above, under the 180-348 marker.
			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"The transition from exclusive breastfeeding to family foods – referred to as complementary feeding – typically covers the period from 6–24 months of age.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"Breastfeeding should not be decreased when starting complementary feeding.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"Complementary foods should be given with a spoon or cup, not in a bottle.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"Foods should be clean, safe and locally available and ample time is needed for young children to learn to eat solid foods.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"Fruit and vegetables are excellent sources of vitamins and minerals","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"2–3 meals per day, plus frequent breastfeeds, Depending on the child's appetite, 1–2 snacks may be offered","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"Several nutrients – including water – are essential for growth, reproduction and good health.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"Micronutrients – vitamins and minerals – are consumed in relatively smaller quantities, but are essential to body processes.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"Macronutrients are consumed in relatively large quantities and include proteins, simple and complex carbohydrates, and fats and fatty acids.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"Alternative oral feeding method should be fed by cup or spoon and should be fed based on the infants' hunger cues, except when the infant remains asleep beyond three hours of the last feed.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"Feed babies slowly and patiently and encourage children to eat, but not force them.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"When children refuse to eat, experiment with different combinations of foods","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"Feeding times are periods of learning and love - they are a time for caregivers to talk to the child, making eye to eye contact.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"Complementary foods should be rich in nutrients and given in adequate amounts.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"At six months, caregivers should introduce foods in small amounts and gradually increase the quantity as the child gets older.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"Feeding young infants requires active care and stimulation to encourage the child to eat.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"Optimal  complementary feeding  depends not only on what is fed , but also on how,when ,where and by whom the child is fed.","status","creation_time","last_modification_time","activity","1" });

			// Last row of the 180 to 348 block; the next block changes both the bounds and the
			// final value.
			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"180",
									"348",
									"Infants can eat pureed, mashed and semi-solid foods beginning at six months.","status","creation_time","last_modification_time","activity","1" });

			// From here the rows use bounds "1" and "1" with a final "0" instead of "1";
			// getHealthTip filters on type='0', so this final value decides which rows can appear
			// on the dashboard if it fills the type column.
			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"The protection, promotion and support of breastfeeding rank among the most effective interventions to improve child survival. ","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"WHO estimates that high coverage of optimal breastfeeding practices could avert 13% of the 10.6 million deaths of children under five years occurring globally every year.","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"Exclusive breastfeeding in the first six months of life is particularly beneficial, and infants who are not breastfed in the first month of life may be as much as 25 times more likely to die than infants who are exclusively breastfed.","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"WHO recommends that a new mother should have at least 16 weeks of absence from work after delivery, to be able to rest and breastfeed her child.","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"Low-birth-weight infants who are able to breastfeed should be put to the breast as soon as possible after birth when they are clinically stable, and should be exclusively breastfed until six months of age.","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"Low-birth-weight infants who need to be fed by an alternative oral feeding method should be fed by cup or spoon and should be fed based on the infants' hunger cues, except when the infant remains asleep beyond three hours of the last feed.","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"Breastfeeding reduces risks of breast and ovarian cancer later in life, helps women return to their pre-pregnancy weight faster, and lowers rates of obesity.","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"Breastfeeding delays early return of fertility in the mother and reduces her risk of postpartum hemorrhage and breast and ovarian cancer.","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"After six months, they should be fed adequate and safe complementary foods while continuing breastfeeding for up to two years or beyond. ","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"Young children should receive a variety of foods including meat, poultry, fish or eggs as often as possible. ","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"Infants can eat pureed, mashed and semi-solid foods beginning at 6 months, from 8 months, most infants can eat 'finger' foods","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"From 12 months, most children can eat the same types of foods as consumed by the rest of the family.","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"Breastfeeding is also an integral part of the reproductive process with important implications for the health of mothers.","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"WHO recommends that infants start receiving complementary foods at six months (180 days) of age in addition to breast milk. ","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"Foods should be adequate, meaning that they provide sufficient energy, protein and micronutrients to meet a growing child's nutritional needs. ","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"Foods should be prepared and given in a safe manner to minimize the risk of contamination.","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"The transition from exclusive breastfeeding to full use of family foods is a very vulnerable period.","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"It is essential that infants receive appropriate, adequate and safe complementary foods to ensure the right transition from the breastfeeding period to the full use of family foods. ","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"Complementary feeding is defined as the process starting when breast milk alone is no longer sufficient to meet the nutritional requirements of infants, and therefore other foods and liquids are needed, along with breast milk.","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"Vitamin deficiencies are generally rare in exclusively breastfed infants, but when the mothers’diets are deficient, their infants may have low intakes of certain vitamins (such as vitamin A,riboflavin, vitamin B6, and vitamin B12).","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"Vitamin D deficiency may occur among infants who do not receive much exposure to sunlight","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"Washing caregivers’ and children’s hands before food preparation and eating","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"Store food safely and serve  immediately after preparation","status","creation_time","last_modification_time","activity","0" });

			// Same layout as the other rows in this block, only wrapped differently: bounds 1 and
			// 1, the text, four placeholder strings, final "0".
			acHealth
					.insertquery(DatabaseDetail
							.getColumns(DatabaseDetail
									.getColumns_health_tips()), new String[] {
							"1", "1",
							"Use clean utensils to prepare and serve food",
							"status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"Avoid the use of feeding bottles, which are difficult to keep clean","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"American Academy of Pediatrics recommends that infants with a family history of allergies or food sensitivities should not receive cow’s milk until 1 year of age, eggs until 2 years, and peanuts, nuts and fish until 3 years of age","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"Providing vitamin A-rich fruits and vegetables daily have clear health benefits associated with preventing vitamin A deficiency","status","creation_time","last_modification_time","activity","0" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"During illness, the need for fluids is often higher than normal. Sick children appear to prefer breast milk to other foods, so continued, frequentbreastfeeding during illness is advisable.","status","creation_time","last_modification_time","activity","0" });

			// Last row of the 1 to 1 block; its text is inserted again just below with different
			// bounds.
			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"1",
									"1",
									"After illness, the child needs greater nutrient intake to make up for nutrient losses during the illness and allow for catch-up growth.","status","creation_time","last_modification_time","activity","0" });

			// Same text as the row above, but with range 587 to 730 and final "1", so it can match
			// both the 1 to 1 rows and a 587 to 730 range query.
			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"587",
									"730",
									"After illness, the child needs greater nutrient intake to make up for nutrient losses during the illness and allow for catch-up growth.","status","creation_time","last_modification_time","activity","1" });

			acHealth
					.insertquery(
							DatabaseDetail
									.getColumns(DatabaseDetail
											.getColumns_health_tips()),
							new String[] {
									"587",
									"730",
									"It is advisable to include meat, poultry, fish or eggs in complementary food diets as often as possible.","status","creation_time","last_modification_time","activity","1" });

		}
		// Closes the adapter whether or not seeding ran; the cursor from the count query is left
		// to the activity, which manages it.
		acHealth.close();
		// --------------------------------------------------

	}

	/**
	 * Picks one random tip, shows up to 70 characters of it in the dashboard text view, and makes
	 * the text tappable to open that tip's details; onCreate calls it and onRestart calls it
	 * again.
	 */
	private void getHealthTip() {
		AdapterClass acHealth = new AdapterClass(getApplicationContext(),
				DatabaseDetail.TABLE_HEALTH_TIPS);
		acHealth.Open();

		Cursor cr;
		// Orders by SQLite RANDOM(), so the first row is a random match; the filter keeps rows
		// with Age_days_from of at least 0 and type '0', and the column order gives index 2 for
		// the text and 3 for _id.
		cr = acHealth.RandomFetch(new String[] { "Age_days_from",
				"Age_days_to", "Health_tips", "_id" },
				"Age_days_from>=0 AND type='0'", "RANDOM()");
		// The cursor is managed by the activity until the stopManagingCursor call at the end of
		// this method releases it.
		startManagingCursor(cr);
		cr.moveToFirst();

		// The adapter is closed before the cursor is read; the row values are taken from the
		// cursor below.
		acHealth.close();
		TextView txthealth = (TextView) findViewById(R.id.txt_dash_healthtip);

		// With no matching row, the text view keeps its layout text and gets no click listener
		// from this call.
		if (cr.getCount() != 0) {
			// oid is final so the click listener below can capture it; it holds the _id of the tip
			// now shown.
			final String oid = cr.getString(3);
			String strTip = cr.getString(2);
			try {
				// Tips longer than 70 characters are cut: a 120-character tip shows its first 70
				// characters plus "...", 73 in all, while a tip of exactly 70 is shown in full.
				if (strTip.length() > 70) {
					txthealth.setText(strTip.substring(0, 70) + "...");
				} else {
					txthealth.setText(strTip);
				}

				// Setting a listener replaces any earlier one, so after onRestart picks a new tip
				// the click opens the new tip, not the old one.
				txthealth.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						int position;
						// The list is built fresh on every click and then replaces
						// Global.searchResults, which the detail screen can read.
						ArrayList<SearchResult> results = new ArrayList<SearchResult>();
						AdapterClass acHealth = new AdapterClass(
								getApplicationContext(),
								DatabaseDetail.TABLE_HEALTH_TIPS);
						acHealth.Open();
						// This raw query has no type or age filter, so it loads every tip row
						// sorted by Age_days_to, not only the type '0' rows the dashboard picks
						// from.
						String select_health_details_query = "SELECT Age_days_from,Age_days_to,Health_tips,_id  FROM health_tips ORDER BY Age_days_to";
						Cursor cr_health = acHealth
								.fetchJoins(select_health_details_query);
						startManagingCursor(cr_health);
						// The cursor is read after acHealth.close() below, in the same way as in
						// getHealthTip.
						cr_health.moveToFirst();

						acHealth.close();
						// With zero rows the loop body never runs, and an empty list is stored in
						// Global.searchResults.
						int count = cr_health.getCount();
						SearchResult sr1 = null;
						// Walks the cursor one row per step; moveToNext at the end of each step
						// advances it, so count steps cover every row once.
						for (position = 0; position < count; position++) {
							sr1 = new SearchResult();
							sr1.setHealth_Description(cr_health.getString(2));
							sr1.setHealth_Tday(cr_health.getString(1));
							sr1.setHealth_Fday(cr_health.getString(0));
							sr1.setHealth_Id(cr_health.getString(3));
							// The short form keeps 100 characters plus "...", a longer limit than
							// the 70 used for the dashboard text; a 150-character tip becomes 103
							// characters.
							if (cr_health.getString(2).length() > 100) {
								sr1.setHealth_Short(cr_health.getString(2)
										.substring(0, 100) + "...");
							} else {
								sr1.setHealth_Short(cr_health.getString(2));
							}
							results.add(sr1);
							cr_health.moveToNext();
						}
						// Stops activity management before closing, so the activity will not try
						// to handle an already closed cursor later.
						stopManagingCursor(cr_health);
						cr_health.close();
						// Global.searchResults must be set before the detail screen starts so it
						// can find the tip with this oid in the list.
						Global.searchResults = results;
						com.tt.babyhealthtips.LogWrite.writeLog("14",
								Dashboard.this);
						// The log entry uses code "14" for opening a tip from the dashboard.
						Intent i_health = new Intent(getApplicationContext(),
								Health_Details.class);
						// Passes the shown tip's _id as the "oid" string extra.
						i_health.putExtra("oid", oid);
						Log.d("oid", oid + "");
						startActivity(i_health);
					}
				});

			} catch (Exception e) {
			}

		}
		// The dashboard cursor is released here whether or not a row was found; the values needed
		// later are already copied into oid and the text view.
		stopManagingCursor(cr);
		cr.close();

	}

	/**
	 * Runs when the user comes back to the dashboard after it was stopped, such as after returning
	 * from a list, detail or help screen.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		// Logs with the same code "1" as onCreate, so both a fresh start and a return are logged
		// the same way.
		com.tt.babyhealthtips.LogWrite.writeLog("1", Dashboard.this);
		// Picks a new random tip each time the dashboard comes back, so the shown tip usually
		// changes between visits; the table is not seeded again here.
		getHealthTip();
	}

}
