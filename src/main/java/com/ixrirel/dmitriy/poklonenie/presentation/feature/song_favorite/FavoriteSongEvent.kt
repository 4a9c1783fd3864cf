/*
 * User input from the favorite songs screen: tapping a song item, toggling a song's favorite flag
 * by its ID, and tapping the filter button.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite

import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongItem

sealed interface FavoriteSongEvent {
    class SongOnClick(
        val item: SongItem
    ) : FavoriteSongEvent

    class IsFavoriteChanged(
        val songId: Long,
        val isActive: Boolean,
    ) : FavoriteSongEvent

    data object FilterOnClick : FavoriteSongEvent
}
