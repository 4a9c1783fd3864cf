/*
 * Inputs to the song-by-theme list screen: setup with a theme, a search tap, a tapped song item,
 * and a favorite toggle with song id and checked state.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list

import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongItem

sealed interface SongByThemeListEvent {
    data object SearchOnClick : SongByThemeListEvent
    //start search

    class Setup(val theme: SongTheme) : SongByThemeListEvent
    //send arguments

    class ItemOnClick(val item: SongItem) : SongByThemeListEvent

    class FavoriteCheckedChanged(
        val songId: Long,
        val isChecked: Boolean,
    ) : SongByThemeListEvent

}
