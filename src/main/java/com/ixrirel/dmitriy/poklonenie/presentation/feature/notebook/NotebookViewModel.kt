/*
 * Drives the notebook screen. Callers pass NotebookEvent values to handleEvent, which either
 * starts listening for the user's notes or emits one-shot NotebookAction values on uiAction. Setup
 * must come first, because it stores userId, and the note-opening, create and delete paths all
 * read it. Lists from the repository flow are written into uiState, which ends the loading state.
 * Deletion runs in viewModelScope and reports failure through a ShowMessage action.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.notebook

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.repository.NotebookRepository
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
class NotebookViewModel @Inject constructor(
    private val notebookRepository: NotebookRepository
) : ViewModel() {

    /**
     * Lets setup run only once, so a repeated Setup event neither changes userId nor launches a
     * second collector.
     */
    private var isInitialize = false

    private lateinit var userId: String

    private val _uiState = MutableStateFlow(NotebookUiState())
    val uiState = _uiState.asStateFlow()

    private val _uiAction = MutableSingleSharedFlow<NotebookAction>()
    val uiAction = _uiAction.asSharedFlow()


    fun handleEvent(event: NotebookEvent) {
        when (event) {
            is NotebookEvent.Setup -> {
                setup(event.userId)
            }
            is NotebookEvent.NoteOnClick -> {
                // Opening an existing note passes the Entry itself; creating a new note passes
                // null instead.
                _uiAction.tryEmit(NotebookAction.OpenNoteDetailScreen(userId, event.note))
            }
            is NotebookEvent.NoteMoreButtonOnClick -> {
                _uiAction.tryEmit(NotebookAction.OpenNoteMenuDialog(event.noteId))
            }
            is NotebookEvent.CreateNewNoteButtonOnClick -> {
                _uiAction.tryEmit(NotebookAction.OpenNoteDetailScreen(userId, null))
            }
            is NotebookEvent.DeleteOnClick -> {
                _uiAction.tryEmit(NotebookAction.OpenConfirmDialog(event.noteId))
            }
            is NotebookEvent.ConfirmDeleteNoteOnClick -> {
                deleteNote(event.noteId)
            }
        }

    }


    private fun setup(userId: String) {
        if (isInitialize) return
        this.userId = userId
        startListening(userId)
        isInitialize = true
    }

    private fun startListening(userId: String) = viewModelScope.launch {
        notebookRepository.getNotebookFlow(userId).collectLatest {
            // collectLatest cancels this pending 500 ms delay when a newer list arrives. So if
            // lists come at 0 ms and 200 ms, only the second one reaches uiState.
            delay(500)
            // Every emission, an empty list included, clears isLoading.
            _uiState.update { state -> state.copy(isLoading = false, adapterData = it) }
        }
    }

    /**
     * Uses the stored userId, so it relies on setup having run first.
     */
    private fun deleteNote(noteId: Long) = viewModelScope.launch {
        runCatching {
            notebookRepository.deleteNote(userId, noteId)
        }.onSuccess {
            Log.d("myLog", "deleteNote success")
        }.onFailure {
            Log.d("myLog", "deleteNote error = $it")
            // Only a failure reaches the UI, as a ShowMessage action carrying the sync_error
            // string resource.
            _uiAction.emit(NotebookAction.ShowMessage(R.string.sync_error))
        }
    }
}
