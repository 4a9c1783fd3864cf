/*
 * Lists the states the profile edit screen can be in: loading, an error that carries a retry
 * callback, the loaded profile fields, or a finished user deletion.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit

import android.net.Uri

sealed interface EditProfileUiStateNew {

    data object Loading : EditProfileUiStateNew

    data class Error(
        val retryAction: () -> Unit
    ) : EditProfileUiStateNew

    data class UserInfo(
        val avatarUri: Uri? = null,
        val name: String = "",
        val email: String? = null,
        val city: String? = null,
        val isVisibleAdminPanel: Boolean = false,
        val currentStatus: String = ""
    ) : EditProfileUiStateNew

    data object DeleteUserSuccess : EditProfileUiStateNew
}
