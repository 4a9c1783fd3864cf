/*
 * Holds the settings panel state: chord visibility and colour, capo and transposition counters,
 * text size, autoscroll label, sample visibility and PDF progress.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail

data class SongDetailSettingsUiState(
    val showChords: Boolean = true,
    val capoPosition: Int = 0,
    val tonalityCount: Int = 0,
    val songChordColorHex: String = "#42B1FF",
    val songTextSize: Float = 15f,
    val songAutoscrollSpeedText: String = "x1",
    val showSongExample: Boolean = false,
    val needPlaceFromPlayer: Boolean? = null,
    val htmlToPdfIsConverting: Boolean = false
)
