/*
 * User and lifecycle inputs from the news screen to its handling logic: setup, refresh, paging,
 * category choice, media taps and bookmark toggles.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news

import com.ixrirel.dmitriy.poklonenie.data.pojo.media.MediaUrl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.adapter.NewsItem

sealed interface NewsEvent {
    data object Setup: NewsEvent
    data object BookmarkMenuOnClick : NewsEvent

    data object RefreshNews : NewsEvent
    data object PaginateData: NewsEvent

    /**
     * A plain class, not data, so two events with equal values are still unequal.
     */
    class MediaSelected(
        val mediaUrls: List<MediaUrl>,
        val selectedPosition: Int
    ) : NewsEvent

    data class SelectCategory(
        val newsCategory: NewsCategory,
    ) : NewsEvent
    class BookmarksCheckedChanged(
        val isChecked: Boolean,
        val newsItem: NewsItem,
    ): NewsEvent
}
