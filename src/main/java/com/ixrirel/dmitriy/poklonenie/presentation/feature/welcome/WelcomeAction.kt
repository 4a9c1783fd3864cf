/*
 * Actions the welcome screen emits; its single case opens the main part.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome

sealed interface WelcomeAction {
    data object OpenMainPart : WelcomeAction
}
