/*
 * Declares quiz storage: save a quiz, page through questionnaires split by a read flag, and count
 * each group.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository

import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz

interface QuestionnairesRepository {
    suspend fun saveQuiz(quiz: Quiz)
    /**
     * The paging key here is a String id, unlike the Long ids used by the other repositories.
     */
    suspend fun loadQuestionnaires(isRead: Boolean, lastQuestionnairesId: String?, limit: Int): List<Quiz>
    suspend fun getQuestionnairesCount(isRead: Boolean): Long
}
