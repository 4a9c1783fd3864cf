/*
 * Drives a profile edit screen. Events from handleEvent change a working copy of a UserStore, send
 * one-shot actions (pickers, dialogs, messages) through uiAction, and publish screen state through
 * uiState. Saving uploads any picked avatar first, then writes the record with the returned URL.
 * Deleting removes another user's record in admin mode, or the signed-in account otherwise. If the
 * account deletion needs a recent login, the auth observer resumes it after a matching sign-in.
 * Setup must finish before any other event, because those events read the lateinit copy.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit

import android.app.Application
import android.net.Uri
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.google.firebase.auth.FirebaseUser
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.pojo.auth.AuthState
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStatus
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStore
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.localizeName
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository
import com.ixrirel.dmitriy.poklonenie.domain.manager.AuthManager
import com.ixrirel.dmitriy.poklonenie.domain.use_case.NetworkConnectivityUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val networkConnectivityUseCase: NetworkConnectivityUseCase,
    private val authManager: AuthManager,
    private val application: Application
) : ViewModel() {

    /**
     * Working copy of the profile. It is only assigned inside setup, after its delay, so events
     * that read it must arrive after that. Text edits change it in place, and it is replaced by
     * the saved record after a successful save.
     */
    private lateinit var editableUserStore: UserStore

    /**
     * Chooses the delete path and the visibility of the admin panel in UserInfo.
     */
    private var isAdminEdits: Boolean = false
    /**
     * Set only once setup has published user info, so a later Setup event returns at once.
     */
    private var isSetupComplete: Boolean = false

    // Set when deleting the account requires a fresh sign-in; deletion resumes after it
    private var needDeleteUser: Boolean = false

    /**
     * Image picked but not yet uploaded. UserInfo shows it ahead of the stored photo, and it is
     * cleared only after a successful save.
     */
    private var newImageUri: Uri? = null
    /**
     * Stays Loading until setup publishes UserInfo, which takes at least the two-second delay.
     */
    private val _uiState = MutableStateFlow<EditProfileUiStateNew>(EditProfileUiStateNew.Loading)
    val uiState: StateFlow<EditProfileUiStateNew> = _uiState.asStateFlow()

    private val _uiAction = MutableSingleSharedFlow<EditProfileAction>()
    val uiAction: SharedFlow<EditProfileAction> = _uiAction.asSharedFlow()

    fun handleEvent(event: EditProfileEvent) {
        when (event) {
            is EditProfileEvent.Setup -> {
                setup(
                    userStore = event.userStore,
                    isAdminEdits = event.isAdminEdits
                )
            }
            is EditProfileEvent.DownloadNewImageClick -> {
                // On API level R and newer the new picker opens directly. Older versions first ask
                // for storage permission, and HandleRequestStoragePermission then opens the old
                // picker or shows the denial message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    _uiAction.tryEmit(EditProfileAction.OpenNewImagePicker)
                } else {
                    _uiAction.tryEmit(EditProfileAction.RequestStoragePermission)
                }
            }
            is EditProfileEvent.NewImageSelected -> {
                newImageUri = event.uri
                // Republishes state so the avatar shows the picked Uri.
                setUserInfoState(userStore = editableUserStore)
            }
            is EditProfileEvent.HandleRequestStoragePermission -> {
                if (event.isGranted) {
                    _uiAction.tryEmit(EditProfileAction.OpenOldImagePicker)
                } else {
                    _uiAction.tryEmit(EditProfileAction.ShowStoragePermissionDeniedMessage)
                }
            }
            is EditProfileEvent.AvatarOnClick -> {
                // Only the stored photoUrl is checked, so a picked image that is not yet saved
                // does not open a preview, and a profile with no photo does nothing.
                editableUserStore.photoUrl?.let {
                    _uiAction.tryEmit(EditProfileAction.OpenPreviewImageScreen(photoUrl = it))
                }
            }
            is EditProfileEvent.SaveButtonOnClick -> {
                // Loading is shown at once. The launched job later replaces it with UserInfo or
                // Error.
                _uiState.value = EditProfileUiStateNew.Loading
                // With a picked image, the avatar is uploaded first and the record is saved with
                // the URL that comes back.
                if (newImageUri == null) {
                    saveUserStore(editableUserStore)
                } else {
                    saveUserAvatar(
                        userStore = editableUserStore,
                        newAvatarUri = newImageUri!!
                    )
                }
            }
            is EditProfileEvent.DeleteUserOnClick -> {
                // The confirmation text differs between deleting another user's profile and
                // deleting one's own.
                val messageId = if (isAdminEdits) {
                    R.string.delete_another_profile_confirm_title
                } else {
                    R.string.delete_profile_confirm_title
                }
                _uiAction.tryEmit(EditProfileAction.ShowConfirmDialog(messageId))
            }
            is EditProfileEvent.ConfirmDeleteUserOnClick -> {
                // Admin mode deletes only the stored record by uid. Otherwise the signed-in
                // Firebase user is deleted; if there is no current user, nothing happens and the
                // state is unchanged.
                when {
                    isAdminEdits -> {
                        _uiState.value = EditProfileUiStateNew.Loading
                        deleteUserStore(editableUserStore)
                    }
                    else -> userRepository.getCurrentUser()?.let {
                        _uiState.value = EditProfileUiStateNew.Loading
                        deleteFirebaseUser(it)
                    }
                }
            }
            is EditProfileEvent.CloseButtonOnClick -> {
                _uiAction.tryEmit(EditProfileAction.SetNeedReloadUserResultAndBack)
            }
            is EditProfileEvent.CityChanged -> {
                // Field edits change only the copy and do not republish state. They persist only
                // when Save is pressed.
                editableUserStore = editableUserStore.copy(city = event.text)
            }
            is EditProfileEvent.EmailChanged -> {
                editableUserStore = editableUserStore.copy(email = event.text)
            }
            is EditProfileEvent.UserNameChanged -> {
                editableUserStore = editableUserStore.copy(name = event.text)
            }
            is EditProfileEvent.CurrentRoleOnClick -> {
                _uiAction.tryEmit(EditProfileAction.ShowChangeUserRoleDialog)
            }
            is EditProfileEvent.UserStatusChanged -> {
                // Stores the code of the status and republishes state so the localized status
                // label refreshes.
                editableUserStore = editableUserStore.copy(status = event.selectedStatus.codeStatus)
                setUserInfoState(userStore = editableUserStore)
            }
        }
    }

    private fun setup(
        userStore: UserStore,
        isAdminEdits: Boolean
    ) = viewModelScope.launch {
        if (isSetupComplete) {
            return@launch
        }
        // Starts listening before the delay. The collector lives as long as viewModelScope.
        addAuthObserver()
        delay(2.seconds)
        this@EditProfileViewModel.isAdminEdits = isAdminEdits
        // Works on a copy, so edits do not touch the instance passed in the event.
        editableUserStore = userStore.copy()
        setUserInfoState(userStore = editableUserStore)
        isSetupComplete = true
    }

    private fun addAuthObserver() = viewModelScope.launch {
        // With collectLatest, a new auth state cancels the handling of the previous one.
        authManager.authFlow.collectLatest { state ->
            if (state is AuthState.SignIn) {
                // Deletion resumes only when the user who signed in has the edited record's uid
                // and a deletion is pending. Every other SignIn, including one with no pending
                // deletion, shows the different-accounts message.
                if (editableUserStore.uid == state.userId && needDeleteUser) {
                    userRepository.getCurrentUser()?.let {
                        _uiState.value = EditProfileUiStateNew.Loading
                        deleteFirebaseUser(it)
                    }
                    return@collectLatest
                }
                _uiAction.emit(
                    EditProfileAction.ShowMessage(
                        message = R.string.delete_profile_different_accounts_message
                    )
                )
            }
        }
    }

    private fun saveUserAvatar(
        userStore: UserStore,
        newAvatarUri: Uri
    ) = viewModelScope.launch {
        // When offline, the user info is restored in place of Loading and a network error is
        // shown. newImageUri is kept, so pressing Save again retries the upload.
        if (!networkConnectivityUseCase.hasConnect()) {
            setUserInfoState(userStore)
            _uiAction.tryEmit(
                EditProfileAction.ShowMessage(R.string.network_error)
            )
            return@launch
        }
        val result = kotlin.runCatching {
            userRepository.uploadAvatar(
                userId = userStore.uid,
                uri = newAvatarUri
            )
        }
        if (result.isSuccess) {
            // The upload result is stored as a string URL. saveUserStore then writes the record
            // and clears newImageUri on success.
            val updatedUserStore = userStore.copy(
                photoUrl = result.getOrThrow().toString()
            )
            saveUserStore(updatedUserStore)
        }
        if (result.isFailure) {
            // The retry lambda resets Loading and reruns the upload with the same record and Uri.
            _uiState.value = EditProfileUiStateNew.Error { retrySaveUserAvatar(userStore, newAvatarUri) }
        }
    }

    private fun retrySaveUserAvatar(
        userStore: UserStore,
        newAvatarUri: Uri
    ) {
        _uiState.value = EditProfileUiStateNew.Loading
        saveUserAvatar(
            userStore = userStore,
            newAvatarUri = newAvatarUri
        )
    }

    private fun saveUserStore(userStore: UserStore) = viewModelScope.launch {
        val result = kotlin.runCatching {
            userRepository.updateUserStore(userStore)
        }
        if (result.isSuccess) {
            // Only a successful write makes the saved record the working copy. For example, that
            // record can carry the new photoUrl, so later saves keep it.
            editableUserStore = userStore
            newImageUri = null
            setUserInfoState(editableUserStore)
            _uiAction.emit(EditProfileAction.SetNeedReloadUserResultAndShowMessage)
        }
        if (result.isFailure) {
            // The retry rewrites the same record, so an avatar that was already uploaded is not
            // uploaded again.
            _uiState.value = EditProfileUiStateNew.Error { retrySaveUserStore(userStore) }
        }
    }

    private fun retrySaveUserStore(updatedUserStore: UserStore) {
        _uiState.value = EditProfileUiStateNew.Loading
        saveUserStore(updatedUserStore)
    }

    private fun deleteUserStore(
        userStore: UserStore
    ) = viewModelScope.launch {
        val result = kotlin.runCatching {
            userRepository.deleteUserStore(userStore.uid)
        }
        if (result.isSuccess) {
            _uiState.value = EditProfileUiStateNew.DeleteUserSuccess
        }
        if (result.isFailure) {
            _uiState.value = EditProfileUiStateNew.Error { retryDeleteUserStore(userStore) }
        }
    }

    /**
     * Reruns the deletion without first setting Loading, so Error stays until the job sets a new
     * state.
     */
    private fun retryDeleteUserStore(userStore: UserStore) {
        deleteUserStore(userStore)
    }

    private fun deleteFirebaseUser(
        firebaseUser: FirebaseUser
    ) = viewModelScope.launch {
        val result = kotlin.runCatching {
            userRepository.deleteUser(firebaseUser)
        }
        if (result.isSuccess) {
            _uiState.value = EditProfileUiStateNew.DeleteUserSuccess
        }
        result.onFailure { exception ->
            when (exception) {
                is FirebaseAuthRecentLoginRequiredException -> {
                    needDeleteUser = true
                    _uiAction.emit(EditProfileAction.ShowRequireAuthDialog)
                }
                else -> {
                    _uiState.value = EditProfileUiStateNew.Error { retryDeleteFirebaseUser(firebaseUser) }
                }
            }
        }
    }

    private fun retryDeleteFirebaseUser(firebaseUser: FirebaseUser) {
        _uiState.value = EditProfileUiStateNew.Loading
        deleteFirebaseUser(firebaseUser)
    }

    private fun setUserInfoState(userStore: UserStore) {
        // The avatar uses newImageUri if it is set, else the parsed photoUrl, else Uri.EMPTY. A
        // null name becomes an empty string, and the status code goes through
        // UserStatus.createByCodeStatus before it is localized with the application context.
        _uiState.value = EditProfileUiStateNew.UserInfo(
            avatarUri = newImageUri ?: userStore.photoUrl?.let { Uri.parse(it) } ?: Uri.EMPTY,
            name = userStore.name ?: "",
            email = userStore.email,
            city = userStore.city,
            isVisibleAdminPanel = isAdminEdits,
            currentStatus = UserStatus.createByCodeStatus(userStore.status).localizeName(application)
        )
    }
}
