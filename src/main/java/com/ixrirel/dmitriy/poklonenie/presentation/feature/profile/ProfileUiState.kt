/*
 * Models the profile screen's states: loading, authorized with optional image and name plus an
 * admin flag, not authorized, or error.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile

sealed interface ProfileUiState {
    data object Loading : ProfileUiState
    data class Authorize(val userImageUrl: String?, val userName: String?, val isAdmin: Boolean) :
        ProfileUiState

    data object NotAuthorize : ProfileUiState
    data object Error : ProfileUiState
}
