// Stand-in for Firebase Cloud Messaging's message: the sender (e.g. "/topics/NEWS"), the data pairs and
// the notification title/body; made with its constructor (e.g. in a test).
package com.google.firebase.messaging

class RemoteMessage(
    val data: Map<String, String> = emptyMap(),
    val notification: Notification? = null,
    val from: String? = null,
) {
    class Notification(
        val title: String? = null,
        val body: String? = null,
    )
}
