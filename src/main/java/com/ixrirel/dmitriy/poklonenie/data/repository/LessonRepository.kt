/*
 * Declares a suspending lesson lookup for one course, paged by the id of the last lesson already
 * loaded and a limit.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository

import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.Course

interface LessonRepository {
    suspend fun getLessons(course: Course, lastLessonId: Long?, limit: Int): List<Lesson>

}
