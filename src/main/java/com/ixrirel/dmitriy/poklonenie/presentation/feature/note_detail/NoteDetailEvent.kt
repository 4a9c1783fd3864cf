/*
 * Note detail inputs: setup with a user id and a nullable existing entry, and saving the typed
 * text.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail

import com.ixrirel.dmitriy.poklonenie.data.pojo.note.Entry

sealed interface NoteDetailEvent {

    data class Setup(
        val userId: String,
        val note: Entry?
    ) : NoteDetailEvent

    data class SaveNoteOnClick(
        val text: String
    ) : NoteDetailEvent

}
