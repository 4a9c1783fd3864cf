/*
 * Holds the immutable lesson list screen state, replaced by the view model through copy; a null
 * materialList marks a failed seminar load, unlike the empty default.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list

import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.adapter.CourseAdapter

data class LessonsUiState(
    val title: String = "",
    val isLoading: Boolean = false,
    val isLastPage: Boolean = false,
    val isPaginate: Boolean = false,
    val lessonList: List<Lesson> = emptyList(),
    val showErrorLayout: Boolean = false,
    val courseData: List<CourseAdapter.CourseData> = emptyList(),
    val materialList: List<Material>? = emptyList(),
)
