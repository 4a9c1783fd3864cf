package com.ixrirel.dmitriy.poklonenie.data.repository

import com.ixrirel.dmitriy.poklonenie.data.pojo.song.FavoriteSongData
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFilters
import kotlinx.coroutines.flow.Flow

/**
 * The flow reads only the local database, so favorites loaded from the server must be saved there
 * before they appear.
 */
interface FavoritesSongRepository {
    //сохранение на сервере
    suspend fun saveFavoriteSong(userId: String, songId: Long)

    //удаление с сервера
    suspend fun deleteFavoriteSong(userId: String, songId: Long)

    //получение из сервера
    suspend fun loadAllFavoriteSongDataFromServer(userId: String): List<FavoriteSongData>

    //сохранение списка избранных песен в базу данных
    suspend fun saveFavoritesSongDataToBD(userId: String, data: List<FavoriteSongData>)

    //получение из базы данных
    fun getFavoriteSongDataAsFlow(
        userId: String?,
        filters: SongFilters? = null,
    ): Flow<List<FavoriteSongData>>
}
