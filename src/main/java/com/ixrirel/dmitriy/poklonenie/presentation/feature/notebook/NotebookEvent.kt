/*
 * User inputs the notebook screen reports: setup with a user id, creating a note, tapping a note
 * or its more button, and the delete and confirm-delete steps, each carrying the note id.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.notebook

import com.ixrirel.dmitriy.poklonenie.data.pojo.note.Entry

sealed interface NotebookEvent {
    data class Setup(val userId: String) : NotebookEvent
    data object CreateNewNoteButtonOnClick : NotebookEvent
    data class NoteOnClick(val note: Entry) : NotebookEvent
    data class NoteMoreButtonOnClick(val noteId: Long) : NotebookEvent
    data class DeleteOnClick(val noteId: Long) : NotebookEvent
    data class ConfirmDeleteNoteOnClick(val noteId: Long) : NotebookEvent
}
