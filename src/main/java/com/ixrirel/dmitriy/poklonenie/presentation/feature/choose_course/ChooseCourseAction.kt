/*
 * Action the course chooser emits, carrying the chosen course as its result.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course

import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.Course

sealed interface ChooseCourseAction {

    class SetResultOk(val course: Course) : ChooseCourseAction
}
