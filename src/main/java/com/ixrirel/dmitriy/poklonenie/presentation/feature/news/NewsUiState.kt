/*
 * Holds the news screen state as one immutable value; by default every flag is false and the item
 * list is empty.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news

import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.adapter.NewsItem

data class NewsUiState(
    val isLoading: Boolean = false,
    val isPagingLoading: Boolean = false,
    val isLastPage: Boolean = false,
    val newsItemList: List<NewsItem> = emptyList(),
    val showErrorLayout: Boolean = false,
)
