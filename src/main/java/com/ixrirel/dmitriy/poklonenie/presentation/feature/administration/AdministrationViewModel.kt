/*
 * Drives an administration screen: handleEvent turns each UI event into a one-shot action or a
 * coroutine that calls the user and questionnaire repositories. Results go into one state flow,
 * updated by copying the previous state, while dialogs, navigation and error messages go out on a
 * separate shared flow. Setup starts a chain where each loader launches the next only after its
 * own success: all users, admins, read questionnaires, then unread questionnaires. A failure at
 * any step stops the chain, clears isLoading and emits a sync error message.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.administration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.repository.QuestionnairesRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AdministrationViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val questionnairesRepository: QuestionnairesRepository,
) : ViewModel() {

    /**
     * Every writer uses update with copy, so the chained loaders and search each change only their
     * own fields and keep the rest.
     */
    private val _uiState = MutableStateFlow(AdministrationUiState())
    val uiState: StateFlow<AdministrationUiState> = _uiState.asStateFlow()

    /**
     * handleEvent is not suspending, so it sends with tryEmit, while the coroutines below use the
     * suspending emit.
     */
    private val _uiAction = MutableSingleSharedFlow<AdministrationAction>()
    val uiAction: SharedFlow<AdministrationAction> = _uiAction.asSharedFlow()

    fun handleEvent(event: AdministrationEvent) {
        when (event) {
            AdministrationEvent.Setup -> setup()
            is AdministrationEvent.QueryChanged -> search(event.query)
            is AdministrationEvent.UserOnClick -> _uiAction.tryEmit(AdministrationAction.OpenEditProfileScreen(event.userStore))
            is AdministrationEvent.AdminCountBlockOnClick -> if (event.count == 0L) {
                // The admin count picks the branch: 0 shows the empty message, 21 or more shows
                // the too-many message, and 1 to 20 loads the list.
                _uiAction.tryEmit(AdministrationAction.ShowMessage(R.string.load_user_count_0))
            } else if (event.count > 20) {
                _uiAction.tryEmit(AdministrationAction.ShowMessage(R.string.load_user_big_count))
            } else {
                loadAdmins()
            }
            // The all-users block never loads a list; it always answers with the too-many message.
            AdministrationEvent.AllUserCountBlockOnClick -> _uiAction.tryEmit(AdministrationAction.ShowMessage(R.string.load_user_big_count))
            is AdministrationEvent.AppReviewQuestionnairesOnClick -> _uiAction.tryEmit(AdministrationAction.OpenAppReviewQuestionnairesScreen(event.isRead))
            // Reruns only the questionnaire steps, read then unread, and does not set isLoading to
            // true first.
            AdministrationEvent.UpdateQuestionnairesCount -> loadUsersQuestionnairesReadCount()
        }
    }

    private fun setup() = viewModelScope.launch {
        runCatching { userRepository.getUsersCount(status = null) }.onSuccess { usersCount ->
            _uiState.update { it.copy(allUserCount = usersCount) }
            // Only reached on success, so the admin count is never requested after the user count
            // fails.
            loadAdminsCount()
        }.onFailure {
            _uiState.update { it.copy(isLoading = false) }
            _uiAction.emit(AdministrationAction.ShowMessage(R.string.sync_error))
        }
    }

    private fun loadAdmins() = viewModelScope.launch {
        _uiState.update { it.copy(isLoading = true) }
        // Because also runs before onSuccess and onFailure, isLoading is cleared on both outcomes,
        // before the dialog or the message is emitted.
        runCatching { userRepository.loadAllAdmins() }
            .also { _uiState.update { it.copy(isLoading = false) } }
            .onSuccess { users ->
                _uiAction.emit(AdministrationAction.ShowUserListDialog(users))
            }
            .onFailure {
                _uiAction.emit(AdministrationAction.ShowMessage(R.string.sync_error))
            }
    }

    private fun loadAdminsCount() = viewModelScope.launch {
        runCatching { userRepository.getAdminsCount() }.onSuccess { adminsCount ->
            _uiState.update { it.copy(adminCount = adminsCount) }
            loadUsersQuestionnairesReadCount()
        }.onFailure {
            _uiState.update { it.copy(isLoading = false) }
            _uiAction.emit(AdministrationAction.ShowMessage(R.string.sync_error))
        }
    }

    private fun loadUsersQuestionnairesReadCount() = viewModelScope.launch {
        runCatching { questionnairesRepository.getQuestionnairesCount(isRead = true) }.onSuccess { questionnairesReadCount ->
            _uiState.update { it.copy(questionnairesReadCount = questionnairesReadCount) }
            loadUsersQuestionnairesNotReadCount()
        }.onFailure {
            _uiState.update { it.copy(isLoading = false) }
            _uiAction.emit(AdministrationAction.ShowMessage(R.string.sync_error))
        }
    }

    private fun loadUsersQuestionnairesNotReadCount() = viewModelScope.launch {
        // This is the last step of the chain, so it is where isLoading is cleared on success.
        runCatching { questionnairesRepository.getQuestionnairesCount(isRead = false) }.onSuccess { questionnairesNotReadCount ->
            _uiState.update { it.copy(questionnairesNotReadCount = questionnairesNotReadCount, isLoading = false) }
        }.onFailure {
            _uiState.update { it.copy(isLoading = false) }
            _uiAction.emit(AdministrationAction.ShowMessage(R.string.sync_error))
        }
    }

    private fun search(query: String) = viewModelScope.launch {

        // Short queries clear the results without a repository call: "abcd" has 4 characters and
        // clears, "abcde" is sent; a blank run of 5 or more spaces is caught by isBlank.
        if (query.isBlank() || query.length <= 4) {
            _uiState.update {
                it.copy(
                    searchedUser = emptyList(),
                )
            }
            return@launch
        }

        runCatching { userRepository.findUsersByEmail(email = query) }.onSuccess { users ->
            _uiState.update { it.copy(searchedUser = users) }
        }.onFailure {
            // On failure searchedUser is left as it was, so the previous results stay visible
            // alongside the error.
            _uiAction.emit(AdministrationAction.ShowMessage(R.string.sync_error))
        }
    }

    companion object {

        const val MAIN_EMAIL = "admin@mail.example"

    }

}
