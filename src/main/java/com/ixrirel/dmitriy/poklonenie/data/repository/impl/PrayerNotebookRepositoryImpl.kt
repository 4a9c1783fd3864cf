/*
 * Reads and writes a user's prayer list and its archive in Firestore. The read side turns
 * collection snapshots into flows of Pray lists and caches one flow per list, rebuilt only when
 * the user id changes. The write side wraps Firestore task callbacks in
 * suspendCancellableCoroutine, so callers suspend until the task ends and get its exception
 * rethrown on failure. Archiving chains two tasks: it first writes the archive copy, then deletes
 * the original.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository.impl

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.snapshots
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.PrayerNotebookRemoteDatasource
import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray
import com.ixrirel.dmitriy.poklonenie.data.repository.PrayerNotebookRepository
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine

class PrayerNotebookRepositoryImpl @Inject constructor(
    private val prayerNotebookRemoteDatasource: PrayerNotebookRemoteDatasource
) : PrayerNotebookRepository {

    private var userId = ""
    // Each cached flow remembers the user it was built for
    private var archiveUserId = ""
    private var prayListFlow: Flow<List<Pray>>? = null
    private var archivePrayListFlow: Flow<List<Pray>>? = null

    override fun getPrayerNotebookFlow(userId: String): Flow<List<Pray>> {
        // Rebuilds only when the user changes or nothing is cached yet: calling with "a" twice
        // returns the same flow, and a later call with "b" replaces it. The cached flow is cold,
        // so each collector still opens its own snapshot listener.
        if (this.userId != userId || prayListFlow == null) {
            this.userId = userId
            val flow: Flow<QuerySnapshot> =
                prayerNotebookRemoteDatasource.getPrayListRef(userId).snapshots()
            prayListFlow = flow.map { convertSnapshotToPrayList(it) }
        }
        // This is non-null here because the branch above assigns it whenever it was null.
        return prayListFlow!!
    }

    override fun getArchivePraysFlow(userId: String): Flow<List<Pray>> {
        // The archive uses its own user id, so building the main flow for another user does not
        // discard the cached archive flow.
        if (this.archiveUserId != userId || archivePrayListFlow == null) {
            this.archiveUserId = userId
            val flow: Flow<QuerySnapshot> =
                prayerNotebookRemoteDatasource.getArchivePrayListRef(userId).snapshots()
            archivePrayListFlow = flow.map { convertSnapshotToPrayList(it) }
        }
        return archivePrayListFlow!!
    }

    override suspend fun savePray(userId: String, pray: Pray) {
        // Cancelling the coroutine does not stop the Firestore write.
        suspendCancellableCoroutine { continuation ->
            prayerNotebookRemoteDatasource.getPrayRef(userId, pray.id)
                .set(pray)
                .addOnSuccessListener { continuation.resume(Unit) }
                .addOnFailureListener {
                    Log.d("myLog", "savePray() error = ${it}")
                    continuation.resumeWithException(it)
                }
        }
    }

    override suspend fun movePrayToArchive(userId: String, pray: Pray) {
        suspendCancellableCoroutine { continuation ->
            prayerNotebookRemoteDatasource.getPrayFromArchiveRef(userId, pray.id)
                .set(pray)
                .addOnSuccessListener {
                    // The delete starts only after the archive write succeeds, so a failed write
                    // leaves the pray in the main list. A failed delete leaves it in both lists.
                    prayerNotebookRemoteDatasource.getPrayRef(userId, pray.id).delete()
                        .addOnSuccessListener { continuation.resume(Unit) }
                        .addOnFailureListener {
                            Log.d("myLog", "deletePray() error = ${it}")
                            continuation.resumeWithException(it)
                        }
                }
                .addOnFailureListener {
                    Log.d("myLog", "movePrayToArchive() error = ${it}")
                    continuation.resumeWithException(it)
                }
        }
    }

    override suspend fun deletePrayFromArchive(userId: String, pray: Pray) {
        suspendCancellableCoroutine { continuation ->
            prayerNotebookRemoteDatasource.getPrayFromArchiveRef(userId, pray.id).delete()
                .addOnSuccessListener { continuation.resume(Unit) }
                .addOnFailureListener {
                    Log.d("myLog", "deletePrayFromArchive() error = ${it}")
                    continuation.resumeWithException(it)
                }
        }
    }

    /**
     * This works from the id alone, without a Pray object.
     */
    override suspend fun deletePray(userId: String, prayId: Long) {
        suspendCancellableCoroutine { continuation ->
            prayerNotebookRemoteDatasource.getPrayRef(userId, prayId).delete()
                .addOnSuccessListener { continuation.resume(Unit) }
                .addOnFailureListener {
                    Log.d("myLog", "deletePray() error = ${it}")
                    continuation.resumeWithException(it)
                }
        }
    }

    private fun convertSnapshotToPrayList(snapshot: QuerySnapshot?): List<Pray> {
        // A null snapshot gives an empty list rather than an error.
        if (snapshot == null) return emptyList()
        val list = mutableListOf<Pray>()
        snapshot.documents.forEach {
            // Documents that toObject maps to null are skipped.
            val entity = it.toObject(Pray::class.java)
            if (entity != null) list.add(entity)
        }
        // The list comes back in the reverse of the snapshot's order, so documents [A, B, C]
        // become [C, B, A].
        return list.reversed()
    }

}
