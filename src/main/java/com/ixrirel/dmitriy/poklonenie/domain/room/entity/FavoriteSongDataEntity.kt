/*
 * Room row recording that a user marked a song as favorite, and when.
 */
package com.ixrirel.dmitriy.poklonenie.domain.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * idSong alone is the primary key, so each song has at most one row whatever its userId.
 */
@Entity
data class FavoriteSongDataEntity(
    @PrimaryKey
    val idSong: Long = 0,

    val userId: String = "",

    val timestamp: Long = 0
)
