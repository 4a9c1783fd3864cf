/*
 * Immutable snapshot of the bookmarked-news screen: first-load and paging spinners, end-of-list
 * flag, the items shown and whether the error layout is visible.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark

import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.adapter.NewsItem

data class NewsBookmarkUiState(
    val isLoading: Boolean = false,
    val isPagingLoading: Boolean = false,
    val isLastPage: Boolean = false,
    val newsItemList: List<NewsItem> = emptyList(),
    val showErrorLayout: Boolean = false,
)
