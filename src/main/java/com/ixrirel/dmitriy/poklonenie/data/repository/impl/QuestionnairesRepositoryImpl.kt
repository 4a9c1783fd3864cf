/*
 * Bridges Firestore's callback-based tasks into suspend functions for questionnaire data, each
 * wrapping one query or write in suspendCancellableCoroutine. Every call resumes once, with the
 * task's result on success or its exception on failure, so callers see ordinary returns and
 * throws. Queries and references come from the remote data source.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository.impl

import android.util.Log
import com.google.firebase.firestore.AggregateSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.QuestionnairesRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz
import com.ixrirel.dmitriy.poklonenie.data.repository.QuestionnairesRepository
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class QuestionnairesRepositoryImpl @Inject constructor(
    private val questionnairesRemoteDataSource: QuestionnairesRemoteDataSource
) : QuestionnairesRepository {

    /**
     * Uses a server-side count aggregate, so only the number of documents whose "viewed" field
     * equals isRead is fetched, not the documents themselves.
     */
    override suspend fun getQuestionnairesCount(isRead: Boolean): Long = suspendCancellableCoroutine { cont ->
        questionnairesRemoteDataSource.getListQuestionnairesRef()
            .whereEqualTo("viewed", isRead)
            .count()
            .get(AggregateSource.SERVER)
            .addOnSuccessListener {
                cont.resume(it.count)
            }.addOnFailureListener {
                Log.d("myLog", "QuestionnairesRepository getQuestionnairesCount() error = $it")
                cont.resumeWithException(it)
            }
    }

    override suspend fun loadQuestionnaires(
        isRead: Boolean,
        lastQuestionnairesId: String?,
        limit: Int
    ): List<com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz> =
        suspendCancellableCoroutine { cont ->
            val query = questionnairesRemoteDataSource.getQuestionnairesQuery(
                isRead, lastQuestionnairesId, limit
            )
            // The data source builds the page query from isRead, the last loaded id and limit.
            // Documents that toObject maps to null are dropped, so a page can hold fewer than
            // limit quizzes.
            query.get()
                .addOnSuccessListener { snapshot ->
                    val questionnairesList =
                        snapshot.documents
                            .mapNotNull { document -> document.toObject(Quiz::class.java) }
                    cont.resume(questionnairesList)
                }.addOnFailureListener {
                    Log.d("myLog", "QuestionnairesRepository loadQuestionnaires() error = $it")
                    cont.resumeWithException(it)
                }
        }

    override suspend fun saveQuiz(quiz: Quiz) =
        suspendCancellableCoroutine<Unit> { cont ->
            if (quiz.idUser == null) {
                // Returning here keeps set from running, since the target reference is derived
                // from idUser.
                cont.resumeWithException(IllegalStateException("idUser == null!!"))
                return@suspendCancellableCoroutine
            }

            val questionnairesDocument =
                questionnairesRemoteDataSource.getQuestionnairesRef(quiz.idUser)
            // Firestore set replaces any existing document at this reference with the quiz's
            // fields.
            questionnairesDocument.set(quiz)
                .addOnSuccessListener {
                    cont.resume(Unit)
                }.addOnFailureListener {
                    Log.d("myLog", "QuestionnairesRepository saveQuiz() error = $it")
                    cont.resumeWithException(it)
                }
        }


}
