/*
 * Posts a reminder notification when the alarm broadcast arrives, then calls AlarmSettingUtil to
 * arm the next alarm, so each delivery schedules the one after it. Tapping the notification opens
 * GameActivity with a "claimReview" extra. The message's hash is used as both the PendingIntent
 * request code and the notification id, so a repeat post replaces the earlier notification instead
 * of adding another.
 */
package com.evvelio.helpers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.faihaw.luckyshamrockmegaslots.R;
import com.game.pokies.GameActivity;

public class AlarmReceiver extends BroadcastReceiver{
	NotificationManager notificationManager;

	@Override
	public void onReceive(Context context, Intent intent) {

		sendNotification(context);
		// Without this call the chain of alarms ends with this delivery.
		AlarmSettingUtil.schedule(context);

	}

	public static void sendNotification(Context context) {

		String msg = context.getString(R.string.notification_message);
		NotificationCompat.Builder mBuilder =

		new NotificationCompat.Builder(context)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(msg).setOngoing(false).setAutoCancel(true);
		mBuilder.getNotification().flags = Notification.FLAG_AUTO_CANCEL;
		Uri uri = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		mBuilder.setSound(uri);

		Intent notifyIntent = new Intent(context, GameActivity.class);
		notifyIntent.putExtra("claimReview", true);
		// Creates the PendingIntent
		PendingIntent resultPendingIntent =

		PendingIntent.getActivity(context, msg.hashCode(), notifyIntent, 0);
		mBuilder.setContentIntent(resultPendingIntent);

		NotificationManager mNotificationManager =

		(NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		// The id matches any earlier post of the same message, so that notification is updated in
		// place.
		mNotificationManager.notify(msg.hashCode(), mBuilder.build());
	}

}
