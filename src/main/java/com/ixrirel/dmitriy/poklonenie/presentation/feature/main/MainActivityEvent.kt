/*
 * Inputs from the main screen; Setup triggers the first-launch check and player initialization.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.main

sealed interface MainActivityEvent {
    data object Setup : MainActivityEvent
}
