/*
 * Holds the song screen's content state; isLoading stays true until setup fills in the text and
 * title fields.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail

data class SongDetailUiState(
    val isLoading: Boolean = true,
    val isFavorite: Boolean = false,
    val songTitle: String = "",
    val songEnglishTitle: String? = null,
    val songNumber: Int = 0,
    val songText: String = "",
    val songCopyright: String = "",
    val songTextSize: Float = 15f
)
