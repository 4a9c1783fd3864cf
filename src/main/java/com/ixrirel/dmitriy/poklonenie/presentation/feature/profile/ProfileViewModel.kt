/*
 * Turns profile-screen events into a ProfileUiState stream and one-off ProfileAction emissions.
 * The first Setup starts collecting the auth flow and then loads the current user's store, or
 * shows the not-authorized state when no user is signed in. Later sign-ins from that flow reload
 * the store, and sign-outs clear it. The cached store feeds the edit and avatar clicks. Theme
 * choices are saved through the use case and then applied to AppCompat after a short wait.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.pojo.app_theme.AppTheme
import com.ixrirel.dmitriy.poklonenie.data.pojo.auth.AuthState
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStatus
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStore
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository
import com.ixrirel.dmitriy.poklonenie.domain.manager.AuthManager
import com.ixrirel.dmitriy.poklonenie.domain.use_case.DayNightUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val authManager: AuthManager,
    private val dayNightUseCase: DayNightUseCase,
) : ViewModel() {

    /**
     * Holds the last loaded store. It stays null until a load returns a non-null store and is
     * cleared on sign-out or a failed load. While it is null, edit and avatar clicks do nothing.
     */
    private var userStore: UserStore? = null
    /**
     * Makes later Setup events no-ops, so a second auth collector is never started.
     */
    private var isSetupComplete = false

    private val _uiState = MutableStateFlow<ProfileUiState>(ProfileUiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Every emission uses tryEmit and ignores its result, so an action that is not accepted is
     * dropped.
     */
    private val _uiAction = MutableSingleSharedFlow<ProfileAction>()
    val uiAction = _uiAction.asSharedFlow()

    fun handleEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.Setup -> setup(userId = userRepository.getCurrentUser()?.uid)
            is ProfileEvent.SignIn -> _uiAction.tryEmit(ProfileAction.ShowAuthDialogWihAutostart)
            is ProfileEvent.Logout -> authManager.signOut()
            is ProfileEvent.LogoutOnClick -> _uiAction.tryEmit(ProfileAction.ShowLogoutConfirmDialog)
            is ProfileEvent.EditProfileClick -> {
                userStore?.let { _uiAction.tryEmit(ProfileAction.OpenEditProfileScreen(it)) }
            }

            is ProfileEvent.RefreshScreen -> {
                // Reads the signed-in user directly rather than the cached store, so a refresh can
                // also leave the Error state.
                val userId = userRepository.getCurrentUser()?.uid
                if (userId == null) setUnAuthorizeState()
                else loadUserInfo(userId)
            }

            is ProfileEvent.AvatarOnClick -> {
                // Emits only when a store is loaded and it has a photo URL.
                userStore?.photoUrl?.let { previewImageUrl ->
                    _uiAction.tryEmit(ProfileAction.OpenPreviewImageScreen(previewImageUrl))
                }
            }

            is ProfileEvent.AboutOnClick -> {
                _uiAction.tryEmit(ProfileAction.OpenAboutScreen)
            }

            is ProfileEvent.FeedbackOnClick -> {
                _uiAction.tryEmit(ProfileAction.OpenFeedbackScreen)
            }

            is ProfileEvent.NotebookOnClick -> {
                val currentUser =
                    userRepository.getCurrentUser()

                // Checks the live user rather than the cached store, so the notebook opens for a
                // signed-in user even after a failed profile load.
                if (currentUser == null)
                    _uiAction.tryEmit(ProfileAction.ShowAuthDialog)
                else
                    _uiAction.tryEmit(ProfileAction.OpenNotebookScreen(currentUser.uid))
            }

            is ProfileEvent.PrayerNotebookOnClick -> {
                val currentUser =
                    userRepository.getCurrentUser()

                if (currentUser == null)
                    _uiAction.tryEmit(ProfileAction.ShowAuthDialog)
                else
                    _uiAction.tryEmit(ProfileAction.OpenPrayerNotebookScreen(currentUser.uid))
            }

            is ProfileEvent.AppThemeOnClick -> {
                _uiAction.tryEmit(ProfileAction.OpenAppThemeDialog)
            }

            is ProfileEvent.AppThemeSelected -> {
                changeAppTheme(event.appTheme)
            }

            is ProfileEvent.AdminOnClick -> {
                _uiAction.tryEmit(ProfileAction.OpenAdminScreen)
            }

            is ProfileEvent.MaterialsOnClick -> {
                _uiAction.tryEmit(ProfileAction.OpenMaterialsCategoriesScreen)
            }

            is ProfileEvent.DonateOnClick -> {
                _uiAction.tryEmit(ProfileAction.OpenDonateDialog)
            }
        }
    }

    private fun setup(userId: String?) {
        if (isSetupComplete) return
        // Collection starts before the first load. If the flow also reports SignIn for the same
        // user, two loads run at once and whichever finishes last sets the state.
        observeAuthState()
        if (userId == null) setUnAuthorizeState()
        else loadUserInfo(userId = userId)
        isSetupComplete = true
    }

    private fun observeAuthState() = viewModelScope.launch {
        // collectLatest cancels only this block. The block just launches a separate load, so an
        // earlier load keeps running after a newer auth state arrives.
        authManager.authFlow.collectLatest { authStatus ->
            when (authStatus) {
                is AuthState.SignIn -> {
                    loadUserInfo(userId = authStatus.userId)
                }

                is AuthState.SignOut -> {
                    userStore = null
                    setUnAuthorizeState()
                }

                // A null state means no auth state yet, and it is ignored.
                null -> Unit
            }
        }
    }

    private fun loadUserInfo(userId: String) = viewModelScope.launch {
        // A null store returns early and leaves both the cached store and the UI state unchanged.
        runCatching { userRepository.loadUserStore(userId) }.onSuccess { userStore ->
            this@ProfileViewModel.userStore = userStore ?: return@launch
            setAuthState(userStore = userStore)
        }.onFailure {
            // The cache is cleared so that edit and avatar clicks stay inert until a later load
            // succeeds.
            userStore = null
            _uiState.value = ProfileUiState.Error
        }
    }

    private fun setAuthState(userStore: UserStore) {
        _uiState.value = ProfileUiState.Authorize(
            userImageUrl = userStore.photoUrl,
            userName = userStore.name,
            isAdmin = userStore.status == UserStatus.ADMIN.codeStatus
        )
    }

    private fun setUnAuthorizeState() {
        _uiState.value = ProfileUiState.NotAuthorize
    }

    private fun changeAppTheme(appTheme: AppTheme) = viewModelScope.launch {
        val currentTheme = dayNightUseCase.getCurrentTheme()
        // Picking the theme already in use neither saves anything nor changes the night mode.
        if (appTheme == currentTheme) return@launch
        dayNightUseCase.setCurrentTheme(appTheme)
        val mode: Int = when (appTheme) {
            AppTheme.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            AppTheme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            AppTheme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
        }

        // Waits 300 ms before applying the mode, since setDefaultNightMode can recreate running
        // activities while the theme dialog is still closing.
        val delayTimeDialogClose = 300.milliseconds
        delay(delayTimeDialogClose)
        AppCompatDelegate.setDefaultNightMode(mode)
    }
}
