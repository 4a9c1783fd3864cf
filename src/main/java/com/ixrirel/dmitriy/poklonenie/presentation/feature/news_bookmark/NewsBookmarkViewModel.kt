/*
 * Drives the bookmarked-news screen: view events enter through handleEvent, which loads bookmarks
 * from NewsRepository in pages, toggles bookmarks optimistically, and turns media taps into
 * navigation actions. Every loaded item is kept in loadedNewsItemList, and each change publishes a
 * fresh copy of that list through uiState, while one-off messages and screen openings go out
 * through uiAction. Setup has to arrive before any event that passes useId, because only setup
 * assigns it. Repository calls run in viewModelScope, and their failures are caught with
 * runCatching and turned into state changes or messages.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.MediaUrl
import com.ixrirel.dmitriy.poklonenie.data.repository.NewsRepository
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.adapter.NewsItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NewsBookmarkViewModel @Inject constructor(
    private val newsRepository: NewsRepository,
    private val getStringFromResourcesUseCase: GetStringFromResourcesUseCase
) : ViewModel() {

    /**
     * Makes setup run once, so a repeated Setup event does not load the list a second time.
     */
    private var isSetupComplete = false
    /**
     * Being lateinit, reading this before setup has assigned it throws.
     */
    private lateinit var useId: String

    private val _uiState = MutableStateFlow<NewsBookmarkUiState>(NewsBookmarkUiState())
    val uiState: StateFlow<NewsBookmarkUiState> = _uiState.asStateFlow()

    private val _uiAction = MutableSingleSharedFlow<NewsBookmarkAction>()
    val uiAction: SharedFlow<NewsBookmarkAction> = _uiAction.asSharedFlow()

    /**
     * Holds every page loaded so far; the UI only ever receives toList() snapshots of it.
     */
    private val loadedNewsItemList = arrayListOf<NewsItem>()

    /**
     * Page size, also used to spot the last page: a page with fewer items than this means there is
     * nothing more to fetch.
     */
    private val downloadLimit = 5

    fun handleEvent(event: NewsBookmarksEvent) {
        when (event) {
            is NewsBookmarksEvent.Setup -> {
                setup(event.userId)
            }

            is NewsBookmarksEvent.BookmarksCheckedChanged -> {
                bookmarkChanged(
                    userId = useId,
                    isChecked = event.isChecked,
                    newsItem = event.newsItem
                )
            }

            is NewsBookmarksEvent.MediaSelected -> {
                mediaSelected(
                    media = event.mediaUrls,
                    selectedPosition = event.selectedPosition
                )
            }

            is NewsBookmarksEvent.PaginateData -> {
                // The id of the last loaded item is the paging cursor; with an empty list it is
                // null and no request is made.
                val newsId = loadedNewsItemList.lastOrNull()?.news?.id
                newsId?.let {
                    paginateData(
                        userId = useId,
                        lastNewsId = newsId
                    )
                }
            }

            is NewsBookmarksEvent.ReloadData -> {
                // Starts again from the first page (null cursor) and shows the full-screen loading
                // state instead of the paging indicator.
                startLoadingData(userId = useId)
            }
        }
    }

    private fun setup(userId: String) {
        if (isSetupComplete) return
        this.useId = userId
        startLoadingData(userId)
        // The flag is set only after loading has been launched, since startLoadingData returns at
        // once without waiting for the request.
        isSetupComplete = true
    }

    private fun startLoadingData(userId: String) {
        _uiState.update {
            it.copy(isLoading = true, showErrorLayout = false)
        }
        loadBookmarks(userId, lastBookmarksId = null)
    }

    private fun paginateData(userId: String, lastNewsId: Long) {
        _uiState.update {
            it.copy(isPagingLoading = true)
        }
        loadBookmarks(userId, lastBookmarksId = lastNewsId)
    }

    private fun bookmarkChanged(userId: String, isChecked: Boolean, newsItem: NewsItem) {
        // A checked box saves the bookmark and an unchecked one removes it.
        if (isChecked) {
            saveBookmark(userId, newsItem)
        } else {
            deleteBookmark(userId, newsItem)
        }
    }

    private fun saveBookmark(userId: String, newsItem: NewsItem) = viewModelScope.launch {
        // Matches by news id rather than by whole item, because the incoming item may differ in
        // isFavorite; if no match is found (-1), nothing is changed and the repository is not
        // called.
        val itemIndex = loadedNewsItemList.indexOfFirst {
            it.news.id == newsItem.news.id
        }
        if (itemIndex != -1) {
            // Optimistic update: the star shows as set before the save request runs.
            loadedNewsItemList[itemIndex] = newsItem.copy(isFavorite = true)
            _uiState.update {
                it.copy(newsItemList = loadedNewsItemList.toList())
            }
            val result = runCatching {
                newsRepository.saveNewsFromBookmarks(
                    userId = userId,
                    news = newsItem.news
                )
            }
            if (result.isSuccess) {
                _uiAction.emit(
                    NewsBookmarkAction.ShowMessage(
                        message = getStringFromResourcesUseCase.execute(R.string.success_add_bookmark),
                    )
                )
            } else {
                // On failure the optimistic change is undone, and the rollback reaches the UI 300
                // ms later.
                loadedNewsItemList[itemIndex] = newsItem.copy(isFavorite = false)
                delay(300)
                _uiState.update {
                    it.copy(newsItemList = loadedNewsItemList.toList())
                }
                _uiAction.emit(
                    NewsBookmarkAction.ShowMessage(
                        message = getStringFromResourcesUseCase.execute(R.string.error_add_bookmark),
                    )
                )
            }
        }
    }

    /**
     * Mirrors saveBookmark, but a successful removal emits no message; only a failure restores the
     * item and reports an error.
     */
    private fun deleteBookmark(userId: String, newsItem: NewsItem) = viewModelScope.launch {
        val itemIndex = loadedNewsItemList.indexOfFirst {
            it.news.id == newsItem.news.id
        }
        if (itemIndex != -1) {
            loadedNewsItemList[itemIndex] = newsItem.copy(
                news = newsItem.news,
                isFavorite = false
            )
            _uiState.update {
                it.copy(newsItemList = loadedNewsItemList.toList())
            }

            val result = runCatching {
                newsRepository.deleteNewsFromBookmarks(
                    userId = userId,
                    newsId = newsItem.news.id
                )
            }
            if (result.isFailure) {
                loadedNewsItemList[itemIndex] = newsItem.copy(
                    news = newsItem.news,
                    isFavorite = true
                )
                delay(300)
                _uiState.update {
                    it.copy(newsItemList = loadedNewsItemList.toList())
                }
                _uiAction.emit(
                    NewsBookmarkAction.ShowMessage(
                        message = getStringFromResourcesUseCase.execute(R.string.error_remove_bookmark),
                    )
                )
            }
        }
    }

    private fun loadBookmarks(
        userId: String,
        lastBookmarksId: Long?
    ) = viewModelScope.launch {
        val result = runCatching {
            newsRepository.getNewsBookmarks(
                userId = userId,
                lastNewsId = lastBookmarksId,
                limit = downloadLimit
            )
        }
        if (result.isSuccess) {
            val newsList = result.getOrThrow()
            // Every item from the bookmarks list is marked as favorite.
            val newsItems = newsList.map { NewsItem(it, true) }
            updateScreenData(newsItems)
        }
        // A non-null cursor means the failure came from paging rather than from the first load.
        if (result.exceptionOrNull() != null) {
            onErrorLoadDataProcess(lastBookmarksId != null)
        }
    }

    private fun updateScreenData(newsItems: List<NewsItem>) {
        // New pages are appended. With a limit of 5, a page of 3 items sets isLastPage to true,
        // while a page of exactly 5 keeps paging open, so a total that is a multiple of 5 needs
        // one more, empty request.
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
     * A paging error keeps the list already shown and emits a message, while a first-page error
     * hides the content behind the error layout.
     */
    private suspend fun onErrorLoadDataProcess(isPaginateError: Boolean) {
        if (isPaginateError) {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    isPagingLoading = false,
                    showErrorLayout = false
                )
            }
            _uiAction.emit(
                NewsBookmarkAction.ShowMessage(
                    message = getStringFromResourcesUseCase.execute(R.string.error_load_data)
                )
            )
        } else {
            _uiState.update {
                it.copy(isLoading = false, isPagingLoading = false, showErrorLayout = true)
            }
        }
    }

    private fun mediaSelected(media: List<MediaUrl>, selectedPosition: Int) {
        // selectedPosition indexes the mixed media list; an index out of range throws.
        val mediaEl = media[selectedPosition]
        if (mediaEl is MediaUrl.Image) {
            // The preview receives images only, so the position is re-counted among images. For
            // example, with media [video, image, video, image] and selectedPosition 3, one image
            // precedes index 3, so the preview opens at position 1, the second image.
            val imageUrls = media.filterIsInstance<MediaUrl.Image>().map { it.url }
            _uiAction.tryEmit(
                NewsBookmarkAction.OpenImagePreviewScreen(
                    imageUrls = imageUrls,
                    selectedPosition = media.take(selectedPosition).count { it is MediaUrl.Image }
                )
            )
        } else if (mediaEl is MediaUrl.YoutubeVideo) {
            // Media of any other type triggers no action.
            _uiAction.tryEmit(
                NewsBookmarkAction.OpenYoutubePlayerScreen(
                    videoId = mediaEl.videoId
                )
            )
        }
    }


}
