/*
 * Runs NewsRepositoryImpl against Firestore through NewsRemoteDataSource under Robolectric. The
 * test seeds four news documents, then checks category filtering, newest-first paging with an id
 * cursor and the end of the feed. It also saves, reads and deletes a bookmark for one user. Each
 * repository call goes through await, which runs the suspend call and idles the main looper so the
 * Firestore task listeners deliver their results.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.NewsRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.news.News
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.NewsRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsRepositoryImplTest {

    /**
     * Persistence is cleared before any document is written, so the queries see only the documents
     * this test seeds.
     */
    private val firestore = FirebaseFirestore.getInstance().apply { clearPersistence() }
    private val repository = NewsRepositoryImpl(
        NewsRemoteDataSource(firestore),
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("test", Context.MODE_PRIVATE)
    )

    /** Task listeners run on the main looper, as on a device, so the looper is idled before reading the result. */
    private fun <T> await(block: suspend () -> T): Result<T> {
        var result: Result<T>? = null
        // With the Unconfined dispatcher, the block starts on the calling thread and runs until
        // its first suspension. Idling the looper runs the Task listeners that resume it.
        CoroutineScope(Dispatchers.Unconfined).launch { result = runCatching { block() } }
        shadowOf(Looper.getMainLooper()).idle()
        // If the block is still suspended after the idle, result stays null and the !! throws
        // NullPointerException. A call that never completes therefore fails the test at once.
        return result!!
    }

    @Test
    fun newsArePagedNewestFirstWithinTheCategoryAndBookmarksRoundTrip() {
        // Ids 1, 3 and 4 are NEWS and id 2 is NOTIFICATION.
        for ((id, category) in listOf(1L to NewsCategory.NEWS, 2L to NewsCategory.NOTIFICATION, 3L to NewsCategory.NEWS, 4L to NewsCategory.NEWS)) {
            firestore.document("news/$id").set(News(id = id, title = "news $id", category = category.stringName))
        }

        // No cursor and a page of 2 gives the two newest NEWS ids: 4, then 3.
        assertEquals(listOf(4L, 3L), await { repository.getNews(NewsCategory.NEWS, null, 2) }.getOrThrow().map { it.id })
        // Cursor 3 asks for ids below 3. In NEWS only 1 remains, because 2 is a NOTIFICATION.
        assertEquals(listOf(1L), await { repository.getNews(NewsCategory.NEWS, 3L, 2) }.getOrThrow().map { it.id })
        // ALL_NEWS spans both categories, so all four come back newest first.
        assertEquals(listOf(4L, 3L, 2L, 1L), await { repository.getNews(NewsCategory.ALL_NEWS, null, 10) }.getOrThrow().map { it.id })
        // past the last page getNews returns an empty list, the end of the feed
        assertEquals(emptyList<News>(), await { repository.getNews(NewsCategory.NEWS, 1L, 2) }.getOrThrow())

        // imageUrl and prayCount are set so that the equality check below also covers those fields
        // after the round trip.
        val bookmark = News(id = 3, title = "news 3", imageUrl = listOf("a.png"), prayCount = 2, category = NewsCategory.NEWS.stringName)
        await { repository.saveNewsFromBookmarks("user-1", bookmark) }.getOrThrow()
        // Id 9 has no bookmark and is left out, so only the saved bookmark returns.
        assertEquals(listOf(bookmark), await { repository.getBookmarksByNewsIds("user-1", listOf(3L, 9L)) }.getOrThrow())
        await { repository.deleteNewsFromBookmarks("user-1", 3) }.getOrThrow()
        // After the delete, the user's bookmark page is empty.
        assertEquals(emptyList<News>(), await { repository.getNewsBookmarks("user-1", null, 10) }.getOrThrow())
    }
}
