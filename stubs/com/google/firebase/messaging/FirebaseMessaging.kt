// Stand-in for Firebase Cloud Messaging's client: no messages arrive from a server; subscribing to a
// topic succeeds at once and the topic is remembered in topics.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Collections

class FirebaseMessaging private constructor() {

    private val subscribed = Collections.synchronizedSet(LinkedHashSet<String>())

    /** The topics subscribed to in this process. */
    val topics: Set<String> get() = synchronized(subscribed) { subscribed.toSet() }

    fun subscribeToTopic(topic: String): Task<Void> {
        // Any topic name is kept as given, whereas Firebase rejects names outside its allowed
        // pattern.
        subscribed.add(topic)
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void> {
        subscribed.remove(topic)
        return Tasks.forResult(null)
    }

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
