/*
 * Declares the one event the welcome screen sends to WelcomeViewModel.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome

sealed interface WelcomeEvent {
    data object AcceptButtonOnClick : WelcomeEvent
}
