/*
 * Holds a song id and a timestamp, both defaulting to zero.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.song

data class FavoriteSongData(
    val idSong: Long = 0,
    val timestamp: Long = 0
)
