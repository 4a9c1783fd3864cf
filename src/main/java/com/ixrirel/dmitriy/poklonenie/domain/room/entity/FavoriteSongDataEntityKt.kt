/*
 * Maps Room favorite rows to FavoriteSongData in the same order, carrying over idSong and
 * timestamp and dropping userId.
 */
@file:JvmName("FavoriteSongDataEntityKt")

package com.ixrirel.dmitriy.poklonenie.domain.room.entity

import com.ixrirel.dmitriy.poklonenie.data.pojo.song.FavoriteSongData

fun List<FavoriteSongDataEntity>.toFavoriteSongData(): List<FavoriteSongData> {
    return map {
        FavoriteSongData(
            idSong = it.idSong,
            timestamp = it.timestamp
        )
    }
}
