/*
 * Maps quiet-time data onto Firestore paths: shared entries live in data/quietTime/{year}, and
 * each user's progress sits under users/{idUser}/quietTime/{year} as completion markers, completed
 * days and answer text. The public members mostly return references or queries for callers to read
 * or write, while the private helpers write directly and return the Firestore Task. A Course
 * supplies the year segment through databaseName.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.QuietTime
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.Course

import javax.inject.Inject

class QuietTimeRemoteDataSource @Inject constructor(private val firebaseFirestore: FirebaseFirestore) {

    /**
     * Matches by exact title inside the course's collection, so a lesson whose title text differs
     * at all finds no entries.
     */
    fun getLessonQuietTimeQuery(course: Course, lesson: Lesson): Query {
        return getQuietTimeListRef(course.databaseName)
            .whereEqualTo("title", lesson.title)
    }

    fun getQuietTimeListRef(year: String): CollectionReference {
        return firebaseFirestore.collection("data/quietTime/$year")
    }

    fun getQuietTimeCompletedDayRef(
        idUser: String,
        year: String,
        idQuietTime: Long,
    ): CollectionReference {
        return firebaseFirestore.collection("users/${idUser}/quietTime/$year/completed/${idQuietTime}/completedDay/")
    }

    private fun getCompleteQuietTimeRef(idUser: String, year: String): CollectionReference {
        return firebaseFirestore.collection("users/${idUser}/quietTime/${year}/completedQuietTime")
    }

    /**
     * The marker's document id and its name field are both idQuietTime; set replaces any existing
     * marker, so repeated calls leave one document.
     */
    fun saveCompleteQuietTime(idUser: String, year: String, idQuietTime: Long): Task<Void> {
        return firebaseFirestore.document("users/${idUser}/quietTime/$year/completedQuietTime/$idQuietTime")
            .set(hashMapOf("name" to idQuietTime))
    }

    private fun deleteCompleteQuietTime(idUser: String, year: String, idQuietTime: Long): Task<Void> {
        return firebaseFirestore.document("users/${idUser}/quietTime/${year}/completedQuietTime/${idQuietTime}")
            .delete()
    }

    fun getSaveQuietTimeCompleteDayRef(
        idUser: String,
        year: String,
        idQuietTime: Long,
        dayName: String,
    ): DocumentReference {
        return firebaseFirestore.document("users/${idUser}/quietTime/$year/completed/${idQuietTime}/completedDay/${dayName}")
    }

    fun getDeleteQuietTimeCompletedDayRef(
        idUser: String,
        year: String,
        idQuietTime: Long,
        dayName: String,
    ): DocumentReference {
        return firebaseFirestore.document("users/${idUser}/quietTime/$year/completed/${idQuietTime}/completedDay/${dayName}")
    }

    private fun saveQuietTimeAnswer(
        idUser: String,
        year: String,
        idQuieTime: Long,
        day: String,
        answer: String,
    ): Task<Void> {
        // The id appears twice, as the document under answer and again as the document inside the
        // day subcollection, so each day of an entry holds a single answer document.
        return firebaseFirestore.document("users/${idUser}/quietTime/$year/answer/${idQuieTime}/${day}/${idQuieTime}")
            .set(hashMapOf("text" to answer))
    }

    fun getSavedQuietTimeAnswerRef(
        idUser: String,
        year: String,
        idQuietTime: Long,
        day: String,
    ): DocumentReference {
        return firebaseFirestore.document("users/${idUser}/quietTime/$year/answer/${idQuietTime}/${day}/${idQuietTime}")
    }

    /**
     * Works on a copy of userFinished, treating null as empty; if idUser is already listed it
     * returns null without writing, otherwise it stores the grown list on quietTime and saves the
     * whole entry, e.g. ["a"] with user "b" becomes ["a", "b"].
     */
    private fun increaseCompletedCount(idUser: String, year: String, quietTime: QuietTime): Task<Void>? {
        val userFinished = (quietTime.userFinished?.toMutableList()) ?: mutableListOf()
        var index = userFinished.indexOf(idUser)
        if (index == -1) {
            userFinished.add(idUser)
        } else {
            return null
        }
        quietTime.userFinished = userFinished
        return saveQuietTime(year, quietTime)
    }

    /**
     * Removes the first occurrence of idUser and saves, or returns null with no write when the
     * user is not listed.
     */
    private fun decreaseCompletedCount(idUser: String, year: String, quietTime: QuietTime): Task<Void>? {
        val userFinished = (quietTime.userFinished?.toMutableList()) ?: mutableListOf()
        var index = userFinished.indexOf(idUser)
        if (index != -1) {
            userFinished.removeAt(index)
        } else {
            return null
        }
        quietTime.userFinished = userFinished
        return saveQuietTime(year, quietTime)
    }

    /**
     * Overwrites the whole entry document named by its id, so changes stored by others since
     * quietTime was read are replaced.
     */
    private fun saveQuietTime(year: String, quietTime: QuietTime): Task<Void> {
        return firebaseFirestore.document("data/quietTime/$year/${quietTime.id}")
            .set(quietTime)
    }
}
