/*
 * Builds Firestore queries, references and write tasks for lessons. Lesson lists are read per
 * course from data/lessons/{name}, and per-user completion marks and plans are stored under
 * users/{id}/lessons/{year}. Writes return the Firestore Task so the caller can observe success or
 * failure.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.Course
import javax.inject.Inject

class LessonRemoteDataSource @Inject constructor(private val firebaseFirestore: FirebaseFirestore) {

    private fun getLessonListRef(year: String): CollectionReference =
        firebaseFirestore.collection("data/lessons/$year")


    /**
     * Pages through lessons in ascending order of id. A null last id returns the first page.
     * Otherwise startAfter on the id field resumes after that lesson; for example, with a limit of
     * 20 and a last id of 20, the page starts at the next id above 20.
     */
    fun getLessonListQuery(course: Course, lastLessonId: Long?, limit: Int): Query =
        if (lastLessonId == null) {
            // The course's databaseName is used as the year segment of the collection path.
            getLessonListRef(course.databaseName)
                .orderBy("id")
                .limit(limit.toLong())
        } else {
            getLessonListRef(course.databaseName)
                .orderBy("id")
                .startAfter(lastLessonId)
                .limit(limit.toLong())
        }

    fun getCompleteLessonRef(idUser: String, year: String): CollectionReference =
        firebaseFirestore
            .collection("users/$idUser/lessons/$year/completeLesson")

    /**
     * The document id is the lesson id, so marking the same lesson twice overwrites a single
     * document. set replaces the document with just one field, completeLessonId.
     */
    fun saveCompleteLesson(idUser: String, idLesson: Long, year: String): Task<Void> {

        val docPath = "users/$idUser/lessons/$year/completeLesson/$idLesson"
        return firebaseFirestore
            .document(docPath)
            .set(HashMap<String, Any>(1).apply {
                put("completeLessonId", idLesson)
            })
    }

    /**
     * Deletes the same document path that saveCompleteLesson writes.
     */
    fun deleteCompleteLesson(idUser: String, idLesson: Long, year: String): Task<Void> {

        val docPath = "users/$idUser/lessons/$year/completeLesson/$idLesson"
        return firebaseFirestore
            .document(docPath)
            .delete()
    }

    fun getLessonPlanRef(idUser: String, idLesson: Long, year: String): DocumentReference =
        firebaseFirestore.document("users/$idUser/lessons/$year/lessonPlan/$idLesson")

    /**
     * The plan is stored in a document keyed by lesson id, and set replaces any earlier plan for
     * that lesson.
     */
    fun saveLessonPlan(
        idUser: String,
        idLesson: Long,
        lessonPlan: String,
        year: String
    ): Task<Void> {
        val docPath = "users/$idUser/lessons/$year/lessonPlan/$idLesson"
        return firebaseFirestore
            .document(docPath)
            .set(HashMap<String, Any>(1).apply {
                put("plan", lessonPlan)
            })
    }

}
