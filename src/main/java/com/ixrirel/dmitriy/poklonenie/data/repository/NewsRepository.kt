/*
 * Declares suspending news access: news paged by category, and per-user bookmarks that can be
 * paged, looked up by a list of news ids, saved and deleted.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository

import com.ixrirel.dmitriy.poklonenie.data.pojo.news.News
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsCategory

interface NewsRepository {
    suspend fun getNews(category: NewsCategory, lastNewsId: Long?, limit: Int): List<News>

    suspend fun getBookmarksByNewsIds(userId: String, newsIds: List<Long>): List<News>

    suspend fun getNewsBookmarks(userId: String, lastNewsId: Long?, limit: Int): List<News>

    /**
     * Saving a bookmark takes the whole News object, while deleting needs only its id.
     */
    suspend fun saveNewsFromBookmarks(userId: String, news: News)

    suspend fun deleteNewsFromBookmarks(userId: String, newsId: Long)
}
