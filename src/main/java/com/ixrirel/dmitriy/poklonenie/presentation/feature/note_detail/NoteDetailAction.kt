/*
 * One-off note detail screen actions: show the keyboard, or a message by string resource id.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail

import androidx.annotation.StringRes

sealed interface NoteDetailAction {

    data object ShowKeyboard : NoteDetailAction

    data class ShowMessage(
        @StringRes
        val message: Int
    ) : NoteDetailAction

}
