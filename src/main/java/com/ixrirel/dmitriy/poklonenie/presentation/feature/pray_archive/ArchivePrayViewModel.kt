/*
 * Drives the archived-prayers screen: handleEvent turns click events into one-off actions on
 * uiAction, or starts repository work. A Setup event starts collecting the user's archive into
 * uiState, replacing the list and clearing the loading flag. Delete results come back through
 * uiAction as message resources. Setup must come before a delete confirmation, since deletion
 * reads the stored userId, which throws if it is still unset.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray
import com.ixrirel.dmitriy.poklonenie.data.repository.PrayerNotebookRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ArchivePrayViewModel @Inject constructor(
    private val prayerNotebookRepository: PrayerNotebookRepository
) : ViewModel() {
    /**
     * Starts from the default ArchivePrayUiState, and only the archive collector changes it.
     */
    private val _uiState = MutableStateFlow(ArchivePrayUiState())
    val uiState = _uiState.asStateFlow()

    private val _uiAction = MutableSingleSharedFlow<ArchivePrayAction>()
    val uiAction = _uiAction.asSharedFlow()

    private var isInitialize = false
    private lateinit var userId: String

    fun handleEvent(event: ArchivePrayEvent) {
        when(event) {
            is ArchivePrayEvent.Setup -> setup(event.userId)
            is ArchivePrayEvent.MoreButtonOnClick -> _uiAction.tryEmit(ArchivePrayAction.ShowMoreMenu(event.pray))
            is ArchivePrayEvent.DeletePrayOnClick -> _uiAction.tryEmit(ArchivePrayAction.OpenConfirmDialog(event.pray))
            is ArchivePrayEvent.PrayOnClick -> _uiAction.tryEmit(ArchivePrayAction.OpenPrayScreen(event.pray))
            is ArchivePrayEvent.ConfirmDeleteSuccessOnClick -> deletePray(userId, event.pray)
        }
    }

    private fun setup(userId: String) {
        // Repeated Setup events return here, so only one collector is launched and userId keeps
        // its first value.
        if(isInitialize) return
        this.userId = userId
        startListening(userId)
        isInitialize = true
    }

    private fun startListening(userId: String) = viewModelScope.launch {
        prayerNotebookRepository.getArchivePraysFlow(userId).collectLatest { praysList ->
            delay(500)
            // collectLatest cancels the pending delay when a newer list arrives, so lists emitted
            // 200 ms apart publish only the second one.
            _uiState.update { it.copy(isLoading = false, adapterData = praysList) }
        }
    }

    private fun deletePray(userId: String, pray: Pray) = viewModelScope.launch {
        // runCatching turns any exception from the repository call into a failed Result, so
        // exactly one of the two messages below is emitted.
        val result = runCatching {
            prayerNotebookRepository.deletePrayFromArchive(userId = userId, pray = pray)
        }
        if(result.isSuccess) {
            _uiAction.emit(ArchivePrayAction.ShowMessage(R.string.deleted))
        }
        if(result.isFailure) {
            _uiAction.emit(ArchivePrayAction.ShowMessage(R.string.sync_error))
        }
    }
}
