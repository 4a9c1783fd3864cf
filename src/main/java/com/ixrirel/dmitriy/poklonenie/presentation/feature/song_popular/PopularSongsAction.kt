/*
 * Things the popular-songs screen is asked to do: show a message, show the auth dialog, or open a
 * song's details.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular

import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity

sealed interface PopularSongsAction {

    class ShowMessage(val message: String): PopularSongsAction

    data object ShowAuthDialog: PopularSongsAction

    data class OpenSongDetailScreen(val song: SongEntity): PopularSongsAction
}
