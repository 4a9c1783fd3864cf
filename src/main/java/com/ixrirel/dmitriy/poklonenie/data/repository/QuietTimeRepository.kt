/*
 * Declares quiet-time data for a course: the list observed as a Flow, per-user completed days of
 * the week that can be observed, added and removed, a text answer for each day, and the quiet time
 * that belongs to a given lesson.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository

import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.DayOfWeek
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.QuietTime
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.Course
import kotlinx.coroutines.flow.Flow

interface QuietTimeRepository {

    fun getQuietTimeFlow(course: Course): Flow<List<QuietTime>>

    /**
     * idUser is nullable here, unlike in the save and remove calls, so this flow can be requested
     * without a user.
     */
    fun getCompletedDaysOfWeek(
        idUser: String?,
        idQuietTime: Long
    ): Flow<List<DayOfWeek>>

    suspend fun saveCompletedDay(
        idUser: String,
        course: Course,
        idQuietTime: Long,
        dayOfWeek: DayOfWeek
    )

    suspend fun removeCompletedDay(
        idUser: String,
        course: Course,
        idQuietTime: Long,
        dayOfWeek: DayOfWeek
    )

    suspend fun getQuietTimeAnswer(
        idUser: String,
        idQuietTime: Long,
        dayOfWeek: DayOfWeek
    ): String

    /**
     * answer may be null when saving, yet getQuietTimeAnswer always returns a non-null String.
     */
    suspend fun saveQuietTimeAnswer(
        idUser: String,
        idQuietTime: Long,
        dayOfWeek: DayOfWeek,
        answer: String?
    )

    suspend fun getQuietTimeByCurrentLesson(lesson: Lesson): QuietTime
}
