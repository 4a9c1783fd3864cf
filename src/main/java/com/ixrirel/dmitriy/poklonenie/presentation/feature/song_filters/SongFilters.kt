/*
 * Holds the sort order chosen for a song list, one of the six values in Sorting.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters

data class SongFilters(
    val sorting: Sorting,
) {
    enum class Sorting {
        FROM_LEAST_TO_MOST,
        FROM_MOST_TO_LEAST,
        ALPHABETICALLY,
        POPULAR,
        FIRST_NEW_ADDED,
        FIRST_OLD_ADDED,
    }
}
