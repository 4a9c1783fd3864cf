/*
 * Passes favourite-song reads and writes straight to the favourite-song DAO of the app database.
 * Reads are filtered by user id and returned as a Flow, while writes suspend until the DAO
 * finishes.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.local

import com.ixrirel.dmitriy.poklonenie.domain.room.database.AppDatabase
import com.ixrirel.dmitriy.poklonenie.domain.room.entity.FavoriteSongDataEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FavoriteSongDataLocalDataSource @Inject constructor(private val database: AppDatabase) {

    /**
     * The caller observes the DAO's Flow for this user, and no copy or caching happens here.
     */
    fun getAllFavoriteSongDataAsFlow(userId: String): Flow<List<FavoriteSongDataEntity>> {
        return database.favoriteSongDataDao().getAllAsFlow(userId)
    }

    /**
     * There are two overloads: this one saves a whole list in one DAO call, and the next saves a
     * single entity.
     */
    suspend fun saveFavoritesSongData(data: List<FavoriteSongDataEntity>) {
        database.favoriteSongDataDao().insertAll(data)
    }

    suspend fun saveFavoritesSongData(data: FavoriteSongDataEntity) {
        database.favoriteSongDataDao().insert(data)
    }

    /**
     * Both the user id and the song id are passed, so only that user's row for the song is
     * targeted.
     */
    suspend fun deleteFavoriteSongDataById(userId: String, idSong: Long) {
        database.favoriteSongDataDao().delete(userId, idSong)
    }

}
