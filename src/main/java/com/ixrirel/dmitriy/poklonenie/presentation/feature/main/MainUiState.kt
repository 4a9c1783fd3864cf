/*
 * Main screen state; the player control stays hidden until playback makes the view model show it.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.main

data class MainUiState(
    val showPlayerControl: Boolean = false
)
