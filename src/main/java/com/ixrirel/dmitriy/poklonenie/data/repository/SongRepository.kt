package com.ixrirel.dmitriy.poklonenie.data.repository

import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import kotlinx.coroutines.flow.Flow

interface SongRepository {
    //получить все песни с сервера
    suspend fun getAllSongFromServer(): List<SongEntity>

    //сохранить в базу данных
    suspend fun saveSongsToDB(songs: List<SongEntity>)

    //удалить всё из таблицы
    suspend fun deleteAllLocalSong()

    //количество локальных песен (возвращает 0 если их нет)
    suspend fun getLocalSongCount(): Long

    //количество забитых песенников на сервере
    suspend fun getRemoteSongCount(): Long

    /**
     * The query is free text and the result is a list, which may hold several songs.
     */
    suspend fun findSong(query: String): List<SongEntity>

    /**
     * The result is nullable, so callers must handle a song that was not found.
     */
    suspend fun getSongFromServer(songId: Long): SongEntity?

    //получить все песни из локальной БД (кэш)
    fun getAllSongAsFlow(): Flow<List<SongEntity>>

    /**
     * The song number is an Int, but the relative number is a Long.
     */
    suspend fun updateSongNumber(songId: Long, songNumber: Int)

    suspend fun updateSongRelativeNumber(songId: Long, number: Long)
}
