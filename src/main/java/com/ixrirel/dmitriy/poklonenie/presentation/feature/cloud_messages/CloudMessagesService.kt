/*
 * Turns each incoming push into a system notification. The title and text come from the
 * notification payload or, failing that, from the data map. The sender topic picks the channel,
 * and the channel is created on each message on API 26 and up. A tap opens MainActivity, and ids
 * come from a counter shared by all messages in the process.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.cloud_messages

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Receives the pushes of the NEWS and PRAY topics and shows each one as a notification with its
 * title and text; a tap opens the app.
 */
class CloudMessagesService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // A message with only a data payload still gets a title from data["title"]; if both are
        // missing the title is null.
        val title = message.notification?.title ?: message.data["title"]
        val text = message.notification?.body ?: message.data["body"]
        // "/topics/PRAY" goes to the PRAY channel, anything else to NEWS.
        val topic = Topic.values().find { message.from?.endsWith("/${it.name}") == true } ?: Topic.NEWS

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating a channel with an id that already exists does
        // not reset the user's settings for it, so doing this on every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = if (topic == Topic.NEWS) R.string.category_news_notification else R.string.title_notifications
            manager.createNotificationChannel(
                NotificationChannel(topic.name, getString(channelName), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // The request code is always 0 and the Intent is always the same, so every notification
        // shares one PendingIntent that brings MainActivity forward, clearing the activities above
        // it.
        val intent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
            PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, topic.name)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()
        // The counter starts from the current time cut to an Int, so ids differ between processes
        // started at different times, and each message in one process gets the next value.
        manager.notify(notificationId.incrementAndGet(), notification)
    }

    private companion object {
        // Each message gets its own id, so two messages in the same millisecond both stay shown.
        val notificationId = AtomicInteger(System.currentTimeMillis().toInt())
    }
}
