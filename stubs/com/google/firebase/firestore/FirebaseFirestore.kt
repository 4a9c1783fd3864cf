// Stand-in for Cloud Firestore: one in-memory database per process. At the first getInstance() it
// loads the JSON file named by the system property "firestore.data" (an object whose keys are
// document paths such as "songs/1" or "materials/ru/list/3/media/1" and whose values are the
// documents' fields). Every call completes at once with a finished Task.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File

class FirebaseFirestore private constructor() {

    internal val store = FirestoreStore()

    fun collection(collectionPath: String): CollectionReference =
        CollectionReference(this, FirestorePaths.collection(collectionPath))

    fun document(documentPath: String): DocumentReference =
        DocumentReference(this, FirestorePaths.document(documentPath))

    /** Empties the store and drops every snapshot listener, so a test starts from nothing. */
    fun clearPersistence(): Task<Void> {
        // This clears the data and the listeners at any time, whereas Firestore's clearPersistence
        // only clears the local cache and fails while the instance is running.
        store.clear()
        return Tasks.forResult(null)
    }

    companion object {
        private var instance: FirebaseFirestore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseFirestore = instance ?: FirebaseFirestore().also { firestore ->
            System.getProperty("firestore.data")?.let { firestore.store.load(File(it).readText()) }
            instance = firestore
        }
    }
}

internal object FirestorePaths {
    fun segments(path: String): List<String> {
        val segments = path.trim('/').split('/')
        require(segments.none { it.isEmpty() }) { "Invalid path ($path). Paths must not contain // in them." }
        return segments
    }

    fun collection(path: String): String = segments(path).also {
        require(it.size % 2 == 1) { "Invalid collection reference. Collection references must have an odd number of segments, but $path has ${it.size}" }
    }.joinToString("/")

    fun document(path: String): String = segments(path).also {
        require(it.size % 2 == 0) { "Invalid document reference. Document references must have an even number of segments, but $path has ${it.size}" }
    }.joinToString("/")

    fun parent(documentPath: String): String = documentPath.substringBeforeLast('/')
}
