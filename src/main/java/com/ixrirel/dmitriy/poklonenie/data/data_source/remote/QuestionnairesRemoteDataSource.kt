/*
 * Gives Firestore access to questionnaires kept in the top-level quiz collection, where each
 * user's document is named by idUser. Saving overwrites that document, lookups go by path or by a
 * filter on the idUser field, and the paged query walks one viewed state in idUser order.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz

import javax.inject.Inject

class QuestionnairesRemoteDataSource @Inject constructor(private val firebaseFirestore: FirebaseFirestore) {

    fun saveUserQuiz(quiz: Quiz): Task<Void> {
        return firebaseFirestore.document("quiz/${quiz.idUser}")
            .set(quiz)
    }

    fun getUserQuiz(idUser: String?): Query {
        val query = firebaseFirestore.collection("quiz")
            .whereEqualTo("idUser", idUser)
        return query
    }

    fun getListQuestionnairesRef(): CollectionReference {
        return firebaseFirestore.collection("quiz")
    }

    fun getQuestionnairesRef(userId: String): DocumentReference {
        return firebaseFirestore.document("quiz/${userId}")
    }

    /**
     * Pass null for the first page, then the idUser of the previous page's last item, which
     * startAfter uses as a cursor on the idUser ordering so that item is skipped; for example
     * limit 20 with last "u20" returns up to 20 matching quizzes whose idUser sorts after "u20".
     */
    fun getQuestionnairesQuery(isRead: Boolean, lastQuestionnairesId: String?, limit: Int): Query {
        if (lastQuestionnairesId == null) {
            return getListQuestionnairesRef()
                .whereEqualTo("viewed", isRead)
                .orderBy("idUser")
                .limit(limit.toLong())
        } else {
            return getListQuestionnairesRef()
                .whereEqualTo("viewed", isRead)
                .orderBy("idUser")
                .startAfter(lastQuestionnairesId)
                .limit(limit.toLong())
        }
    }
}
