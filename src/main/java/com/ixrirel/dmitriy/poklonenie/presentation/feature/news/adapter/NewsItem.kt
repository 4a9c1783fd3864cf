/*
 * Pairs a news entry with its favorite flag for display in the list.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news.adapter

import com.ixrirel.dmitriy.poklonenie.data.pojo.news.News

data class NewsItem(
    val news: News,
    val isFavorite: Boolean
)
