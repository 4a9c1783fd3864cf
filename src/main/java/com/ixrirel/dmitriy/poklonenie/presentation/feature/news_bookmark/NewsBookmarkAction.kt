package com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark

/**
 * One-off commands for the bookmarked news screen. ShowPaginateError carries a retryAction for the
 * screen to invoke, and OpenImagePreviewScreen carries the image list with the index to open at.
 */
sealed interface NewsBookmarkAction {
    data class ShowMessage(val message: String) : NewsBookmarkAction
    data class ShowPaginateError(val message: String, val retryAction: () -> Unit) : NewsBookmarkAction
    data class OpenImagePreviewScreen(val imageUrls: List<String>, val selectedPosition: Int) : NewsBookmarkAction
    data class OpenYoutubePlayerScreen(val videoId: String) : NewsBookmarkAction
}
