/*
 * Posts notifications that open NotificationsActivity for a given Event. The constructor reads the
 * channel id from resources and, on Android O and later, registers a default-importance channel
 * with that id, which showNotification then uses. Every notification uses id 0 and request code 0,
 * so each new notification replaces the previous one.
 */
package com.allelix.whatchubuy.notification2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.event.model.Event;
import com.allelix.whatchubuy.presentation.screens.notifications.NotificationsActivity;

public class NotificationHelper {
    private final String channelId;
    private final Context context;

    NotificationHelper(Context context) {
        this.context = context;
        this.channelId = context.getString(R.string.notification_channel_id_default);

        createNotificationChannel();
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26. On older versions the builder ignores the
        // channel id and uses the priority setting instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = getNotificationManager();

        String name = context.getString(R.string.notification_channel_name_default);
        NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);

        // Creating a channel that already exists does not reset the user's settings for it, so
        // building several helpers registers the same channel again without changing it.
        manager.createNotificationChannel(channel);
    }

    public void showNotification(String title, CharSequence message, Event event) {
        Intent intent = NotificationsActivity.createIntent(context, event);
        // FLAG_CANCEL_CURRENT with request code 0 cancels any earlier PendingIntent of this kind,
        // so only the latest event's intent stays valid.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Notification notification = new NotificationCompat.Builder(context, channelId)
            .setContentIntent(pendingIntent)
            .setContentTitle(title)
            .setContentText(message)
            .setLights(ContextCompat.getColor(context, R.color.blue), 500, 2000)
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .build();

        // The fixed id 0 makes each call replace the notification on screen rather than add
        // another.
        getNotificationManager().notify(0, notification);
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
