// Part of the in-memory Firestore stand-in: the documents, the snapshot listeners and the seed loader.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject
import java.util.TreeMap

internal class FirestoreStore {

    private val documents = TreeMap<String, Map<String, Any?>>()
    private val registrations = mutableListOf<Registration>()

    private class Registration(val query: Query, val listener: EventListener<QuerySnapshot>) {
        var last: QuerySnapshot? = null
        @Volatile var removed = false
    }

    @Synchronized
    fun read(path: String): Map<String, Any?>? = documents[path]?.let { FirestoreValues.copy(it) }

    /** The documents directly inside the collection, ordered by document id. */
    @Synchronized
    fun list(collectionPath: String): List<DocumentSnapshot> =
        documents.subMap("$collectionPath/", "$collectionPath/\uffff").entries
            .filter { FirestorePaths.parent(it.key) == collectionPath }
            .map { DocumentSnapshot(it.key, FirestoreValues.copy(it.value)) }

    @Synchronized
    fun write(path: String, data: Map<String, Any?>?) {
        if (data == null) documents.remove(path) else documents[path] = FirestoreValues.copy(data)
        val collectionPath = FirestorePaths.parent(path)
        registrations.filter { it.query.collectionPath == collectionPath }.forEach { deliver(it) }
    }

    @Synchronized
    fun listen(query: Query, listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val registration = Registration(query, listener)
        registrations.add(registration)
        deliver(registration)
        return ListenerRegistration {
            registration.removed = true
            synchronized(this) { registrations.remove(registration) }
        }
    }

    /** Posts the query's results to the main thread when they differ from the last ones sent. */
    private fun deliver(registration: Registration) {
        val snapshot = registration.query.run()
        if (snapshot == registration.last) return
        registration.last = snapshot
        Handler(Looper.getMainLooper()).post {
            if (!registration.removed) registration.listener.onEvent(snapshot, null)
        }
    }

    @Synchronized
    fun clear() {
        documents.clear()
        registrations.forEach { it.removed = true }
        registrations.clear()
    }

    @Synchronized
    fun load(json: String) {
        val seed = JSONObject(json)
        for (path in seed.keys()) {
            documents[FirestorePaths.document(path)] = fromJson(seed.getJSONObject(path))
        }
    }

    private fun fromJson(value: Any?): Map<String, Any?> = (value as JSONObject).let { json ->
        json.keys().asSequence().associateWith { jsonValue(json.get(it)) }
    }

    private fun jsonValue(value: Any?): Any? = when (value) {
        JSONObject.NULL, null -> null
        is JSONObject -> fromJson(value)
        is JSONArray -> (0 until value.length()).map { jsonValue(value.get(it)) }
        is Int, is Long -> (value as Number).toLong()
        is Number -> value.toDouble()
        else -> value
    }
}
