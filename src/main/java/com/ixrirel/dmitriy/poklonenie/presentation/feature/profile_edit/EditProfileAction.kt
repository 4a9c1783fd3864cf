/*
 * A sealed set of actions for the profile-edit screen, so any `when` over it can be exhaustive
 * without an else branch.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit

import androidx.annotation.StringRes

sealed interface EditProfileAction {
    data class ShowConfirmDialog(@StringRes val title: Int) : EditProfileAction

    data class ShowMessage(@StringRes val message: Int) : EditProfileAction

    data object SetNeedReloadUserResultAndShowMessage : EditProfileAction

    data object SetNeedReloadUserResultAndBack : EditProfileAction

    data object OpenOldImagePicker : EditProfileAction

    data object OpenNewImagePicker : EditProfileAction

    data class OpenPreviewImageScreen(val photoUrl: String) : EditProfileAction

    data object RequestStoragePermission : EditProfileAction

    data object ShowStoragePermissionDeniedMessage : EditProfileAction

    data object ShowRequireAuthDialog : EditProfileAction

    data object ShowChangeUserRoleDialog : EditProfileAction
}
