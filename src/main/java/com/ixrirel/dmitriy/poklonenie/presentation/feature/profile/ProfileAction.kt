/*
 * Commands the profile screen's logic sends for the UI to carry out: show the sign-in,
 * logout-confirm, theme or donate dialog, or open another screen. Cases whose target needs data
 * carry it, such as the UserStore, a photo URL or a user id.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile

import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStore

/**
 * Being sealed lets a when over actions be exhaustive, so a new case must be handled everywhere.
 */
sealed interface ProfileAction {
    data object ShowAuthDialogWihAutostart : ProfileAction
    data object ShowAuthDialog : ProfileAction
    data object ShowLogoutConfirmDialog : ProfileAction
    data class OpenEditProfileScreen(val userStore: UserStore) : ProfileAction
    data class OpenPreviewImageScreen(val photoUrl: String) : ProfileAction
    data object OpenAboutScreen : ProfileAction
    data object OpenFeedbackScreen : ProfileAction
    data class OpenNotebookScreen(val userId: String) : ProfileAction
    data class OpenPrayerNotebookScreen(val userId: String) : ProfileAction
    data object OpenAppThemeDialog : ProfileAction
    data object OpenAdminScreen : ProfileAction
    data object OpenMaterialsCategoriesScreen : ProfileAction
    data object OpenDonateDialog : ProfileAction
}
