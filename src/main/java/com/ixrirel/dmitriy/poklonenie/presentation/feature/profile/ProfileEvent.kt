/*
 * Inputs the profile screen sends to its logic: Setup and RefreshScreen for loading, SignIn and
 * the two logout events, and one event per tappable item. Only AppThemeSelected carries data, the
 * AppTheme the user picked; every other case is a singleton object.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile

import com.ixrirel.dmitriy.poklonenie.data.pojo.app_theme.AppTheme

sealed interface ProfileEvent {
    data object Setup : ProfileEvent
    data object SignIn : ProfileEvent
    data object Logout : ProfileEvent
    data object LogoutOnClick : ProfileEvent
    data object EditProfileClick : ProfileEvent
    data object RefreshScreen : ProfileEvent
    data object AvatarOnClick : ProfileEvent
    data object AboutOnClick : ProfileEvent
    data object FeedbackOnClick : ProfileEvent
    data object NotebookOnClick : ProfileEvent
    data object PrayerNotebookOnClick : ProfileEvent
    data object AppThemeOnClick : ProfileEvent
    data class AppThemeSelected(val appTheme: AppTheme) : ProfileEvent
    data object AdminOnClick : ProfileEvent
    data object MaterialsOnClick : ProfileEvent
    data object DonateOnClick : ProfileEvent
}
