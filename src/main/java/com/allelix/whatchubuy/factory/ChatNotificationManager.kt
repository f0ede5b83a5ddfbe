/*
 * Shows and cancels chat notifications. A live message event and a push JSON both pass through the
 * converter into showNotification, which registers the notification channel and posts one
 * notification per item, keyed by the item id. Notifications are skipped while the chat screen is
 * visible, and tapping one opens the chat for its channel URL.
 */
package com.allelix.whatchubuy.factory

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.allelix.whatchubuy.App
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.chat.channel.MessageReceivedEvent
import com.allelix.whatchubuy.presentation.screens.chat.ChatActivity
import com.allelix.whatchubuy.presentation.screens.main.MainActivity
import timber.log.Timber
import kotlin.random.Random

class ChatNotificationManager(
        private val context: Context,
        private val converter: ChatNotificationConverter
) {

    private fun createContentIntent(channelUrl: String): PendingIntent {
        val intent = ChatActivity.newIntent(context, channelUrl)
        // With an activity already running, only the chat screen opens; otherwise the main screen
        // is stacked beneath it, so Back leads there instead of closing the app.
        return if (App.from(context).isAnyActivityStarted) {
            // A random request code makes a match with an earlier PendingIntent unlikely, so
            // FLAG_UPDATE_CURRENT does not rewrite another notification's extras.
            PendingIntent.getActivity(
                    context,
                    Random.nextInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivities(
                    context,
                    Random.nextInt(),
                    arrayOf(MainActivity.createIntent(context), intent),
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    fun showChatEvent(event: MessageReceivedEvent) {
        if (!notificationsEnabled()) return
        showNotification(converter.convertEvent(event))
    }

    fun showChatPush(json: String) {
        if (!notificationsEnabled()) return
        val data = converter.parseChatPush(json)
        showNotification(data)
    }

    fun cancelNotification(itemId: Long) {
        val manager = ContextCompat.getSystemService(context, NotificationManager::class.java)
        if (manager != null) {
            Timber.i("Cancelling notification for item $itemId")
            // Uses the same tag and id pair as showNotification, so it removes the notification
            // posted for this item.
            manager.cancel(itemId.toString(), itemId.hashCode())
        }
    }

    private fun notificationsEnabled(): Boolean {
        val app = App.from(context)
        // False only when an activity is started and the chat screen is shown; while no activity
        // is started, notifications always show.
        return !app.isAnyActivityStarted || !app.isInChatScreen
    }

    private fun showNotification(d: ChatNotifData) {
        val channelUrl = d.channelUrl
        val channelName = d.channelName
        val itemId = d.itemId
        val alert = d.alert
        val manager = ContextCompat.getSystemService(context, NotificationManager::class.java)

        if (manager != null) {
            // Runs before every post, because on API 26+ a notification whose channel is not
            // registered is not shown.
            createNotificationChannel(manager)
            val notification = NotificationCompat.Builder(context, "CHAT_CHANNEL_ID")
                    .setSmallIcon(R.drawable.ic_chat)
                    .setContentTitle(channelName)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(createContentIntent(channelUrl))
                    .setContentText(alert)
                    .build()
            Timber.i("Showing notification for item $itemId, channelUrl $channelUrl")
            // A later message for the same item replaces the earlier notification, since tag and
            // id both come from itemId, e.g. 42 gives tag "42" and id 42.
            manager.notify(itemId.toString(), itemId.hashCode(), notification)
        }
    }

    // Sets up the Chat Notification channel for API 26+.
    private fun createNotificationChannel(manager: NotificationManager) {
        // Creating a channel whose id already exists is allowed and keeps the user's settings for
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.chat_notif_channel_name)
            val mChannel = NotificationChannel(
                    "CHAT_CHANNEL_ID", name, NotificationManager.IMPORTANCE_DEFAULT)
            manager.createNotificationChannel(mChannel)
        }
    }

}
