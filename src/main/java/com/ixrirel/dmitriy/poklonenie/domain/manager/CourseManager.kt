/*
 * Stores the selected Course and returns it as a non-null value.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager

import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.Course

interface CourseManager {
    fun saveSelectedCourse(course: Course)

    fun getSelectedCourse(): Course
}
