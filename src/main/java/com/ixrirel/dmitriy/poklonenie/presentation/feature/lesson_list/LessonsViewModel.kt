/*
 * Drives the lesson list screen: handleEvent either starts loads or emits one-shot navigation
 * actions on uiAction. Loading a course saves it as selected, puts it first in the course list and
 * fetches lessons five per page into loadedLessonList, publishing copies to uiState. A request
 * counter drops responses from a superseded course load. Setup runs once per instance and also
 * loads a five-item seminar preview.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.data.repository.LessonRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.MaterialsRepository
import com.ixrirel.dmitriy.poklonenie.domain.manager.CourseManager
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.adapter.CourseAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LessonsViewModel @Inject constructor(
    private val lessonRepository: LessonRepository,
    private val courseManager: CourseManager,
    private val application: Application,
    private val materialsRepository: MaterialsRepository,
    private val getStringUseCase: GetStringFromResourcesUseCase
) : ViewModel() {

    /**
     * Set once setup has launched its loads, not when they succeed, so repeated Setup events never
     * reload; RetryLoadLessons reloads instead.
     */
    private var isSetupSuccess = false

    private val _uiState = MutableStateFlow(LessonsUiState())
    val uiState = _uiState.asStateFlow()

    private val _uiAction = MutableSingleSharedFlow<LessonsAction>()
    val uiAction = _uiAction.asSharedFlow()

    /**
     * Accumulates every page for the current course; uiState only ever receives copies of it.
     */
    private val loadedLessonList = arrayListOf<Lesson>()

    /**
     * Bumped for each fresh course load; a lesson response whose captured value no longer matches
     * is dropped.
     */
    private var lessonRequestId = 0

    /**
     * Used both to fetch the seminar preview and as the category opened by the all-materials
     * action.
     */
    private val smallGroupSeminarCategoryId = 1710612597923

    fun handleEvent(event: LessonsEvent) {
        val course = courseManager.getSelectedCourse()

        if (event is LessonsEvent.Setup) {
            setup(course)
        } else if (event is LessonsEvent.LoadCourse) {
            loadCourse(event.course)
        } else if (event is LessonsEvent.PaginateData) {
            // The last loaded lesson's id is the page cursor; with no lessons loaded yet the event
            // does nothing.
            loadedLessonList.lastOrNull()?.let { paginateData(course, it.id) }
        } else if (event is LessonsEvent.LessonOnClick) {
            _uiAction.tryEmit(LessonsAction.OpenLesson(event.lesson))
        } else if (event is LessonsEvent.QuietTimeOnClick) {
            _uiAction.tryEmit(LessonsAction.OpenQuietTime(event.lesson))
        } else if (event is LessonsEvent.RetryLoadLessons) {
            loadedLessonList.clear()
            loadCourse(course)
        } else if (event is LessonsEvent.AllLessonButtonClick) {
            _uiAction.tryEmit(LessonsAction.OpenAllCourseScreen)
        } else if (event is LessonsEvent.MaterialOnClick) {
            _uiAction.tryEmit(LessonsAction.OpenMaterialDetailScreen(event.material))
        } else if (event is LessonsEvent.AllMaterialsOnClick) {
            _uiAction.tryEmit(
                LessonsAction.OpenAllMaterialsScreen(
                    smallGroupSeminarCategoryId,
                    getStringUseCase.execute(R.string.small_groups)
                )
            )
        }
    }

    private fun setup(course: Course) {
        if (isSetupSuccess) return

        loadCourse(course)
        loadSmallGroupSeminars()
        isSetupSuccess = true
    }

    private fun getAvailableCourse(selectedCourse: Course): List<CourseAdapter.CourseData> {
        return Course.entries.map {
            CourseAdapter.CourseData(
                it.databaseName,
                it.getStringName(application),
                it.getCourseDescription(application),
                it.getImageUrl(),
                selectedCourse == it
            )
        }
    }

    /**
     * Failure stores null rather than an empty list so the state tells a failed load apart from
     * one that returned no materials.
     */
    private fun loadSmallGroupSeminars() = viewModelScope.launch {
        runCatching {
            materialsRepository.getMaterialsListByCategory(
                smallGroupSeminarCategoryId,
                null,
                5
            )
        }.onSuccess { materialList ->
            _uiState.update { it.copy(materialList = materialList) }
        }.onFailure {
            _uiState.update { it.copy(materialList = null) }
        }
    }

    private fun loadCourse(course: Course) {
        courseManager.saveSelectedCourse(course)

        val title = courseManager.getSelectedCourse().getStringName(application)
        val courseData = getAvailableCourse(course).toMutableList()

        // Moves the selected course to the front: with entries A, B, C and B selected the list
        // becomes B, A, C, matching the scroll-to-first action emitted below.
        courseData.find { it.isSelected }?.let {
            courseData.remove(it)
            courseData.add(0, it)
        }

        _uiState.update {
            it.copy(
                title = title,
                showErrorLayout = false,
                courseData = courseData
            )
        }

        _uiAction.tryEmit(LessonsAction.ScrollCoursesToFirstPosition)

        startLoadingLessons(course)
    }

    private fun startLoadingLessons(course: Course) {
        loadedLessonList.clear()
        // Any lesson request still in flight from the previous load now fails the check in
        // loadLesson and is ignored.
        lessonRequestId++
        _uiState.update { it.copy(isLoading = true, lessonList = emptyList()) }
        loadLesson(course, lastId = null)
    }

    private fun paginateData(course: Course, lastLessonId: Long) {
        // Pagination keeps lessonRequestId unchanged, so its page is still applied unless a new
        // course load starts meanwhile.
        _uiState.update { it.copy(isPaginate = true) }
        loadLesson(course, lastLessonId)
    }

    private fun loadLesson(course: Course, lastId: Long?) = viewModelScope.launch {
        val lessonsPerPage = 5
        // Captured before the suspending call so the check after it can detect a newer course
        // load.
        val requestId = lessonRequestId
        val result = runCatching {
            lessonRepository.getLessons(course, lastId, lessonsPerPage)
        }
        if (requestId != lessonRequestId) return@launch
        result.onSuccess { lessonList ->
            loadedLessonList.addAll(lessonList)
            // A short page marks the end: 3 lessons sets isLastPage, while exactly 5 leaves it
            // false and the next page may be empty.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    isLastPage = lessonList.size < lessonsPerPage,
                    isPaginate = false,
                    lessonList = loadedLessonList.toList()
                )
            }
        }.onFailure {
            // Both flags are cleared on any failure; lessons already loaded stay in the state.
            _uiState.update { it.copy(isLoading = false, isPaginate = false) }
            // Only a failed first page shows the error layout
            if (lastId == null) {
                _uiState.update { it.copy(showErrorLayout = true) }
            }
        }
    }
}
