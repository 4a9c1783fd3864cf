/*
 * Turns welcome-screen events into one-off UI actions. handleEvent maps each WelcomeEvent to a
 * WelcomeAction pushed into a private flow, and observers read it through the read-only uiAction
 * view.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome

import androidx.lifecycle.ViewModel
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.domain.use_case.IsFirstEnterForAppUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    isFirstEnterForAppUseCase: IsFirstEnterForAppUseCase,
) : ViewModel() {
    private val _uiAction = MutableSingleSharedFlow<WelcomeAction>()
    val uiAction: SharedFlow<WelcomeAction> = _uiAction.asSharedFlow()

    fun handleEvent(event: WelcomeEvent) {
        when (event) {
            // tryEmit does not suspend, so this can run straight from a click handler.
            WelcomeEvent.AcceptButtonOnClick -> _uiAction.tryEmit(WelcomeAction.OpenMainPart)
        }
    }
}
