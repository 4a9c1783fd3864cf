/*
 * Defines the user actions and lifecycle signals the lesson list screen can emit; click events
 * carry the tapped lesson, material or course, while the data objects carry no payload.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list

import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material

sealed interface LessonsEvent {

    data class MaterialOnClick(val material: Material) : LessonsEvent
    data class LessonOnClick(val lesson: Lesson) : LessonsEvent
    /**
     * This event carries the same Lesson payload as LessonOnClick but is a separate type, so a
     * handler can tell the two apart.
     */
    data class QuietTimeOnClick(val lesson: Lesson) : LessonsEvent
    data class LoadCourse(val course: Course) : LessonsEvent
    data object Setup : LessonsEvent
    data object PaginateData : LessonsEvent
    data object AllLessonButtonClick : LessonsEvent
    data object AllMaterialsOnClick : LessonsEvent
    data object RetryLoadLessons : LessonsEvent
}
