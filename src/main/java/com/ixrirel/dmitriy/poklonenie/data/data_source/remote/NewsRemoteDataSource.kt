/*
 * Builds Firestore queries for the news feed and for a user's bookmarked news. Both are paged by
 * descending id, with startAfter taking the last id already shown. The feed reads the news
 * collection, optionally filtered by category, and bookmarks live in users/{id}/favoriteNews.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsCategory
import javax.inject.Inject

class NewsRemoteDataSource @Inject constructor(
    private val firebaseFirestore: FirebaseFirestore
) {
    /**
     * A null last id gives the newest page. Otherwise the page continues below that id; for
     * example, if the last id is 100, the next page starts at the next id under 100.
     */
    fun getNewsListQuery(category: NewsCategory, lastNewsId: Long?, limit: Int): Query {
        return if (lastNewsId == null) {
            getNewsListRef(category)
                .orderBy("id", Query.Direction.DESCENDING)
                .limit(limit.toLong())

        } else {

            getNewsListRef(category).orderBy("id", Query.Direction.DESCENDING)
                .startAfter(lastNewsId)
                .limit(limit.toLong())

        }
    }

    /**
     * ALL_NEWS returns the whole collection without a filter. Every other category filters on the
     * category field equal to its stringName.
     */
    private fun getNewsListRef(category: NewsCategory): Query {
        val query = firebaseFirestore.collection("news")

        return when (category) {
            NewsCategory.ALL_NEWS -> {
                query
            }
            else -> {
                query.whereEqualTo("category", category.stringName)
            }
        }
    }

    /**
     * Uses the same paging scheme as the news feed, but applies it to the user's bookmark
     * collection.
     */
    fun getNewsBookmarkListQuery(userId: String, lastNewsId: Long?, limit: Int): Query {
        return if (lastNewsId == null) {
            getNewsBookmarkListRef(userId)
                .orderBy("id", Query.Direction.DESCENDING)
                .limit(limit.toLong())

        } else {

            getNewsBookmarkListRef(userId).orderBy("id", Query.Direction.DESCENDING)
                .startAfter(lastNewsId)
                .limit(limit.toLong())

        }
    }

    private fun getNewsBookmarkListRef(userId: String): CollectionReference =
        firebaseFirestore.collection("users/$userId/favoriteNews")

    /**
     * Finds which of the given news ids the user has bookmarked. Firestore rejects an empty list
     * in a whereIn filter, so at least one id is needed.
     */
    fun getBookmarksByIds(userId: String, newsIds: List<Long>): Query {
        return getNewsBookmarkListRef(userId)
            .whereIn("id", newsIds)
    }

    /**
     * Bookmark documents are keyed by news id inside the same collection that the bookmark list
     * queries read.
     */
    fun getBookmarkNewsRef(userId: String, newsId: Long): DocumentReference =
        firebaseFirestore.document("users/$userId/favoriteNews/$newsId")

}
