/*
 * Room queries over the song table. They observe all songs as a Flow, take a one-off list or
 * count, clear the table, bulk insert, and run a substring search. The non-suspending functions
 * block their caller, and Room refuses them on the main thread unless allowMainThreadQueries is
 * set.
 */
package com.ixrirel.dmitriy.poklonenie.domain.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SongDao {

    @Query("SELECT * FROM SongEntity")
    fun getAllSongAsFlow(): Flow<List<SongEntity>>

    @Query("SELECT * FROM SongEntity")
    fun getAllSongSnapshot(): List<SongEntity>

    @Query("SELECT COUNT(*) from SongEntity")
    fun getAllSongCount(): Long

    @Insert
    fun insertAll(songList: List<SongEntity>)

    @Query("DELETE FROM SongEntity")
    fun deleteAll()

    /**
     * Wrapping the query in % matches it anywhere in any of the five columns. idSong is compared
     * as text, so "12" also matches 112. An empty query matches every row with a non-null value.
     */
    @Query("SELECT * FROM SongEntity WHERE idSong LIKE '%' || :query || '%' OR " +
            "songTitle LIKE '%' || :query || '%' OR " +
            "signature LIKE '%' || :query || '%' OR " +
            "albumTitle LIKE '%' || :query || '%' OR " +
            "songBody LIKE '%' || :query || '%'")
    fun findSong(query: String): List<SongEntity>
}
