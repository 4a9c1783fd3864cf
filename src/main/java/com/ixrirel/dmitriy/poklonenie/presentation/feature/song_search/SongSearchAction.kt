/*
 * One-off commands for the song search screen: open a song's detail, start voice input, show a
 * message or the auth dialog.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search

import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity

sealed interface SongSearchAction {
    data class OpenSongDetailScreen(val song: SongEntity) : SongSearchAction
    data object ShowVoiceInput : SongSearchAction
    /**
     * This is a plain class, so equality is by identity, and two messages with the same text are
     * not equal.
     */
    class ShowMessage(val message: String) : SongSearchAction
    data object ShowAuthDialog : SongSearchAction
}
