/*
 * Turns news-screen events into a screen state and into one-off screen actions, loading news page
 * by page and marking each item as bookmarked or not for a signed-in user. Every page is appended
 * to a private running list, and each state update publishes a fresh copy of that list. Loads run
 * in coroutines stored in loadJob, so a refresh or category switch can cancel an older load before
 * clearing the list. Bookmark toggles change the list first and are undone if the repository call
 * fails. Setup has to arrive before anything is loaded, because it starts the first load and
 * begins listening for auth changes.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.MediaUrl
import com.ixrirel.dmitriy.poklonenie.data.repository.NewsRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository
import com.ixrirel.dmitriy.poklonenie.domain.manager.AuthManager
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.adapter.NewsItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NewsViewModel @Inject constructor(
    private val newsRepository: NewsRepository,
    private val getStringFromResourcesUseCase: GetStringFromResourcesUseCase,
    private val userRepository: UserRepository,
    private val authManager: AuthManager,
) : ViewModel() {

    /**
     * Makes Setup run only once per ViewModel, so repeated Setup events cannot start a second
     * first-page load or a second auth collector.
     */
    private var isSetupComplete = false

    private val _uiState = MutableStateFlow(NewsUiState())
    val uiState: StateFlow<NewsUiState> = _uiState.asStateFlow()

    private val _uiAction = MutableSingleSharedFlow<NewsAction>()
    val uiAction: SharedFlow<NewsAction> = _uiAction.asSharedFlow()
    /**
     * Holds every item loaded so far for the current category and is the only list that is
     * changed; uiState receives a copy made with toList, so the published state never shares this
     * mutable list.
     */
    private val loadedNewsItemList = mutableListOf<NewsItem>()
    /**
     * Page size for each request. A page with fewer items than this marks the end of the feed in
     * updateScreenData.
     */
    private val downloadLimit = 4

    /**
     * Survives refreshes and auth changes. The SelectCategory branch never stores BOOKMARK here.
     */
    private var selectedCategory = NewsCategory.ALL_NEWS

    /**
     * Only the most recently launched load is kept, and clearData cancels it so an older request
     * cannot append its results to a cleared list.
     */
    private var loadJob: Job? = null

    /**
     * The current user is read again for each event, and a null uid is treated as signed out.
     */
    fun handleEvent(event: NewsEvent) {
        val user = userRepository.getCurrentUser()
        val userId = user?.uid
        when (event) {
            is NewsEvent.Setup -> setup(userId)
            is NewsEvent.RefreshNews -> refreshNews(userId, selectedCategory)
            is NewsEvent.MediaSelected -> mediaSelected(event.mediaUrls, event.selectedPosition)
            is NewsEvent.BookmarksCheckedChanged -> {
                if (userId == null) {
                    _uiAction.tryEmit(NewsAction.OpenAuthDialog)
                } else {
                    bookmarkChanged(userId, event.isChecked, event.newsItem)
                }
            }

            is NewsEvent.PaginateData -> {
                // The id of the last loaded news item is the cursor for the next page. With an
                // empty list, nothing is requested.
                loadedNewsItemList.lastOrNull()?.news?.let { news ->
                    paginateData(userId, selectedCategory, news.id)
                }
            }

            is NewsEvent.SelectCategory -> {
                // BOOKMARK is ignored as a category here. Bookmarks are reached through
                // BookmarkMenuOnClick, which opens a separate screen.
                if (event.newsCategory != NewsCategory.BOOKMARK) {
                    selectNewsCategory(userId, event.newsCategory)
                }
            }

            is NewsEvent.BookmarkMenuOnClick -> {
                if (userId == null) {
                    _uiAction.tryEmit(NewsAction.OpenAuthDialog)
                } else {
                    _uiAction.tryEmit(NewsAction.OpenNewsBookmarkScreen(userId))
                }
            }
        }
    }

    private fun setup(userId: String?) {
        if (isSetupComplete) return
        startLoadingData(userId, selectedCategory)
        addAuthObservers()
        isSetupComplete = true
    }

    /**
     * A null auth state is skipped. Any other value reloads the current category from scratch,
     * with the user id read again at that moment.
     */
    private fun addAuthObservers() {
        viewModelScope.launch {
            authManager.authFlow.collectLatest { authState ->
                if (authState != null) {
                    val userId = userRepository.getCurrentUser()?.uid
                    refreshNews(userId, selectedCategory)
                }
            }
        }
    }

    /**
     * When BOOKMARK is asked for with no user, the category falls back to ALL_NEWS and the method
     * calls itself once with a null user, which ends in loadNews.
     */
    private fun startLoadingData(userId: String?, category: NewsCategory) {
        _uiState.update { it.copy(isLoading = true) }
        if (category == NewsCategory.BOOKMARK) {
            if (userId == null) {
                selectedCategory = NewsCategory.ALL_NEWS
                startLoadingData(null, selectedCategory)
            } else
                loadBookmarks(userId, null)
        } else
            loadNews(userId, category, null)
    }

    /**
     * Unlike startLoadingData, this neither clears the list nor resets the first-page loader.
     * Results are appended after the items already shown.
     */
    private fun paginateData(
        userId: String?,
        category: NewsCategory,
        lastNewsId: Long
    ) {
        _uiState.update { it.copy(isPagingLoading = true) }
        Log.d("myLog","paginateData!!!")
        if (category == NewsCategory.BOOKMARK) {
            if (userId == null) {
                _uiAction.tryEmit(NewsAction.OpenAuthDialog)
            } else
                loadBookmarks(userId, lastNewsId)
        } else
            loadNews(userId, category, lastNewsId)
    }

    private fun refreshNews(userId: String?, category: NewsCategory) {
        clearData()
        startLoadingData(userId, category)
    }

    private fun bookmarkChanged(userId: String, isChecked: Boolean, newsItem: NewsItem) {
        if (isChecked) {
            saveBookmark(userId, newsItem)
        } else {
            deleteBookmark(userId, newsItem)
        }
    }

    /**
     * The item is located by news id rather than by object identity, because the UI may hold an
     * older copy. If the item is no longer in the list, for example after a refresh, the method
     * does nothing.
     */
    private fun saveBookmark(userId: String, newsItem: NewsItem) {
        viewModelScope.launch {
            val index = loadedNewsItemList.indexOfFirst { it.news.id == newsItem.news.id }
            if (index == -1) return@launch
            loadedNewsItemList[index] = newsItem.copy(isFavorite = true)
            _uiState.update { it.copy(newsItemList = loadedNewsItemList.toList()) }

            runCatching {
                newsRepository.saveNewsFromBookmarks(userId, newsItem.news)
            }.onSuccess {
                _uiAction.emit(NewsAction.ShowMessage(getStringFromResourcesUseCase.execute(R.string.success_add_bookmark)))
            }.onFailure {
                // Rollback: the item returns to not-favorite and the UI is updated after a short
                // pause, and then an error message is shown.
                loadedNewsItemList[index] = newsItem.copy(isFavorite = false)
                // Небольшая задержка перед откатом состояния закладки
                delay(300)
                _uiState.update { it.copy(newsItemList = loadedNewsItemList.toList()) }
                _uiAction.emit(NewsAction.ShowMessage(getStringFromResourcesUseCase.execute(R.string.error_add_bookmark)))
            }
        }
    }

    /**
     * Mirrors saveBookmark, except that removing a bookmark successfully shows no message.
     */
    private fun deleteBookmark(userId: String, newsItem: NewsItem) {
        viewModelScope.launch {
            val index = loadedNewsItemList.indexOfFirst { it.news.id == newsItem.news.id }
            if (index == -1) return@launch
            loadedNewsItemList[index] = newsItem.copy(news = newsItem.news, isFavorite = false)
            _uiState.update { it.copy(newsItemList = loadedNewsItemList.toList()) }

            runCatching {
                newsRepository.deleteNewsFromBookmarks(userId, newsItem.news.id)
            }.onFailure {
                loadedNewsItemList[index] = newsItem.copy(news = newsItem.news, isFavorite = true)
                // Небольшая задержка перед откатом состояния закладки
                delay(300)
                _uiState.update { it.copy(newsItemList = loadedNewsItemList.toList()) }
                _uiAction.emit(NewsAction.ShowMessage(getStringFromResourcesUseCase.execute(R.string.error_remove_bookmark)))
            }
        }
    }

    /**
     * clearData runs before the category changes, so the cancelled job and the emptied list both
     * belong to the old category.
     */
    private fun selectNewsCategory(userId: String?, newsCategory: NewsCategory) {
        clearData()
        selectedCategory = newsCategory
        startLoadingData(userId, newsCategory)
    }

    /**
     * Only isLoading and the item list are reset here. The caller starts the next load.
     */
    private fun clearData() {
        loadJob?.cancel()
        loadedNewsItemList.clear()
        _uiState.update {
            it.copy(
                isLoading = false,
                newsItemList = listOf()
            )
        }
    }

    private fun loadNews(userId: String?, category: NewsCategory, lastNewsId: Long?) {
        // runCatching also catches CancellationException, so the ensureActive calls after each
        // request are what stop a cancelled load from publishing stale results.
        loadJob = viewModelScope.launch {
            _uiState.update { it.copy(showErrorLayout = false) }
            val newsResult = runCatching {
                newsRepository.getNews(category, lastNewsId, downloadLimit)
            }
            ensureActive()
            if (newsResult.isSuccess) {
                val news = newsResult.getOrThrow()
                // Bookmark lookup is skipped for an empty page or a signed-out user, and every
                // item is marked not favorite. An empty page still reaches updateScreenData so
                // that isLastPage becomes true.
                if (news.isEmpty() || userId == null) {
                    val newItemsList = news.map { NewsItem(it, false) }
                    updateScreenData(newItemsList)
                    return@launch
                }
                // A single request covers this page's ids, and an item is marked favorite when its
                // id appears among the returned bookmarks.
                val bookmarksResult = runCatching {
                    newsRepository.getBookmarksByNewsIds(userId, news.map { it.id })
                }
                ensureActive()

                if (bookmarksResult.isSuccess) {
                    val bookmarks = bookmarksResult.getOrThrow()
                    val newItemsList = news.map { news ->
                        NewsItem(news, bookmarks.any { it.id == news.id })
                    }
                    updateScreenData(newItemsList)
                }
                if (bookmarksResult.isFailure)
                    if (news.isEmpty()) {
                        val newItemsList = news.map { NewsItem(it, false) }
                        updateScreenData(newItemsList)
                    } else {
                        // If the bookmark lookup fails for a non-empty page, the page is not added
                        // and only the loaders are hidden and a message is shown.
                        onErrorLoadDataProcess(R.string.error_load_bookmark)
                    }
            }
            if (newsResult.isFailure)
                // A failure on the first page replaces the screen with the error layout. A failure
                // on a later page sends a paging error whose retry action requests the same cursor
                // again.
                if (lastNewsId == null) {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            showErrorLayout = true
                        )
                    }
                } else {
                    _uiAction.tryEmit(
                        NewsAction.ShowPaginateError(
                        getStringFromResourcesUseCase.execute(R.string.error_load_data)
                    ){
                            paginateData(userId, category, lastNewsId)
                    })
                }
        }
    }

    /**
     * Every bookmarked news item is marked favorite. The bookmark id passed as the cursor is the
     * last loaded news id, as taken in handleEvent.
     */
    private fun loadBookmarks(userId: String, lastBookmarksId: Long?) {
        loadJob = viewModelScope.launch {
            runCatching {
                newsRepository.getNewsBookmarks(userId, lastBookmarksId, downloadLimit)
            }.onSuccess { news ->
                val newItemsList = news.map { NewsItem(it, true) }
                updateScreenData(newItemsList)
            }.onFailure {
                ensureActive()
                onErrorLoadDataProcess(R.string.error_load_data)
            }
        }
    }

    /**
     * Example: with a limit of 4, a page of 4 items leaves isLastPage false, while a page of 3 or
     * 0 items sets it to true. Both loaders are cleared because this serves first pages and later
     * pages alike.
     */
    private fun updateScreenData(newsItems: List<NewsItem>) {
        loadedNewsItemList.addAll(newsItems)
        _uiState.update {
            it.copy(
                isLoading = false,
                isPagingLoading = false,
                isLastPage = newsItems.size < downloadLimit,
                newsItemList = loadedNewsItemList.toList()
            )
        }
    }

    /**
     * Suspends until the message is emitted, unlike the tryEmit calls elsewhere.
     */
    private suspend fun onErrorLoadDataProcess(errorResourceId: Int) {
        _uiState.update { it.copy(isLoading = false, isPagingLoading = false) }
        _uiAction.emit(NewsAction.ShowMessage(getStringFromResourcesUseCase.execute(errorResourceId)))
    }

    /**
     * selectedPosition indexes the mixed list of images and videos, but the preview receives only
     * the images, so the start index is the number of images before the selected one. Example: for
     * [Image, Video, Image, Image] with position 2, the preview gets 3 URLs and starts at index 1.
     */
    private fun mediaSelected(mediaUrls: List<MediaUrl>, selectedPosition: Int) {
        when (val selectedMedia = mediaUrls[selectedPosition]) {
            is MediaUrl.Image -> {
                val listUrl = mediaUrls.filterIsInstance<MediaUrl.Image>().map { it.url }
                _uiAction.tryEmit(NewsAction.OpenImagePreviewScreen(listUrl, mediaUrls.take(selectedPosition).count { it is MediaUrl.Image }))
            }

            is MediaUrl.YoutubeVideo -> {
                // A video opens on its own by id, without the other media items.
                _uiAction.tryEmit(NewsAction.OpenYoutubePlayerScreen(selectedMedia.videoId))
            }
        }
    }
}
