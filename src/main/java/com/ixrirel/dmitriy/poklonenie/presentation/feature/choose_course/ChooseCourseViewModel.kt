/*
 * Turns course-selection intents from the screen into SetResultOk actions exposed as a read-only
 * SharedFlow. The fragment responds to each action by returning the course and closing.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course

import androidx.lifecycle.ViewModel
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.Course
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class ChooseCourseViewModel @Inject constructor() : ViewModel() {

    /**
     * The mutable flow stays private and only the read-only view is exposed, so the screen can
     * collect actions but not emit them.
     */
    private val _uiAction = MutableSingleSharedFlow<ChooseCourseAction>()
    val uiAction: SharedFlow<ChooseCourseAction> = _uiAction.asSharedFlow()

    fun handleIntent(intent: ChooseCourseIntent) {
        when (intent) {
            is ChooseCourseIntent.SelectCourse -> {
                selectCourse(intent.course)
            }
        }
    }

    private fun selectCourse(course: Course) {
        // tryEmit does not suspend, so a click handler can call it without a coroutine.
        _uiAction.tryEmit(
            ChooseCourseAction.SetResultOk(course)
        )
    }
}
