/*
 * Serves song data by pairing a local data source with a Firestore-backed remote source. The local
 * side backs the observable song list, count, search, bulk insert and delete, each run on
 * Dispatchers.IO except the flow. The remote side counts, fetches and updates song documents. Each
 * remote call wraps a Firestore task in suspendCancellableCoroutine: a success listener resumes
 * with the result and a failure listener rethrows the task's exception, so callers get plain
 * suspend functions.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository.impl

import android.util.Log
import com.google.firebase.firestore.AggregateSource
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import com.ixrirel.dmitriy.poklonenie.data.data_source.local.SongLocalDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.SongRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import com.ixrirel.dmitriy.poklonenie.data.repository.SongRepository
import java.net.SocketException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class SongRepositoryImpl @Inject constructor(
    private val songRemoteDataSource: SongRemoteDataSource,
    private val songLocalDataSource: SongLocalDataSource
) : SongRepository {

    override fun getAllSongAsFlow(): Flow<List<SongEntity>> =
        songLocalDataSource.getAllSongAsFlow()

    override suspend fun getRemoteSongCount(): Long =
        suspendCancellableCoroutine { continuation ->
            val coll = songRemoteDataSource.getAllSongsRef()
            val aggregateQuery = coll.count()
            // AggregateSource.SERVER has Firestore count the collection on the server without
            // downloading its documents, so the number reflects the server rather than a local
            // cache.
            aggregateQuery.get(AggregateSource.SERVER).addOnSuccessListener { snapshot ->
                continuation.resume(snapshot.count)
            }.addOnFailureListener { e ->
                continuation.resumeWithException(e)
            }
        }

    override suspend fun getLocalSongCount(): Long =
        withContext(Dispatchers.IO) { songLocalDataSource.getAllSongCount() }


    override suspend fun deleteAllLocalSong() =
        withContext(Dispatchers.IO) {
            songLocalDataSource.deleteAllSong()
        }

    /**
     * Writes songNumber into the numberSong field of the document for songId; the coroutine
     * finishes with Unit only once the update task succeeds.
     */
    override suspend fun updateSongNumber(songId: Long, songNumber: Int) =
        suspendCancellableCoroutine<Unit> { continuation ->
            songRemoteDataSource.getSongRef(songId)
                .update("numberSong", songNumber)
                .addOnSuccessListener {
                    continuation.resume(Unit)
                }.addOnFailureListener {
                    continuation.resumeWithException(it)
                }
        }

    override suspend fun getSongFromServer(songId: Long): SongEntity? {
        return suspendCancellableCoroutine<SongEntity> { continuation ->
            songRemoteDataSource.getSongRef(songId)
                .get(Source.SERVER)
                .addOnSuccessListener {
                    // toObject gives null for a missing or unmappable document, which ends the
                    // call with a NullPointerException, so the suspension ends either with an
                    // entity or an exception.
                    it.toObject(SongEntity::class.java)
                        ?.let { songEntity -> continuation.resume(songEntity) }
                        ?: continuation.resumeWithException(NullPointerException())

                }
                .addOnFailureListener {
                    Log.d("myLog", "getSongFromServer error = $it")
                    continuation.resumeWithException(it)
                }
        }
    }

    /**
     * The number is written to relativeNumberSong as its decimal string, so 12L is stored as "12"
     * rather than as a numeric field.
     */
    override suspend fun updateSongRelativeNumber(songId: Long, number: Long) =
        suspendCancellableCoroutine<Unit> { continuation ->
            songRemoteDataSource.getSongRef(songId)
                .update("relativeNumberSong", number.toString())
                .addOnSuccessListener {
                    continuation.resume(Unit)
                }.addOnFailureListener {
                    Log.d("myLog", "updateSongRelativeNumber error = $it")
                    continuation.resumeWithException(it)
                }
        }

    override suspend fun findSong(query: String): List<SongEntity> =
        withContext(Dispatchers.IO) { songLocalDataSource.findSong(query) }

    override suspend fun getAllSongFromServer(): List<SongEntity> =
        withContext(Dispatchers.IO) {
            // Unlike getSongFromServer and the count, this get passes no Source, so Firestore's
            // default behaviour applies.
            suspendCancellableCoroutine { continuation ->
                songRemoteDataSource.getAllSongsRef()
                    .get()
                    .addOnSuccessListener {
                        // A null snapshot or a collection with no documents ends the call with a
                        // SocketException instead of an empty list.
                        if (it == null || it.documents.isEmpty())
                            continuation.resumeWithException(SocketException())
                        else
                            continuation.resume(convertSongSnapshotToSongList(it))
                    }
                    .addOnFailureListener { ex ->
                        continuation.resumeWithException(ex)
                    }
            }
        }

    override suspend fun saveSongsToDB(songs: List<SongEntity>) =
        withContext(Dispatchers.IO) { songLocalDataSource.addAll(songs) }

    /**
     * Documents that toObject cannot map are skipped, so the result can be shorter than
     * snapshot.documents; a null snapshot yields an empty list.
     */
    private fun convertSongSnapshotToSongList(snapshot: QuerySnapshot?): List<SongEntity> {
        if (snapshot == null) return emptyList()

        val songs = mutableListOf<SongEntity>()

        for (document in snapshot.documents) {
            val song = document.toObject(SongEntity::class.java)
            if (song != null) songs.add(song)
        }
        return songs
    }
}
