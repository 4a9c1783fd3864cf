/*
 * Backs a screen that shows one day's reading from a quiet time entry and the user's saved answer
 * for that day. A Setup event stores the entry and day and fills the title and HTML text from that
 * day's fields. If a user is already present, Setup loads their answer, and it starts watching
 * auth so a later sign-in loads the answer too. SaveAnswer writes through the repository for a
 * signed-in user and otherwise asks the UI to show the auth dialog. Setup must come first, because
 * SaveAnswer and the auth observer read the lateinit fields it assigns.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.pojo.auth.AuthState
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.DayOfWeek
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.QuietTime
import com.ixrirel.dmitriy.poklonenie.data.repository.QuietTimeRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository
import com.ixrirel.dmitriy.poklonenie.domain.manager.AuthManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class QuietTimeDetailViewModel @Inject constructor(
    private val quietTimeRepository: QuietTimeRepository,
    private val userRepository: UserRepository,
    private val authManager: AuthManager,
) : ViewModel() {

    /**
     * Assigned only in setup; reading either one before a Setup event throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var quietTime: QuietTime
    private lateinit var dayOfWeek: DayOfWeek

    private val _uiState = MutableStateFlow(QuietTimeDetailUiState())
    val uiState = _uiState.asStateFlow()

    private val _uiAction = MutableSingleSharedFlow<QuietTimeDetailAction>()
    val uiAction = _uiAction.asSharedFlow()

    fun handleEvent(event: QuietTimeDetailEvent) {
        when (event) {
            is QuietTimeDetailEvent.Setup -> setup(event.quietTime, event.dayOfWeek)
            is QuietTimeDetailEvent.SaveAnswer -> {
                // The user is checked on each save rather than cached, so a sign-in after Setup is
                // picked up here.
                val uid = userRepository.getCurrentUser()?.uid
                if (uid != null) {
                    saveAnswer(uid, quietTime.id, dayOfWeek, event.answer)
                } else {
                    // tryEmit does not suspend, so this non-coroutine handler can signal the UI
                    // directly.
                    _uiAction.tryEmit(QuietTimeDetailAction.ShowAuthDialog)
                }
            }
        }
    }

    private fun saveAnswer(
        userId: String,
        quietTimeId: Long,
        dayOfWeek: DayOfWeek,
        answer: String,
    ) = viewModelScope.launch {
        // runCatching turns any repository exception into an error message instead of letting it
        // escape the launched coroutine.
        runCatching {
            quietTimeRepository.saveQuietTimeAnswer(
                idUser = userId,
                idQuietTime = quietTimeId,
                dayOfWeek = dayOfWeek,
                answer = answer,
            )
        }.onSuccess {
            // The success and failure results reach the UI only as one-shot actions; uiState is
            // left unchanged by a save.
            _uiAction.emit(QuietTimeDetailAction.ShowMessage(R.string.saved_success))
        }.onFailure {
            _uiAction.emit(QuietTimeDetailAction.ShowMessage(R.string.quiet_time_save_answer_error))
        }
    }


    private fun setup(quietTime: QuietTime, dayOfWeek: DayOfWeek) {
        this.quietTime = quietTime
        this.dayOfWeek = dayOfWeek

        // Started after both fields are set, because a SignIn emission reads them straight away.
        observeAuth()

        _uiState.update { state ->
            state.copy(
                title = getQuietTimeTitle(quietTime, dayOfWeek),
                htmlText = getQuietTimeText(quietTime, dayOfWeek),
            )
        }
        // With no current user, the answer keeps its default until observeAuth sees a SignIn.
        userRepository.getCurrentUser()?.let { user ->
            loadUserAnswer(user.uid, quietTime, dayOfWeek)
        }
    }

    private fun observeAuth() = viewModelScope.launch {
        // Only SignIn reacts; other auth states leave the last loaded answer in state. Each load
        // is launched as its own coroutine, so collectLatest does not cancel a load already in
        // flight.
        authManager.authFlow.collectLatest { authState ->
            when (authState) {
                is AuthState.SignIn -> {
                    loadUserAnswer(authState.userId, quietTime, dayOfWeek)
                }

                else -> {}
            }
        }
    }

    private fun loadUserAnswer(
        userId: String,
        quietTime: QuietTime,
        dayOfWeek: DayOfWeek,
    ) = viewModelScope.launch {
        // On success only the answer field is copied into state, so the title and text set in
        // setup are kept.
        runCatching {
            quietTimeRepository.getQuietTimeAnswer(
                idUser = userId,
                idQuietTime = quietTime.id,
                dayOfWeek = dayOfWeek,
            )
        }.onSuccess { answer ->
            _uiState.update { state ->
                state.copy(
                    answer = answer,
                )
            }
        }.onFailure {
            _uiAction.emit(QuietTimeDetailAction.ShowMessage(R.string.sync_error))
        }
    }


    /**
     * Picks the verse for the given day as the title; for example, TUESDAY yields
     * quietTime.verseTuesday. The when has no else branch, so it must cover every DayOfWeek
     * constant.
     */
    private fun getQuietTimeTitle(quietTime: QuietTime, dayOfWeek: DayOfWeek) = when (dayOfWeek) {
        DayOfWeek.MONDAY -> quietTime.verseMonday
        DayOfWeek.TUESDAY -> quietTime.verseTuesday
        DayOfWeek.WEDNESDAY -> quietTime.verseWednesday
        DayOfWeek.THURSDAY -> quietTime.verseThursday
        DayOfWeek.FRIDAY -> quietTime.verseFriday
        DayOfWeek.SATURDAY -> quietTime.verseSaturday
        DayOfWeek.SUNDAY -> quietTime.verseSunday
    }

    /**
     * Mirrors getQuietTimeTitle but returns the day's HTML body; for example, SUNDAY yields
     * quietTime.textSunday.
     */
    private fun getQuietTimeText(quietTime: QuietTime, dayOfWeek: DayOfWeek) = when (dayOfWeek) {
        DayOfWeek.MONDAY -> quietTime.textMonday
        DayOfWeek.TUESDAY -> quietTime.textTuesday
        DayOfWeek.WEDNESDAY -> quietTime.textWednesday
        DayOfWeek.THURSDAY -> quietTime.textThursday
        DayOfWeek.FRIDAY -> quietTime.textFriday
        DayOfWeek.SATURDAY -> quietTime.textSaturday
        DayOfWeek.SUNDAY -> quietTime.textSunday
    }
}
