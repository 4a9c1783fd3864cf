/*
 * Search screen state: the song items to show, null by default, and whether play counts are shown.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search

import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongItem

data class SongSearchUiState(
    val showSongPlayCount: Boolean = false,
    val itemList: List<SongItem>? = null
)
