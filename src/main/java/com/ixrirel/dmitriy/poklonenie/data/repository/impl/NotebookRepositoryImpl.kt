/*
 * Adapts the remote notebook data source to coroutines. getNotebookFlow maps Firestore snapshots
 * of a user's notebook into lists of Entry and caches that flow per user id. saveNote and
 * deleteNote wrap Firestore task callbacks so callers suspend until the write ends and get any
 * failure thrown back. The only shared state is the cached flow and the user id it was built for.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository.impl

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.snapshots
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.NotebookRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.note.Entry
import com.ixrirel.dmitriy.poklonenie.data.repository.NotebookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class NotebookRepositoryImpl @Inject constructor(
    private val notebookRemoteDataSource: NotebookRemoteDataSource
) : NotebookRepository {

    private var noteListFlow: Flow<List<Entry>>? = null
    private var userId = ""
    override fun getNotebookFlow(userId: String): Flow<List<Entry>> {
        // Rebuilds only when the user changes or nothing is cached: calling with "a" twice returns
        // the same Flow instance, and calling with "b" next replaces it.
        if (this.userId != userId || this.noteListFlow == null) {

            this.userId=userId
            noteListFlow = notebookRemoteDataSource
                .getNotebookRef(userId)
                .snapshots()
                .map {
                    convertSnapshotToNoteList(it)
                }
        }
        // The cast cannot fail here, because the branch above assigns the flow whenever it was
        // null.
        return noteListFlow as Flow<List<Entry>>
    }

    override suspend fun saveNote(userId: String, note: Entry) {
        // Suspends until one of the two listeners resumes; no cancellation handler is registered,
        // so cancelling the caller does not stop the pending write.
        suspendCancellableCoroutine<Unit> { continuation ->

            notebookRemoteDataSource
                .getNoteRef(
                    idUser = userId,
                    noteId = note.id
                )
                .set(note)
                .addOnSuccessListener {
                    continuation.resume(Unit)
                }
                .addOnFailureListener {
                    Log.d("myLog", "saveNote() error = ${it}")
                    // The Firestore exception is rethrown from saveNote to the caller.
                    continuation.resumeWithException(it)
                }
        }
    }

    override suspend fun deleteNote(userId: String, noteId: Long) {
        suspendCancellableCoroutine<Unit> { continuation ->

            notebookRemoteDataSource
                .getNoteRef(
                    idUser = userId,
                    noteId = noteId
                )
                .delete()
                .addOnSuccessListener {
                    continuation.resume(Unit)
                }
                .addOnFailureListener {
                    Log.d("myLog","deleteNote() error = ${it}")
                    // Failure surfaces as an exception from deleteNote.
                    continuation.resumeWithException(it)
                }

        }


    }

    // Documents that can't be mapped to an Entry are skipped; the result is in reverse document order
    private fun convertSnapshotToNoteList(snapshot: QuerySnapshot?): List<Entry> {
        val list = mutableListOf<Entry>()
        // A null snapshot yields an empty list.
        snapshot?.let {
            for (document in it.documents) {
                document.toObject(Entry::class.java)?.let { note ->
                    list.add(note)
                }
            }
        }
        return list.reversed()
    }
}
