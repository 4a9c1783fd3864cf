/*
 * One-shot commands for the administration screen that open the questionnaire or edit-profile
 * screens, show a dialog listing users, or show a message.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.administration

import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStore

sealed interface AdministrationAction {

    data class OpenAppReviewQuestionnairesScreen(val isRead: Boolean) : AdministrationAction

    data class ShowUserListDialog(val userList: List<UserStore>) : AdministrationAction

    data class OpenEditProfileScreen(val userStore: UserStore) : AdministrationAction

    data class ShowMessage(val messageId: Int) : AdministrationAction
}
