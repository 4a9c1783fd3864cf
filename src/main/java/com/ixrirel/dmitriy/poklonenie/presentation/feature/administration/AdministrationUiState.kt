/*
 * Snapshot of the administration screen's state: a loading flag, user and admin counts, read and
 * unread questionnaire counts, and search results.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.administration

import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStore

data class AdministrationUiState(
    val isLoading: Boolean = true,
    val allUserCount: Long = 0,
    val adminCount: Long = 0,
    val questionnairesNotReadCount: Long = 0,
    val questionnairesReadCount: Long = 0,
    val searchedUser: List<UserStore> = emptyList()

)
