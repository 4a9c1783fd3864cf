/*
 * Keeps a user's favorite songs in a local store and a remote one, and reads them from either. The
 * local store feeds a flow of converted lists, sorted by the chosen filters. The remote store is
 * read once through a callback query wrapped in a suspend call, and that result can then be
 * written to the local store. Adding or removing a favorite writes to the remote store first and
 * touches the local store only after that call succeeds, so a remote failure throws and leaves
 * local data unchanged.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository.impl

import com.ixrirel.dmitriy.poklonenie.data.data_source.local.FavoriteSongDataLocalDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.SongRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.FavoriteSongData
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.sort
import com.ixrirel.dmitriy.poklonenie.data.repository.FavoritesSongRepository
import com.ixrirel.dmitriy.poklonenie.domain.room.entity.FavoriteSongDataEntity
import com.ixrirel.dmitriy.poklonenie.domain.room.entity.toFavoriteSongData
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFilters
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FavoritesSongRepositoryImpl @Inject constructor(
    private val favoriteSongDataLocalDataSource: FavoriteSongDataLocalDataSource,
    private val songRemoteDataSource: SongRemoteDataSource
) : FavoritesSongRepository {

    override fun getFavoriteSongDataAsFlow(
        userId: String?,
        filters: SongFilters?
    ): Flow<List<FavoriteSongData>> {
        // Signed out there are no favorites: one empty list, so combined song lists still emit.
        if (userId == null) return flowOf(emptyList())
        // Each local emission is converted and sorted again, so any change in the stored favorites
        // yields a new sorted list; a null filters value is passed on to sort as it is.
        return favoriteSongDataLocalDataSource.getAllFavoriteSongDataAsFlow(userId)
            .map { it.toFavoriteSongData() }
            .map { list -> list.sort(filters) }
    }

    override suspend fun loadAllFavoriteSongDataFromServer(userId: String): List<FavoriteSongData> =
        suspendCancellableCoroutine { continuation ->
            songRemoteDataSource.getAllFavoriteSongListQuery(userId)
                .get()
                .addOnSuccessListener { snapshot ->
                    val list = mutableListOf<FavoriteSongData>()
                    for (document in snapshot.documents) {
                        // A document that cannot be converted gives null and is skipped, so the
                        // list can be shorter than the snapshot; an empty snapshot resumes with an
                        // empty list, not an error.
                        document.toObject(FavoriteSongData::class.java)?.let { list.add(it) }
                    }
                    continuation.resume(list)
                }
                .addOnFailureListener {
                    // Every failure is reported as this one IllegalStateException, whatever its
                    // cause.
                    continuation.resumeWithException(IllegalStateException("snapshot is null or empty"))
                }
        }

    override suspend fun saveFavoritesSongDataToBD(userId: String, data: List<FavoriteSongData>) {
        val listFavoritesSongDataEntity =
            data.map { FavoriteSongDataEntity(it.idSong, userId, it.timestamp) }
        favoriteSongDataLocalDataSource.saveFavoritesSongData(listFavoritesSongDataEntity)
    }

    override suspend fun saveFavoriteSong(userId: String, songId: Long) {
        // The timestamp is the current time in milliseconds, taken once and sent to both stores.
        FavoriteSongDataEntity(
            idSong = songId,
            userId = userId,
            timestamp = System.currentTimeMillis()
        ).let {
            saveFavoriteSongDataToServer(userId, it)
            favoriteSongDataLocalDataSource.saveFavoritesSongData(it)
        }
    }

    override suspend fun deleteFavoriteSong(userId: String, songId: Long) {
        deleteFavoriteSongDataFromServer(userId, songId)
        favoriteSongDataLocalDataSource.deleteFavoriteSongDataById(userId, songId)
    }

    /**
     * Resumes with Unit on success and rethrows the remote error unchanged, unlike the list query
     * above.
     */
    private suspend fun saveFavoriteSongDataToServer(
        userId: String,
        data: FavoriteSongDataEntity
    ) =
        suspendCancellableCoroutine { continuation ->
            songRemoteDataSource.getFavoriteSongRef(userId, data.idSong)
                .set(data)
                .addOnSuccessListener { continuation.resume(Unit) }
                .addOnFailureListener { continuation.resumeWithException(it) }
        }

    /**
     * The remote document is found by userId and songId, the same reference used when saving.
     */
    private suspend fun deleteFavoriteSongDataFromServer(userId: String, songId: Long) =
        suspendCancellableCoroutine { continuation ->
            songRemoteDataSource.getFavoriteSongRef(userId, songId).delete()
                .addOnSuccessListener { continuation.resume(Unit) }
                .addOnFailureListener { continuation.resumeWithException(it) }
        }
}
