// Part of the in-memory Firestore stand-in: one document path; writes notify the listeners of its collection.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {

    val id: String get() = path.substringAfterLast('/')

    /** The system property "firestore.error" makes writes fail, as they do without a connection. */
    private fun offline(): Task<Void>? = System.getProperty("firestore.error")
        ?.let { Tasks.forException(FirebaseFirestoreException(it, FirebaseFirestoreException.Code.UNAVAILABLE)) }

    /** Replaces the whole document with a Map or with an object's properties. */
    fun set(data: Any): Task<Void> {
        offline()?.let { return it }
        firestore.store.write(path, ClassMapper.toMap(data))
        return Tasks.forResult(null)
    }

    /** Changes the given fields ("a.b" reaches into a map); fails with NOT_FOUND when the document does not exist. */
    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> {
        require(moreFieldsAndValues.size % 2 == 0) { "Missing value in call to update(). There must be an even number of arguments." }
        synchronized(firestore.store) {
            val data = firestore.store.read(path)
                ?: return Tasks.forException(FirebaseFirestoreException("NOT_FOUND: No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND))
            val updated = LinkedHashMap(data)
            val pairs = listOf(field to value) + moreFieldsAndValues.toList().chunked(2).map { it[0] as String to it[1] }
            for ((fieldPath, fieldValue) in pairs) {
                val names = fieldPath.split('.')
                var map: MutableMap<String, Any?> = updated
                for (name in names.dropLast(1)) {
                    val inner = LinkedHashMap((map[name] as? Map<*, *>)?.mapKeys { it.key as String } ?: emptyMap())
                    map[name] = inner
                    map = inner
                }
                map[names.last()] = ClassMapper.serialize(fieldValue)
            }
            firestore.store.write(path, updated)
        }
        return Tasks.forResult(null)
    }

    /** Succeeds whether or not the document exists, unless offline. */
    fun delete(): Task<Void> {
        offline()?.let { return it }
        firestore.store.write(path, null)
        return Tasks.forResult(null)
    }

    @JvmOverloads
    fun get(source: Source = Source.DEFAULT): Task<DocumentSnapshot> =
        Tasks.forResult(DocumentSnapshot(path, firestore.store.read(path)))
}
