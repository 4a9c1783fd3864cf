/*
 * One-off actions sent to the questionnaire review screen: show a string-resource message, flag
 * that the previous screen should refresh its questionnaire count, or open a quiz's detail screen.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires

import androidx.annotation.StringRes
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz

sealed interface AppReviewQuestionnairesAction {
    data class ShowMessage(@StringRes val messageId: Int) : AppReviewQuestionnairesAction

    data object SetNeedUpdateQuestionnairesCountFromPreviousScreen : AppReviewQuestionnairesAction

    data class OpenQuestionnairesDetailScreen(
        val quiz: Quiz
    ) : AppReviewQuestionnairesAction
}
