/*
 * Sealed set of inputs for a news bookmarks screen: setup with a user id, paging, reload, opening
 * media at a chosen position, and toggling one news item's bookmark.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark

import com.ixrirel.dmitriy.poklonenie.data.pojo.media.MediaUrl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.adapter.NewsItem

sealed interface NewsBookmarksEvent {

    data class Setup(
        val userId: String
    ) : NewsBookmarksEvent

    data object PaginateData : NewsBookmarksEvent

    data object ReloadData : NewsBookmarksEvent

    /**
     * Plain class rather than data class, so two instances compare by identity.
     */
    class MediaSelected(
        val mediaUrls: List<MediaUrl>,
        val selectedPosition: Int
    ) : NewsBookmarksEvent

    class BookmarksCheckedChanged(
        val isChecked: Boolean,
        val newsItem: NewsItem
    ) : NewsBookmarksEvent

}
