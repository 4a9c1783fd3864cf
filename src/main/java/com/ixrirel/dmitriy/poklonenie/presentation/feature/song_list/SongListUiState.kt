/*
 * Holds one immutable snapshot of what the song list screen shows: flags for the listen count,
 * sync progress, error and favorites layouts, plus song item lists, themes and materials. Every
 * field has a default, so SongListUiState() is the empty state.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list

import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongTheme
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongItem

data class SongListUiState(
    val showSongListenCount: Boolean = false,
    val showSyncProgressLayout: Boolean = false,
    val showErrorLayout: Boolean = false,
    val showFavoriteSongLayout: Boolean = false,

    val songItemList: List<SongItem> = emptyList(),
    val newSongsItemList: List<SongItem> = emptyList(),
    val popularSongsItemList: List<SongItem> = emptyList(),
    val favoriteSongItemList: List<SongItem> = emptyList(),

    val songThemeList: List<SongTheme> = emptyList(),
    val materialsList: List<Material>? = emptyList(),
)
