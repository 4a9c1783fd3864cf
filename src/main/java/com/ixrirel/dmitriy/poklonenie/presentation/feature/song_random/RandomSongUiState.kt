/*
 * Describes the random-song screen as one of three states: waiting, animating, or showing a song.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random

sealed interface RandomSongUiState {
    /**
     * Content has its own isAnimating flag, separate from the Animating state, and it defaults to
     * true.
     */
    data class Content(
        val songNumber: Int = 1,
        val songTitle: String = "",
        val isAnimating: Boolean = true,
        val isFavorite: Boolean = false
    ) : RandomSongUiState

    data object Animating : RandomSongUiState
    data object Wait : RandomSongUiState
}
