/*
 * Holds separate sort filters for all songs and for favorites, each exposed as a current value and
 * a StateFlow, and changed through its update method.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters

import kotlinx.coroutines.flow.StateFlow

interface SongFiltersManager {

    val songFilters: SongFilters
    val songFiltersFlow: StateFlow<SongFilters>

    val favoriteSongFilters: SongFilters
    val favoriteSongFiltersFlow: StateFlow<SongFilters>

    fun updateSongSorting(sorting: SongFilters.Sorting)

    fun updateFavoriteSongSorting(sorting: SongFilters.Sorting)

}
