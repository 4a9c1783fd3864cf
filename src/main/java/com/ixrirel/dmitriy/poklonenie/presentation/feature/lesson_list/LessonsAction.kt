/*
 * One-off actions that the lesson-list logic can emit for its screen to carry out. Because the
 * interface is sealed, a when over these actions can cover every case without an else.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list

import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material

sealed interface LessonsAction {
    data class OpenLesson(val lesson: Lesson) : LessonsAction
    data class OpenQuietTime(val lesson: Lesson) : LessonsAction
    data class OpenMaterialDetailScreen(val material: Material) : LessonsAction
    data class OpenAllMaterialsScreen(
        val materialsCategory: Long,
        val seminarTitle: String
    ) : LessonsAction

    /**
     * These data objects carry no data, and data object gives them a readable toString.
     */
    data object OpenAllCourseScreen : LessonsAction
    data object ScrollCoursesToFirstPosition : LessonsAction
    /**
     * retryAction is a lambda, so two ShowPaginateError values are equal only when they hold the
     * same lambda instance as well as equal messages.
     */
    data class ShowPaginateError(val message: String, val retryAction: () -> Unit) : LessonsAction

}
