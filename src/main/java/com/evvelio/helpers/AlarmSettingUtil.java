/*
 * Arms one wake-up alarm that broadcasts to AlarmReceiver two days from now, but only while the
 * "notification" preference is on.
 */
package com.evvelio.helpers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;

public class AlarmSettingUtil {

	public static void schedule(Context context) {


		Intent intent = new Intent(context, AlarmReceiver.class);

		// Create a PendingIntent to be triggered when the alarm goes off
		PendingIntent pending = PendingIntent.getBroadcast(context, 901,
				intent, 0);

		AlarmManager alarm = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);

		// A PendingIntent built the same way, with request code 901 and the same intent, matches
		// any pending alarm, so this clears it. Repeated calls therefore leave at most one alarm,
		// and calling with the preference off leaves none.
		alarm.cancel(pending);

		long twoDaysLater = Calendar.getInstance().getTimeInMillis() + AlarmManager.INTERVAL_DAY * 2;

		if (getNotification(context)) {
			alarm.set(AlarmManager.RTC_WAKEUP,twoDaysLater, pending);
		}
	}
	
	public static boolean getNotification(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(
				"AppName", Context.MODE_PRIVATE);

		// A missing key counts as enabled.
		return preferences.getBoolean("notification", true);
	}
}
