/*
 * One-shot commands from the favorite songs logic to its screen: open a song's detail, open the
 * filter sheet, or show a text message.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite

import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFilters

sealed interface FavoriteSongAction {
    data class OpenSongDetailScreen(
        val song: SongEntity
    ) : FavoriteSongAction

    data class OpenFilterBottomSheet(
        val songFilters: SongFilters,
        val sortingSelected: ((sorting: SongFilters.Sorting) -> Unit)
    ) : FavoriteSongAction

    class ShowMessage(
        val message: String
    ) : FavoriteSongAction

}
