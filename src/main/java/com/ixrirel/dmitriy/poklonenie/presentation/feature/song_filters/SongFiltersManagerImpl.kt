/*
 * Stores two separate sort choices in SharedPreferences, one for the general song list and one for
 * favorites, and mirrors each into its own StateFlow. The getters read preferences on every
 * access, so each flow starts with the stored value, or the default, when the object is built.
 * Each update writes with commit, then re-reads through the getter and emits the result, so
 * observers get what was actually stored.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters

import android.content.SharedPreferences

import javax.inject.Inject

import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFilters.Sorting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SongFiltersManagerImpl
@Inject
constructor(
    private val sharedPreferences: SharedPreferences
) : SongFiltersManager {

    // Seeded through the getter below, which reads only sharedPreferences, already assigned by the
    // constructor at this point.
    private val _songFiltersFlow = MutableStateFlow(songFilters)
    override val songFiltersFlow: StateFlow<SongFilters>
        get() = _songFiltersFlow.asStateFlow()

    private val _favoriteSongFiltersFlow = MutableStateFlow(favoriteSongFilters)
    override val favoriteSongFiltersFlow: StateFlow<SongFilters>
        get() = _favoriteSongFiltersFlow.asStateFlow()

    // Sorting.valueOf throws if the stored string names no Sorting constant.
    override val favoriteSongFilters: SongFilters get() {
        val sorting = requireNotNull(
            sharedPreferences.getString(
                KEY_FAVORITE_SONG_FILTER_SORTING,
                DEFAULT_VALUE_FAVORITE_SONG_SORTING
            )
        )

        return SongFilters(
            sorting = Sorting.valueOf(sorting)
        )
    }

    override val songFilters: SongFilters get() {
        val sorting = requireNotNull(
            sharedPreferences.getString(
                KEY_SONG_FILTER_SORTING,
                DEFAULT_VALUE_SONG_SORTING
            )
        )

        return SongFilters(
            sorting = Sorting.valueOf(sorting)
        )
    }

    override fun updateFavoriteSongSorting(sorting: Sorting) {
        with(sharedPreferences.edit()) {
            putString(KEY_FAVORITE_SONG_FILTER_SORTING, sorting.name)
            // commit writes synchronously, so the getter call that follows reads the new value.
            commit()
        }
        // tryEmit on a MutableStateFlow always succeeds by replacing the current value.
        _favoriteSongFiltersFlow.tryEmit(favoriteSongFilters)
    }

    override fun updateSongSorting(sorting: Sorting) {
        with(sharedPreferences.edit()) {
            putString(KEY_SONG_FILTER_SORTING, sorting.name)
            commit()
        }
        _songFiltersFlow.tryEmit(songFilters)
    }

    companion object {
        private const val KEY_SONG_FILTER_SORTING = "song_filters_sorting"
        private const val KEY_FAVORITE_SONG_FILTER_SORTING = "favorite_song_filters_sorting"
        /**
         * Defaults must match Sorting constant names exactly, or the getters throw when nothing
         * has been stored yet.
         */
        private const val DEFAULT_VALUE_SONG_SORTING = "FROM_LEAST_TO_MOST"
        private const val DEFAULT_VALUE_FAVORITE_SONG_SORTING = "FIRST_NEW_ADDED"
    }
}
