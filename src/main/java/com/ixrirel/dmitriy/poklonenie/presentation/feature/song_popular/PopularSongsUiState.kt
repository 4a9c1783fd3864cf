/*
 * Holds a list of song items as screen state, which defaults to an empty list.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular

import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongItem

data class PopularSongsUiState (
    val itemList: List<SongItem> = listOf()
)
