/*
 * The intents this screen sends to its view model; SelectCourse carries the tapped course.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course

import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.Course

sealed interface ChooseCourseIntent {
    class SelectCourse(val course: Course) : ChooseCourseIntent
}
