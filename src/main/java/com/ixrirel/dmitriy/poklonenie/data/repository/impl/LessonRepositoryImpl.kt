/*
 * Fetches one page of lessons for a course by running the query the remote data source builds, and
 * turns the query's success or failure callback into the result of a suspending call. The caller
 * stays suspended until one of those callbacks resumes it with the lessons or an exception.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository.impl

import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.LessonRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.data.repository.LessonRepository
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.Course
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class LessonRepositoryImpl @Inject constructor(
    private val lessonRemoteDataSource: LessonRemoteDataSource
) : LessonRepository {

    /**
     * The course, lastLessonId and limit go straight to the data source, which builds the query;
     * this method only reads and maps the results.
     */
    override suspend fun getLessons(
        course: Course,
        lastLessonId: Long?,
        limit: Int
    ): List<Lesson> = suspendCancellableCoroutine { continuation ->
        lessonRemoteDataSource.getLessonListQuery(course, lastLessonId, limit).get()
            .addOnSuccessListener { snapshot ->
                if (snapshot != null && !snapshot.isEmpty) {
                    val list = mutableListOf<Lesson>()
                    for (d in snapshot.documents) {
                        // A document that toObject maps to null is skipped, so the list can hold
                        // fewer lessons than the snapshot holds documents.
                        d.toObject(Lesson::class.java)?.let { list.add(it) }
                    }
                    continuation.resume(list)
                } else {
                    // If the query matches nothing, the call fails with IllegalStateException
                    // instead of returning an empty list.
                    continuation.resumeWithException(IllegalStateException("snapshot is null or empty"))
                }
            }
            .addOnFailureListener {
                // A query error is thrown unchanged from the suspended call.
                continuation.resumeWithException(it)
            }
    }
}
