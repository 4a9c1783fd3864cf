/*
 * Turns Firestore callback Tasks into suspending calls for a news feed and a user's bookmarks.
 * Each method gets a query or document reference from NewsRemoteDataSource and starts the Task. It
 * then resumes the coroutine with the result, or rethrows the Task's exception to the caller.
 * Query results are mapped to News by convertNewsSnapshotToNewsList.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository.impl

import android.content.SharedPreferences
import com.google.firebase.firestore.QuerySnapshot
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.NewsRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.news.News
import com.ixrirel.dmitriy.poklonenie.data.repository.NewsRepository
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsCategory
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class NewsRepositoryImpl @Inject constructor(
    private val newsDataSource: NewsRemoteDataSource,
    private val sharedPreferences: SharedPreferences
) : NewsRepository {
    /**
     * Passes category, lastNewsId and limit unchanged to the data source's query builder, then
     * suspends until get() succeeds or fails.
     */
    override suspend fun getNews(category: NewsCategory, lastNewsId: Long?, limit: Int): List<News> =
        suspendCancellableCoroutine { continuation ->
            newsDataSource.getNewsListQuery(category, lastNewsId, limit)
                .get()
                .addOnSuccessListener { snapshot ->
                    if (snapshot != null && !snapshot.isEmpty) {
                        continuation.resume(convertNewsSnapshotToNewsList(snapshot))
                    } else {
                        // An empty page is the end of the list, like an empty bookmark page.
                        continuation.resume(emptyList())
                    }
                }
                .addOnFailureListener { continuation.resumeWithException(it) }
        }

    /**
     * There is no explicit empty check here, but an empty snapshot still gives an empty list
     * because the converter loops over zero documents.
     */
    override suspend fun getNewsBookmarks(userId: String, lastNewsId: Long?, limit: Int): List<News> = suspendCancellableCoroutine { newsFlow ->
        newsDataSource.getNewsBookmarkListQuery(userId, lastNewsId, limit)
            .get()
            .addOnSuccessListener { snapshot ->
                newsFlow.resume(convertNewsSnapshotToNewsList(snapshot))
            }
            .addOnFailureListener { exception ->
                newsFlow.resumeWithException(exception)
            }
    }

    /**
     * Writes the whole News with set() to a reference keyed by userId and news.id, so saving the
     * same news twice overwrites one document instead of adding a second.
     */
    override suspend fun saveNewsFromBookmarks(userId: String, news: News) = suspendCancellableCoroutine<Unit> { isSuccessful ->
        newsDataSource.getBookmarkNewsRef(userId, news.id)
            .set(news)
            .addOnSuccessListener {
                isSuccessful.resume(Unit)
            }
            .addOnFailureListener { exception ->
                isSuccessful.resumeWithException(exception)
            }
    }

    /**
     * Uses the same userId and newsId key as saveNewsFromBookmarks, so it removes exactly the
     * document that save wrote.
     */
    override suspend fun deleteNewsFromBookmarks(userId: String, newsId: Long) = suspendCancellableCoroutine<Unit> { isSuccessful ->
        newsDataSource.getBookmarkNewsRef(userId, newsId)
            .delete()
            .addOnSuccessListener { isSuccessful.resume(Unit)}
            .addOnFailureListener { exception -> isSuccessful.resumeWithException(exception) }
    }

    /**
     * The result holds only the bookmark documents the query matched, so it can be shorter than
     * newsIds.
     */
    override suspend fun getBookmarksByNewsIds(userId: String, newsIds: List<Long>): List<News> = suspendCancellableCoroutine { newsFlow ->
        newsDataSource.getBookmarksByIds(userId, newsIds)
            .get()
            .addOnSuccessListener { snapshot ->
                newsFlow.resume(convertNewsSnapshotToNewsList(snapshot))
            }
            .addOnFailureListener { exception ->
                newsFlow.resumeWithException(exception)
            }
    }

    /**
     * Documents for which toObject returns null are dropped, so ten documents with one null
     * mapping give nine News.
     */
    private fun convertNewsSnapshotToNewsList(snapshot: QuerySnapshot): List<News> {
        val newsList = mutableListOf<News>()
        snapshot.documents.forEach { document ->
            document.toObject(News::class.java)?.let { news ->
                newsList.add(news)
            }
        }
        return newsList
    }
}
