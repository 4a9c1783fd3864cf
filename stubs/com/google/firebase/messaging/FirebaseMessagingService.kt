// Stand-in for Firebase Cloud Messaging's service: a plain Service whose subclass gets onMessageReceived
// (deliver a RemoteMessage by calling it, e.g. from a test) and onNewToken.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
