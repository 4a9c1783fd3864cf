/*
 * Lists the four singleton signals a random-song screen can send: next song, favorite, sing and
 * animation end.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random

sealed interface RandomSongEvent {
    data object NextSongOnClick : RandomSongEvent
    data object FavoriteClicked : RandomSongEvent
    data object SingSongClicked : RandomSongEvent
    data object AnimationEnded : RandomSongEvent
}
