/*
 * Actions the song-by-theme list screen sends to its view: open a song's detail or search, show a
 * message text, or show the auth dialog.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list

import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity

sealed interface SongByThemeListAction {
    data class OpenSongDetailScreen(val song: SongEntity) : SongByThemeListAction
    //open detail
    class OpenSearchScreen(val query: String?) : SongByThemeListAction
    //open search

    class ShowMessage(val message: String) : SongByThemeListAction
    //show message

    data object ShowAuthDialog : SongByThemeListAction
    //auth dialog

}
