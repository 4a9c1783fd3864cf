/*
 * Room access to favorite-song rows scoped by userId: a Flow that re-emits the user's favorites
 * newest first whenever the table changes, plus suspend inserts and deletes.
 */
package com.ixrirel.dmitriy.poklonenie.domain.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.ixrirel.dmitriy.poklonenie.domain.room.entity.FavoriteSongDataEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteSongDataDao {

    @Query("SELECT * FROM FavoriteSongDataEntity WHERE userId = :userId ORDER BY timestamp DESC")
    fun getAllAsFlow(userId: String): Flow<List<FavoriteSongDataEntity>>

    /**
     * Uses the default ABORT conflict strategy, so inserting an idSong that already exists throws
     * a constraint error.
     */
    @Insert
    suspend fun insert(data: FavoriteSongDataEntity)

    @Insert
    suspend fun insertAll(data: List<FavoriteSongDataEntity>)

    @Delete
    suspend fun delete(value: FavoriteSongDataEntity)

    /**
     * If no row matches both userId and idSong, nothing is deleted.
     */
    @Query("DELETE FROM FavoriteSongDataEntity WHERE userId = :userId AND idSong = :idSong")
    suspend fun delete(userId: String, idSong: Long)
}
