/*
 * Robolectric tests of NewsBookmarkViewModel over seven news items bookmarked by user u1, read
 * through NewsRepositoryImpl on Firestore. Setup loads the first page, PaginateData loads the
 * next, BookmarksCheckedChanged removes a bookmark, and ReloadData loads again after a failure.
 * Each event is followed by idle() before uiState is read. The second test wraps the repository so
 * the bookmark query can be made to fail on demand.
 */
package com.ixrirel.dmitriy.poklonenie.news

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.NewsRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.news.News
import com.ixrirel.dmitriy.poklonenie.data.repository.NewsRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.NewsRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.GetStringFromResourcesUseCaseImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark.NewsBookmarkViewModel
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark.NewsBookmarksEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NewsBookmarkViewModelTest {
    private val db = FirebaseFirestore.getInstance()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun seed() {
        db.clearPersistence()
        (1L..7L).forEach { db.document("users/u1/favoriteNews/$it").set(News(id = it, title = "n$it")) }
    }

    /**
     * Each call builds a new repository over the shared Firestore instance.
     */
    private fun repository(): NewsRepository =
        NewsRepositoryImpl(NewsRemoteDataSource(db), app.getSharedPreferences("t", 0))

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // D2: five bookmarks a page, newest first, the short second page ends paging; unchecking deletes.
    @Test
    fun bookmarksPageByFiveAndUncheckDeletes() {
        val vm = NewsBookmarkViewModel(repository(), GetStringFromResourcesUseCaseImpl(app))
        vm.handleEvent(NewsBookmarksEvent.Setup("u1")); idle()
        // Pages hold five items, highest id first, so the first page is ids 7 to 3.
        assertEquals(listOf(7L, 6L, 5L, 4L, 3L), vm.uiState.value.newsItemList.map { it.news.id })
        assertFalse(vm.uiState.value.isLastPage)
        vm.handleEvent(NewsBookmarksEvent.PaginateData); idle()
        // drop(5) skips the first page, so this checks only the appended ids 2 and 1. Two is fewer
        // than five, which ends paging.
        assertEquals(listOf(2L, 1L), vm.uiState.value.newsItemList.drop(5).map { it.news.id })
        // Every item from the bookmarks list is shown as a favorite.
        assertTrue(vm.uiState.value.isLastPage && vm.uiState.value.newsItemList.all { it.isFavorite })

        // Unchecking the first item, id 7, keeps it in the list with isFavorite false and deletes
        // its Firestore document.
        vm.handleEvent(NewsBookmarksEvent.BookmarksCheckedChanged(false, vm.uiState.value.newsItemList[0])); idle()
        assertFalse(vm.uiState.value.newsItemList[0].isFavorite)
        assertFalse(db.document("users/u1/favoriteNews/7").get().result.exists())
    }

    // A first-page failure shows the error layout; Retry loads again.
    @Test
    fun firstPageErrorShowsErrorLayoutAndReloads() {
        var fail = true
        val real = repository()
        // Delegates every call to the real repository except getNewsBookmarks, which throws while
        // the captured fail flag is true.
        val repo = object : NewsRepository by real {
            override suspend fun getNewsBookmarks(userId: String, lastNewsId: Long?, limit: Int): List<News> =
                if (fail) throw IllegalStateException("offline") else real.getNewsBookmarks(userId, lastNewsId, limit)
        }
        val vm = NewsBookmarkViewModel(repo, GetStringFromResourcesUseCaseImpl(app))
        vm.handleEvent(NewsBookmarksEvent.Setup("u1")); idle()
        assertTrue(vm.uiState.value.showErrorLayout && !vm.uiState.value.isLoading)
        fail = false
        // Clearing the flag before ReloadData lets the first page load again, giving five items
        // and no error layout.
        vm.handleEvent(NewsBookmarksEvent.ReloadData); idle()
        assertTrue(vm.uiState.value.newsItemList.size == 5 && !vm.uiState.value.showErrorLayout)
    }
}
