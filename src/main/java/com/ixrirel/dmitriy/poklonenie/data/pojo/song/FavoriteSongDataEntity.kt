/*
 * Sorts favorite records by timestamp, newest first only when FIRST_NEW_ADDED is selected.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.song

import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFilters

fun List<FavoriteSongData>.sort(sorting: SongFilters?) =
    when (sorting?.sorting) {
        SongFilters.Sorting.FIRST_NEW_ADDED -> this.sortedByDescending {
            it.timestamp
        }
        else -> this.sortedBy {
            it.timestamp
        }
    }
