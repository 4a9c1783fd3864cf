/*
 * Inputs the questionnaire review screen sends onward: load the next page, set up with an isRead
 * flag, change a quiz's isRead value, or handle a tap on a quiz.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires

import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz

sealed interface AppReviewQuestionnairesEvent {
    data object PaginateData : AppReviewQuestionnairesEvent

    data class Setup(
        val isRead: Boolean
    ) : AppReviewQuestionnairesEvent

    data class ChangeQuizViewField(
        val quiz: Quiz,
        val isRead: Boolean
    ) : AppReviewQuestionnairesEvent

    data class QuizOnClick(
        val quiz: Quiz
    ) : AppReviewQuestionnairesEvent
}
