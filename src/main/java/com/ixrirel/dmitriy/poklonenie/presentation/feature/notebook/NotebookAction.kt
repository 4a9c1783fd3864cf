/*
 * One-time commands the notebook screen carries out: opening a note's detail screen, opening the
 * note menu or confirm dialog for a note id, or showing a message.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.notebook

import com.ixrirel.dmitriy.poklonenie.data.pojo.note.Entry

sealed interface NotebookAction {
    data class OpenNoteDetailScreen(val userId: String, val note: Entry?) : NotebookAction
    data class OpenNoteMenuDialog(val noteId: Long) : NotebookAction
    data class OpenConfirmDialog(val noteId: Long) : NotebookAction
    data class ShowMessage(val message: Int) : NotebookAction
}
