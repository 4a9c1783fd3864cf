/*
 * Pairs a song entity with its favorite flag for the list adapter, and sorts such lists by a
 * filter option; each sort returns a new list and leaves the receiver unchanged.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter

import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.listeningCount
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFilters

data class SongItem(
    val song: SongEntity,
    val isFavorite: Boolean,
)

fun List<SongItem>.sort(
    sorting: SongFilters.Sorting
): List<SongItem> = when (sorting) {
    /**
     * Ascending by song number, e.g. numbers 3, 1, 2 come out as 1, 2, 3.
     */
    SongFilters.Sorting.FROM_LEAST_TO_MOST -> this
        .sortedBy { it.song.numberSong }

    SongFilters.Sorting.FROM_MOST_TO_LEAST -> this
        .sortedByDescending { it.song.numberSong }

    SongFilters.Sorting.ALPHABETICALLY -> this
        .sortedBy { it.song.name }

    SongFilters.Sorting.POPULAR -> this
        .sortedByDescending { it.song.listeningCount }

    else -> this
}
