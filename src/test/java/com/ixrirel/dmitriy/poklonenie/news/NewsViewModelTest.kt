/*
 * Robolectric tests of NewsViewModel over six seeded news items, using a NewsRepository that
 * delegates to the real one but can be made to fail getNews or saveNewsFromBookmarks by flipping
 * two flags. Tests send events, idle the main looper and read uiState, while actions are read from
 * the uiAction replay cache instead of being collected. Auth is shared with the user repository
 * and the auth manager, so setUser and signOut inside a test decide whether bookmark events need
 * sign-in.
 */
package com.ixrirel.dmitriy.poklonenie.news

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.NewsRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.UserRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.MediaUrl
import com.ixrirel.dmitriy.poklonenie.data.pojo.news.News
import com.ixrirel.dmitriy.poklonenie.data.repository.NewsRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.NewsRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.UserRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.AuthManagerImpl
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.GetStringFromResourcesUseCaseImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsCategory
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
class NewsViewModelTest {
    private val db = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val real: NewsRepository = NewsRepositoryImpl(NewsRemoteDataSource(db), app.getSharedPreferences("t", 0))
    /**
     * Both flags are read on every call, so a test can switch failures on and off between events
     * without rebuilding the view model.
     */
    private var failGetNews = false
    private var failSave = false
    /**
     * Everything not overridden goes straight to real.
     */
    private val repository = object : NewsRepository by real {
        override suspend fun getNews(category: NewsCategory, lastNewsId: Long?, limit: Int): List<News> =
            if (failGetNews) throw IllegalStateException("offline") else real.getNews(category, lastNewsId, limit)

        override suspend fun saveNewsFromBookmarks(userId: String, news: News) =
            if (failSave) throw IllegalStateException("offline") else real.saveNewsFromBookmarks(userId, news)
    }

    @Before
    fun seed() {
        db.clearPersistence()
        auth.signOut()
        // Even ids are NEWS and odd ids are NOTIFICATION; u1 has bookmarked only id 5.
        for (id in 1L..6L) {
            val category = if (id % 2 == 0L) NewsCategory.NEWS else NewsCategory.NOTIFICATION
            db.document("news/$id").set(News(id = id, title = "n$id", category = category.stringName))
        }
        db.document("users/u1/favoriteNews/5").set(News(id = 5, title = "n5"))
    }

    private fun viewModel(): NewsViewModel {
        val users = UserRepositoryImpl(UserRemoteDataSource(db), auth, FirebaseStorage.getInstance())
        return NewsViewModel(repository, GetStringFromResourcesUseCaseImpl(app), users,
            AuthManagerImpl(AuthUI.getInstance(), app, auth, users))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun NewsViewModel.ids() = uiState.value.newsItemList.map { it.news.id }
    /**
     * Reads the latest action from the replay cache without collecting, or returns null when
     * nothing has been emitted.
     */
    private fun NewsViewModel.lastAction() = uiAction.replayCache.lastOrNull()

    // D1: four a page by id desc with the user's bookmarks marked; a short page ends paging; a tab filters.
    @Test
    fun feedPagesByFourUntilAShortPageAndFiltersByCategory() {
        // Signed in before Setup so the first page already marks u1's bookmarks.
        auth.setUser(FirebaseUser("u1"))
        val vm = viewModel()
        vm.handleEvent(NewsEvent.Setup); idle()
        // Pages hold four items by id descending, so the first page is 6 to 3.
        assertEquals(listOf(6L, 5L, 4L, 3L), vm.ids())
        assertEquals(listOf(false, true, false, false), vm.uiState.value.newsItemList.map { it.isFavorite })
        assertFalse(vm.uiState.value.isLastPage)
        vm.handleEvent(NewsEvent.PaginateData); idle()
        // The second page has two items, fewer than four, so paging ends.
        assertEquals(listOf(6L, 5L, 4L, 3L, 2L, 1L), vm.ids())
        assertTrue(vm.uiState.value.isLastPage)

        // Selecting NEWS reloads from the start with even ids only. Three is fewer than four, so
        // the first page is already the last.
        vm.handleEvent(NewsEvent.SelectCategory(NewsCategory.NEWS)); idle()
        assertEquals(listOf(6L, 4L, 2L), vm.ids())
        assertTrue(vm.uiState.value.isLastPage)
    }

    // A tapped image opens among the post's images, also after a video; a tapped video opens the player.
    @Test
    fun tappedMediaOpensTheImageAmongImagesOrTheVideo() {
        val vm = viewModel()
        val media = listOf(MediaUrl.Image("a"), MediaUrl.YoutubeVideo("v"), MediaUrl.Image("b"))
        // Index 2 is image b. Dropping the video leaves [a, b], where b sits at 1, so the preview
        // opens at 1, not 2. There is no idle here: the action is read straight after handleEvent.
        vm.handleEvent(NewsEvent.MediaSelected(media, 2))
        assertEquals(NewsAction.OpenImagePreviewScreen(listOf("a", "b"), 1), vm.lastAction())
        vm.handleEvent(NewsEvent.MediaSelected(media, 1))
        // Index 1 is the video, so the player opens with its id.
        assertEquals(NewsAction.OpenYoutubePlayerScreen("v"), vm.lastAction())
    }

    // A failing first page shows the error layout (Retry); a failing later page emits a Snackbar with retry.
    @Test
    fun firstPageErrorShowsRetryAndLaterPageErrorRetriesThatPage() {
        failGetNews = true
        val vm = viewModel()
        vm.handleEvent(NewsEvent.Setup); idle()
        // While the first page fails, the error layout shows and loading stops.
        assertTrue(vm.uiState.value.showErrorLayout)
        assertFalse(vm.uiState.value.isLoading)
        failGetNews = false
        // RefreshNews after clearing the flag loads the first page of four and hides the error
        // layout.
        vm.handleEvent(NewsEvent.RefreshNews); idle()
        assertFalse(vm.uiState.value.showErrorLayout)
        assertEquals(4, vm.ids().size)

        failGetNews = true
        vm.handleEvent(NewsEvent.PaginateData); idle()
        // A failing later page emits ShowPaginateError instead of the error layout, and the four
        // shown items stay.
        val error = vm.lastAction() as NewsAction.ShowPaginateError
        assertFalse(vm.uiState.value.showErrorLayout)
        failGetNews = false
        // Once the flag is cleared, retryAction reloads the failed page, adding ids 2 and 1.
        error.retryAction(); idle()
        assertEquals(listOf(6L, 5L, 4L, 3L, 2L, 1L), vm.ids())
    }

    // Signed out, a bookmark tap or the bookmarks menu asks to sign in; signed in, a failed save reverts.
    @Test
    fun bookmarkNeedsSignInAndAFailedSaveReverts() {
        val vm = viewModel()
        vm.handleEvent(NewsEvent.Setup); idle()
        // Signed out, checking a bookmark emits OpenAuthDialog and writes nothing for u1.
        vm.handleEvent(NewsEvent.BookmarksCheckedChanged(true, vm.uiState.value.newsItemList[0])); idle()
        assertEquals(NewsAction.OpenAuthDialog, vm.lastAction())
        assertFalse(db.document("users/u1/favoriteNews/6").get().result.exists())

        auth.setUser(FirebaseUser("u1"))
        vm.handleEvent(NewsEvent.BookmarkMenuOnClick)
        // Once signed in, the bookmarks menu opens the screen for the current user's id.
        assertEquals(NewsAction.OpenNewsBookmarkScreen("u1"), vm.lastAction())

        val shown = mutableListOf<Boolean>()
        // The Unconfined collector records each isFavorite of the first item as it is emitted: the
        // current false, the optimistic true, then false again after the failed save.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.uiState.collect { shown += it.newsItemList[0].isFavorite } }
        failSave = true
        vm.handleEvent(NewsEvent.BookmarksCheckedChanged(true, vm.uiState.value.newsItemList[0])); idle()
        assertEquals(listOf(false, true, false), shown)
        // The failure message comes from the error_add_bookmark string.
        assertEquals(NewsAction.ShowMessage(app.getString(R.string.error_add_bookmark)), vm.lastAction())

        failSave = false
        // With saving working, the check stays on and the document for id 6 exists.
        vm.handleEvent(NewsEvent.BookmarksCheckedChanged(true, vm.uiState.value.newsItemList[0])); idle()
        assertTrue(vm.uiState.value.newsItemList[0].isFavorite)
        assertTrue(db.document("users/u1/favoriteNews/6").get().result.exists())
    }
}
