/*
 * Marks a partial row update in SongListAdapter: only the favorite checkbox is refreshed.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter

enum class SongPayload {
    FAVORITE_CHANGED
}
