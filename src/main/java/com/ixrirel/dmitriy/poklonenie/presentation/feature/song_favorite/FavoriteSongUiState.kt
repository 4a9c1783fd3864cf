/*
 * Screen state for favorite songs; its list defaults to null, not empty.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite

import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongItem

data class FavoriteSongUiState(
    val itemList: List<SongItem>? = null
)
