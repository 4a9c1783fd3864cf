/*
 * Events for the lesson detail screen: Setup carries the lesson to show, and ToPdfClick opens its
 * PDF.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail

import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson

sealed interface LessonDetailEvent {
    data class Setup(val lesson: Lesson) : LessonDetailEvent
    data object ToPdfClick : LessonDetailEvent
}
