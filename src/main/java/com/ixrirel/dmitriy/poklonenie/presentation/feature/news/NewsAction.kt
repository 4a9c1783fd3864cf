/*
 * Sealed set of one-off commands for the news screen, each case carrying what the UI needs, such
 * as image URLs plus a starting position.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news

sealed interface NewsAction {
    data object OpenAuthDialog : NewsAction
    data class ShowMessage(val message: String) : NewsAction
    /**
     * The retry callback lets the receiver re-run the failed page load; as a lambda, it makes
     * equality compare by reference.
     */
    data class ShowPaginateError(val message: String, val retryAction: () -> Unit) : NewsAction
    data class OpenImagePreviewScreen(val imageUrls: List<String>, val selectedPosition: Int) : NewsAction
    data class OpenYoutubePlayerScreen(val videoId: String) : NewsAction

    data class OpenNewsBookmarkScreen(
        val userId: String
    ) : NewsAction
}
