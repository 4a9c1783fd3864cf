/*
 * Inputs the administration screen sends for handling: initial setup, questionnaire count
 * refreshes, clicks on count blocks, questionnaires and users, and search query changes.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.administration

import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStore

sealed interface AdministrationEvent {

    data object Setup : AdministrationEvent

    data object UpdateQuestionnairesCount : AdministrationEvent

    data object AllUserCountBlockOnClick : AdministrationEvent

    /**
     * Unlike the all-users click, this click carries the admin count with it.
     */
    data class AdminCountBlockOnClick(val count: Long) : AdministrationEvent

    data class QueryChanged(val query: String) : AdministrationEvent

    data class AppReviewQuestionnairesOnClick(val isRead: Boolean) : AdministrationEvent

    data class UserOnClick(val userStore: UserStore) : AdministrationEvent
}
