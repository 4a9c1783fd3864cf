/*
 * Inputs the song search screen reports: a favorite toggle by song id, item taps, the voice-input
 * and clear buttons, and query text changes.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search

import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongItem

sealed interface SongSearchEvent {
    /**
     * This and ItemOnClick are not data classes, so their instances compare by identity.
     */
    class FavoriteCheckedChanged(val songId: Long, val isChecked: Boolean) : SongSearchEvent
    class ItemOnClick(val item: SongItem) : SongSearchEvent
    data object VoiceInputOnClick : SongSearchEvent
    data object ClearOnClick : SongSearchEvent
    data class QueryFieldTextChanged(val text: String) : SongSearchEvent
}
