/*
 * One-off commands for the random-song sheet: show a toast, open the auth dialog, or hand back a
 * song.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random

import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity

sealed interface RandomSongAction {
    class ShowMessage(val message: String) : RandomSongAction
    data object ShowAuthDialog : RandomSongAction
    data class OpenSong(val song: SongEntity) : RandomSongAction
}
