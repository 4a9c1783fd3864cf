/*
 * Lists the one-off commands the song list logic sends to its screen: messages, scroll requests,
 * navigation to other screens and the sort bottom sheet. Each variant carries only the data its
 * target needs.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list

import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongTheme
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFilters
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFilters.Sorting

sealed interface SongListAction {

    /**
     * A plain class rather than a data class, so two messages with the same text are not equal.
     */
    class ShowMessage(val message: String) : SongListAction
    data object ScrollSongListToBottom : SongListAction
    data class ScrollSongListToTop(val showOnlySongs: Boolean) : SongListAction
    data class OpenSongSearchScreen(val query: String?) : SongListAction
    data object ShowAuthDialog : SongListAction
    data object OpenSuggestSongScreen : SongListAction
    data object OpenFavoriteScreen : SongListAction
    data object OpenPopularSongsScreen : SongListAction
    data class OpenSongDetailScreen(val song: SongEntity) : SongListAction
    data class OpenSongThemeListScreen(val theme: SongTheme) : SongListAction
    data class OpenMaterialsListScreen(
        val seminarCategory: Long,
        val seminarTitle: String
    ) : SongListAction

    data class OpenMaterialDetailScreen(
        val material: Material
    ) : SongListAction
    /**
     * Holds the current filters and a callback for the chosen Sorting; data-class equality also
     * compares the callback.
     */
    data class OpenSongFilterBottomSheet(
        val songFilters: SongFilters,
        val onSelected: (Sorting) -> Unit
    ) : SongListAction
}
