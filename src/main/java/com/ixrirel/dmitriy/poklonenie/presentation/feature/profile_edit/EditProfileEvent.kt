/*
 * UI events for the profile edit screen, modelled as a sealed interface so that a `when` over them
 * must handle every case. Data classes carry a payload, such as text input, a chosen status, a
 * permission result or an image `Uri`, and data objects stand for actions that need no payload.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit

import android.net.Uri
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStatus
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStore

sealed interface EditProfileEvent {
    /**
     * Carries the user being edited and whether an admin is making the edit.
     */
    data class Setup(val userStore: UserStore, val isAdminEdits: Boolean) : EditProfileEvent
    data class CityChanged(val text: String) : EditProfileEvent
    data class EmailChanged(val text: String) : EditProfileEvent
    data class UserNameChanged(val text: String) : EditProfileEvent
    data class UserStatusChanged(val selectedStatus: UserStatus) : EditProfileEvent

    data object AvatarOnClick : EditProfileEvent
    data object CurrentRoleOnClick : EditProfileEvent
    data object CloseButtonOnClick : EditProfileEvent
    data object SaveButtonOnClick : EditProfileEvent
    data object DeleteUserOnClick : EditProfileEvent
    /**
     * Reports the outcome of a storage permission request through `isGranted`.
     */
    data class HandleRequestStoragePermission(val isGranted: Boolean) : EditProfileEvent
    data class NewImageSelected(val uri: Uri) : EditProfileEvent

    /**
     * Kept apart from `DeleteUserOnClick`, so a delete action can be followed by a separate
     * confirmation.
     */
    data object ConfirmDeleteUserOnClick : EditProfileEvent

    data object DownloadNewImageClick : EditProfileEvent
}
