/*
 * Passes song catalogue calls (bulk insert, count, observe, clear and text search) directly to the
 * song DAO. None of these methods is a suspend function, so each one runs on whatever thread calls
 * it.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.local

import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import com.ixrirel.dmitriy.poklonenie.domain.room.database.AppDatabase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SongLocalDataSource @Inject constructor(private val database: AppDatabase) {

    fun addAll(songs: List<SongEntity>) {
        database.songDao().insertAll(songs)
    }

    fun getAllSongCount(): Long {
        return database.songDao().getAllSongCount()
    }

    fun getAllSongAsFlow(): Flow<List<SongEntity>> {
        return database.songDao().getAllSongAsFlow()
    }

    fun deleteAllSong() {
        database.songDao().deleteAll()
    }

    /**
     * The query string is handed on unchanged, and the DAO decides how it is matched.
     */
    fun findSong(query: String): List<SongEntity> {
        return database.songDao().findSong(query)
    }

}
