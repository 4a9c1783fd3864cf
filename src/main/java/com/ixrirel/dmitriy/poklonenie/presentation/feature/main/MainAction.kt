/*
 * One-off commands for the main screen: open the welcome screen, attach a player view to a
 * controller, or show a string resource message.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.main

import androidx.media3.session.MediaController

sealed interface MainAction {
    data object OpenWelcomeScreen : MainAction
    data class InitPlayerView(val mediaController: MediaController) : MainAction
    data class ShowMessage(val messageRes: Int) : MainAction
}
