/*
 * Defines the player contract: getMediaController hands a MediaController to a callback,
 * releaseMediaController frees it, and the nested sealed types name playback events and two error
 * kinds.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController

interface PlayerManager {
    sealed interface PlayerState {
        data object OnPlay : PlayerState
        data object OnEnded : PlayerState
        data object OnPause : PlayerState
        data object OnBuffering : PlayerState
        data class OnMediaItemChanged(val mediaItem: MediaItem?) : PlayerState
        data object OnRelease : PlayerState
        data object InitializationMediaController : PlayerState
        data class OnError(val error: PlayerError) : PlayerState
    }

    sealed interface PlayerError {
        data object NetworkError : PlayerError
        data object AudioFileError : PlayerError
    }

    /**
     * The controller is delivered through the callback, not returned.
     */
    fun getMediaController(callback: (MediaController) -> Unit)

    fun releaseMediaController()
}
