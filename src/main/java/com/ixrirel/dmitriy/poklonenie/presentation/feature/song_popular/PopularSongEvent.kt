/*
 * Events from the popular-songs list: a row click with its SongItem, or a favorite toggle.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular

import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongItem

sealed interface PopularSongEvent {
    class ItemOnClick(val item: SongItem): PopularSongEvent
    class FavoriteCheckedChanged(val songId: Long, val isChecked: Boolean): PopularSongEvent
}
