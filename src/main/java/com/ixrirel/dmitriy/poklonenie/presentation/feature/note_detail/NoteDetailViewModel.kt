/*
 * Turns the note screen's events into a save of the note through the repository, plus one-off
 * actions on a flow that the screen collects. Setup must arrive first, because it fills the
 * lateinit userId and editableNote that every save reads; a save before it throws on the
 * uninitialised property. Setup takes effect only once per ViewModel, and each successful save
 * makes its saved copy the base for the next save.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.pojo.note.Entry
import com.ixrirel.dmitriy.poklonenie.data.repository.NotebookRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NoteDetailViewModel @Inject constructor(
    private val notebookRepository: NotebookRepository
) : ViewModel() {

    private val _uiAction = MutableSingleSharedFlow<NoteDetailAction>()
    val uiAction: SharedFlow<NoteDetailAction> = _uiAction.asSharedFlow()

    /**
     * Lets setup run only once, so a later Setup event, such as one from a rebuilt view, keeps the
     * note being edited.
     */
    private var isInitialize = false

    private lateinit var userId: String

    /**
     * The note being edited; a new note keeps one id over repeated saves.
     */
    private lateinit var editableNote: Entry

    fun handleEvent(event: NoteDetailEvent) {
        when (event) {
            is NoteDetailEvent.Setup -> setup(event.userId, event.note)
            is NoteDetailEvent.SaveNoteOnClick -> saveNote(event.text)
        }
    }

    private fun setup(userId: String, note: Entry?) {
        if (isInitialize) return
        this.userId = userId
        // With no note given, editing starts from a fresh Entry().
        editableNote = note ?: Entry()
        // A new note opens with the keyboard ready.
        if (note == null) _uiAction.tryEmit(NoteDetailAction.ShowKeyboard)
        isInitialize = true
    }

    private fun saveNote(text: String) = viewModelScope.launch {
        // Blank means empty or whitespace only, so "  " shows the input_text message and nothing
        // is sent to the repository.
        if (text.isBlank()) {
            _uiAction.emit(NoteDetailAction.ShowMessage(R.string.input_text))
            return@launch
        }
        // The date is stamped at save time as a two-digit day and month, a four-digit year and
        // 24-hour time, separated by dots and a space.
        val note = editableNote.copy(
            text = text,
            date = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date())
        )
        runCatching {
            notebookRepository.saveNote(userId, note)
        }.onSuccess {
            // Replaced only on success, so the next try after a failed save starts again from the
            // last saved copy.
            editableNote = note
            _uiAction.emit(NoteDetailAction.ShowMessage(R.string.saved_success))
        }.onFailure {
            _uiAction.emit(NoteDetailAction.ShowMessage(R.string.sync_error))
        }
    }
}
