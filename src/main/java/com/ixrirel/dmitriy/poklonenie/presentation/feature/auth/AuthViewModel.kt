/*
 * Drives the sign-in screen. handleEvent sets Loading and hands the registry to the auth manager,
 * which runs sign-in in the view model's scope. Its callback maps the outcome: error and success
 * replace uiState, while cancellation is sent as an action instead.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.auth

import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.domain.manager.AuthManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val authManager: AuthManager
) : ViewModel() {

    private val _uiState = MutableStateFlow<AuthUiState>(AuthUiState.Start)
    val uiState: StateFlow<AuthUiState> = _uiState.asStateFlow()

    /**
     * Sends actions to the UI, such as the cancel result, apart from the screen state.
     */
    private val _uiAction = MutableSingleSharedFlow<AuthAction>()
    val uiAction: SharedFlow<AuthAction> = _uiAction.asSharedFlow()

    fun handleEvent(event: AuthEvent) {
        when (event) {
            is AuthEvent.StartAuth -> signInButtonOnClick(event.activityResultRegistry)
        }
    }

    private fun signInButtonOnClick(activityResultRegistry: ActivityResultRegistry) {
        // Set before the auth call so the UI shows progress while sign-in runs.
        _uiState.value = AuthUiState.Loading

        authManager.auth(viewModelScope, activityResultRegistry) { result ->
            when (result) {
                is AuthManager.AuthResult.Cancelled -> {
                    // Cancellation leaves uiState unchanged, so the UI learns of it only through
                    // this action.
                    _uiAction.tryEmit(
                        AuthAction.SendResult(AuthResult.Cancel)
                    )
                }

                is AuthManager.AuthResult.Error -> {
                    _uiState.value = AuthUiState.Error
                }

                is AuthManager.AuthResult.Success -> {
                    _uiState.value = AuthUiState.Success
                }
            }
        }
    }
}
