/*
 * Immutable state made of a loading flag, a last-page flag and the loaded quizzes; the defaults
 * describe a load in progress with nothing shown yet.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires

import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz

data class AppReviewQuestionnairesUiState(
    val isLoading: Boolean = true,
    val isLastPage: Boolean = false,
    val quizList: List<Quiz> = emptyList()

)
