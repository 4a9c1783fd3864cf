/*
 * Render state of the song-by-theme list: screen title, loading and paging flags, last-page
 * marker, and the shown song items.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list

import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongItem

data class SongByThemeListUiState(
    val title: String = "",
    val isLoading: Boolean = false,
    val isPaging: Boolean = false,
    val isLastPage: Boolean = false,
    val itemList: List<SongItem> = listOf(),
)
