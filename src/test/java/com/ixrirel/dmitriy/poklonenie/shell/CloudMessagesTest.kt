/*
 * Hands two messages to the messaging service: one with a notification payload from the NEWS topic
 * and one with only data from the PRAY topic. Each must post a notification on a channel named
 * after its topic, carrying the message's title and text. Notifications are read from the shadow
 * NotificationManager and sorted by channel id, so the order of posting does not matter.
 */
package com.ixrirel.dmitriy.poklonenie.shell

import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.ixrirel.dmitriy.poklonenie.presentation.feature.cloud_messages.CloudMessagesService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CloudMessagesTest {
    @Test
    fun aMessagePostsANotificationOnItsTopicsChannel() {
        val service = Robolectric.setupService(CloudMessagesService::class.java)
        // The from value /topics/NEWS yields the channel NEWS; title and text come from the
        // notification payload.
        service.onMessageReceived(RemoteMessage(notification = RemoteMessage.Notification("Новость", "Собрание в 18:00"), from = "/topics/NEWS"))
        // a data-only message of the PRAY topic
        service.onMessageReceived(RemoteMessage(data = mapOf("title" to "Молитва", "body" to "Помолимся"), from = "/topics/PRAY"))

        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.map {
            listOf(it.channelId, it.extras.getString(Notification.EXTRA_TITLE), it.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        }.sortedBy { it[0] }
        assertEquals(listOf(listOf("NEWS", "Новость", "Собрание в 18:00"), listOf("PRAY", "Молитва", "Помолимся")), posted)
    }
}
