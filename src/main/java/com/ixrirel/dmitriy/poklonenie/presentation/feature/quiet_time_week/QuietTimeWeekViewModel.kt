/*
 * Runs a screen that shows the seven days of one quiet time, each with its verse and whether the
 * current user has completed it. A Setup event loads the quiet time for a lesson, then starts an
 * auth observer and a listener on the repository's completed-days flow; each emission of that flow
 * rebuilds the adapter list in uiState. Check changes save or remove a completed day for the
 * current user and selected course, and ask for sign-in when there is no user. Clicks and errors
 * go out as one-shot actions. Until a Setup succeeds, quietTime stays null and the check and click
 * events do nothing.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.DayOfWeek
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.QuietTime
import com.ixrirel.dmitriy.poklonenie.data.repository.QuietTimeRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository
import com.ixrirel.dmitriy.poklonenie.domain.manager.AuthManager
import com.ixrirel.dmitriy.poklonenie.domain.manager.CourseManager
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.Course
import com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week.QuietTimeWeekAdapter.QuietTimeWeekItem

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class QuietTimeWeekViewModel @Inject constructor(
    private val quietTimeRepository: QuietTimeRepository,
    private val courseManager: CourseManager,
    private val userRepository: UserRepository,
    private val authManager: AuthManager,
) : ViewModel() {

    /**
     * Set only by a successful setup; the check and click branches of handleEvent skip their work
     * while it is null.
     */
    private var quietTime: QuietTime? = null

    /**
     * Holds the one active completed-days listener so that starting a new one can cancel the old
     * one first.
     */
    private var completedDaysJob: Job? = null

    private val _uiState = MutableStateFlow(QuietTimeWeekUiState())
    val uiState = _uiState.asStateFlow()

    private val _uiAction = MutableSingleSharedFlow<QuietTimeWeekAction>()
    val uiAction = _uiAction.asSharedFlow()

    fun handleEvent(event: QuietTimeWeekEvent) {
        // The user and course are read on every event, including Setup and OnItemClick, which do
        // not use them.
        val user = userRepository.getCurrentUser()
        val selectedCourse = courseManager.getSelectedCourse()
        when (event) {
            is QuietTimeWeekEvent.Setup -> setup(event.lesson)
            is QuietTimeWeekEvent.OnItemCheckedChanged -> quietTime?.let {
                // A null uid here leads to ShowAuthDialog instead of a write.
                isCompletedCheckedChanged(user?.uid, selectedCourse, it.id, event.dayOfWeek, event.isChecked)
            }
            is QuietTimeWeekEvent.OnItemClick -> quietTime?.let {
                _uiAction.tryEmit(QuietTimeWeekAction.OpenQuietTimeDetail(quietTime = it, dayOfWeek = event.dayOfWeek))
            }
        }
    }

    /**
     * The error layout is hidden at the start of each attempt and shown again only on failure, so
     * a repeated Setup clears an earlier error.
     */
    private fun setup(lesson: Lesson) = viewModelScope.launch {
        _uiState.update { it.copy(showErrorLayout = false) }
        runCatching {
            quietTimeRepository.getQuietTimeByCurrentLesson(lesson)
        }.onSuccess {
            quietTime = it
            // The auth observer starts before the first listener. Any non-null auth state, the
            // current one included, replaces the listener with one for the uid read at that time.
            addAuthObservers()
            startListeningCompletedDay(userRepository.getCurrentUser()?.uid, it)
        }.onFailure {
            _uiState.update { it.copy(showErrorLayout = true) }
        }
    }

    // Restarts listening for completed days whenever the auth state changes
    private fun addAuthObservers() = viewModelScope.launch{
        // Null auth states leave the current listener running. The block returns quickly because
        // the listener runs in its own launched job, so collectLatest has nothing long to cancel.
        authManager.authFlow.collectLatest { authState ->
            if (authState != null) {
                quietTime?.let {
                    startListeningCompletedDay(userRepository.getCurrentUser()?.uid, it)
                }
            }
        }

    }

    private fun startListeningCompletedDay(userId: String?, quietTime: QuietTime): Job {
        // Cancelling before the new launch keeps two flows from writing adapterData at once, for
        // example the listener started in setup and the one the auth observer starts right after
        // it.
        completedDaysJob?.cancel()
        return viewModelScope.launch {
            quietTimeRepository.getCompletedDaysOfWeek(
                idUser = userId,
                idQuietTime = quietTime.id
            ).collectLatest { completedDays ->
                _uiState.update { it.copy(adapterData = getAdapterItems(quietTime, completedDays)) }
            }
        }.also { completedDaysJob = it }
    }

    private fun getAdapterItems(
        quietTime: QuietTime,
        completedDays: List<DayOfWeek>
    ): List<QuietTimeWeekItem> {
        return mutableListOf<QuietTimeWeekItem>().apply {
            // One item per enum constant, in declaration order. With completedDays [MONDAY,
            // FRIDAY], seven items come out and only Monday and Friday are marked completed; a
            // repeated day in the list changes nothing because only contains is used.
            DayOfWeek.values().forEach { dayOfWeek ->
                val place = getDayPlace(dayOfWeek, quietTime)
                val isCompleted = completedDays.contains(dayOfWeek)
                add(QuietTimeWeekItem(dayOfWeek, place, isCompleted))
            }
        }
    }

    /**
     * The when covers every constant, so adding a day to the enum fails to compile until it is
     * mapped here; the result is null whenever that day's verse field is null.
     */
    private fun getDayPlace(dayOfWeek: DayOfWeek, quietTime: QuietTime): String? {
        return when (dayOfWeek) {
            DayOfWeek.MONDAY -> quietTime.verseMonday
            DayOfWeek.TUESDAY -> quietTime.verseTuesday
            DayOfWeek.WEDNESDAY -> quietTime.verseWednesday
            DayOfWeek.THURSDAY -> quietTime.verseThursday
            DayOfWeek.FRIDAY -> quietTime.verseFriday
            DayOfWeek.SATURDAY -> quietTime.verseSaturday
            DayOfWeek.SUNDAY -> quietTime.verseSunday
        }
    }

    private fun isCompletedCheckedChanged(
        userId: String?, course: Course, idQuietTime: Long, dayOfWeek: DayOfWeek, checked: Boolean
    ) {
        // Without a user, nothing is written and only the auth dialog is requested.
        userId?.let {
            if (checked) {
                saveDayOfWeekInCompleted(it, course, idQuietTime, dayOfWeek)
            } else {
                removeDayOfWeekFromCompleted(it, course, idQuietTime, dayOfWeek)
            }
        } ?: _uiAction.tryEmit(QuietTimeWeekAction.ShowAuthDialog)
    }

    private fun saveDayOfWeekInCompleted(
        userId: String,
        course: Course,
        idQuietTime: Long,
        dayOfWeek: DayOfWeek
    ) = viewModelScope.launch {
        // A failed save shows a message but changes no state here; the list only changes when the
        // completed-days flow emits again.
        runCatching {
            quietTimeRepository.saveCompletedDay(
                idUser = userId,
                course = course,
                idQuietTime = idQuietTime,
                dayOfWeek = dayOfWeek
            )
        }.onFailure { _uiAction.tryEmit(QuietTimeWeekAction.ShowErrorMessage(R.string.error_changed)) }
    }

    private fun removeDayOfWeekFromCompleted(
        userId: String,
        course: Course,
        idQuietTime: Long,
        dayOfWeek: DayOfWeek,
    ) = viewModelScope.launch {
        // Mirrors the save path, with the same error message on failure.
        runCatching {
            quietTimeRepository.removeCompletedDay(
                idUser = userId,
                course = course,
                idQuietTime = idQuietTime,
                dayOfWeek = dayOfWeek
            )
        }.onFailure { _uiAction.tryEmit(QuietTimeWeekAction.ShowErrorMessage(R.string.error_changed)) }
    }
}
