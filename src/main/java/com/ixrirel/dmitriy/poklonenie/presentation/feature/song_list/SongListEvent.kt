/*
 * Defines the closed set of user actions the song list screen can report, as one sealed interface.
 * Parameterless actions are singleton data objects, while the others carry the song, id, query,
 * theme or material involved. Because the set is sealed, a `when` over it can be exhaustive
 * without an else branch.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list

import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongTheme

sealed interface SongListEvent {
    data object SuggestSongOnClick: SongListEvent
    /**
     * Plain classes, unlike the data types here, compare by identity, so two events with equal
     * fields are not equal.
     */
    class ItemOnClick(val song: SongEntity) : SongListEvent
    class FavoriteCheckedChanged(val songId: Long, val isChecked: Boolean) : SongListEvent
    /**
     * The query may be null, for example when no text has been typed.
     */
    class Search(val query: String?) : SongListEvent
    class ThemeItemOnClick(val item: SongTheme) : SongListEvent
    data object AllNewSongButtonClicked : SongListEvent
    data object PopularButtonClicked : SongListEvent
    data object AllFavoriteOnClick : SongListEvent
    data object SortButtonOnClick : SongListEvent

    /**
     * As a data class, this event compares by the wrapped material.
     */
    data class MaterialOnClick(
        val material: Material
    ) : SongListEvent

    data object AllMaterialOnClick : SongListEvent
    data object RetryDownloadData : SongListEvent
}
