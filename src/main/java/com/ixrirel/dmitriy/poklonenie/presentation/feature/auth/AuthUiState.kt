/*
 * Screen states for sign-in; the view model starts at Start and sets each other state.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.auth

sealed interface AuthUiState {
    data object Start : AuthUiState
    data object Loading : AuthUiState
    data object Error : AuthUiState
    data object Success : AuthUiState
}
