/*
 * Defines the one UI event that starts sign-in, carrying an activity result registry.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.auth

import androidx.activity.result.ActivityResultRegistry

sealed interface AuthEvent {
    data class StartAuth(val activityResultRegistry: ActivityResultRegistry) : AuthEvent
}
