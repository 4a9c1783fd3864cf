/*
 * Drives the main screen by checking for a first app launch, obtaining a media controller from the
 * player manager and tracking playback to decide whether the player control is visible. Persistent
 * state goes out through a state flow, while one-off commands go out through a separate shared
 * flow via tryEmit. The view model registers itself as the controller's listener and releases the
 * controller when cleared.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.main

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource

import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.domain.manager.PlayerManager
import com.ixrirel.dmitriy.poklonenie.domain.use_case.IsFirstEnterForAppUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MainViewModel @Inject constructor(
    private val firstEnterForAppUseCase: IsFirstEnterForAppUseCase,
    private val playerManager: PlayerManager
) : ViewModel(), Player.Listener {

    private val _uiState = MutableStateFlow(MainUiState())
    val uiState = _uiState.asStateFlow()

    private val _uiAction = MutableSingleSharedFlow<MainAction>()
    val uiAction = _uiAction.asSharedFlow()

    fun handleEvent(event: MainActivityEvent) {
        if (event is MainActivityEvent.Setup) {
            setup()
        }
    }

    fun setup() {
        val isFirstTime = firstEnterForAppUseCase.execute()
        if (isFirstTime) {
            _uiAction.tryEmit(MainAction.OpenWelcomeScreen)
        }
        // The player is initialized on every setup, whether or not the welcome screen was
        // requested.
        initPlayer()
    }

    private fun initPlayer() {
        playerManager.getMediaController { mediaController ->
            _uiAction.tryEmit(MainAction.InitPlayerView(mediaController))
            mediaController.addListener(this@MainViewModel)
            // Listener callbacks only report later changes, so a controller that is already ready
            // with a media item shows the control immediately.
            if (mediaController.playbackState == Player.STATE_READY && mediaController.currentMediaItem != null) {
                Log.d("myLog", "PLAYER IS PLAYING")
                _uiState.update { it.copy(showPlayerControl = true) }
            }
        }
    }

    /**
     * Only the transition to playing is handled, so pausing keeps the control visible until the
     * player becomes idle.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            _uiState.update { it.copy(showPlayerControl = true) }
        }
    }

    /**
     * Idle means nothing is loaded, so the control is hidden again.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_IDLE) {
            _uiState.update { it.copy(showPlayerControl = false) }
        }
    }

    /**
     * Only HTTP data source failures produce a message: an invalid response code maps to the audio
     * file error, and any other HTTP failure maps to the network error. Other causes fall through
     * to the default handling.
     */
    override fun onPlayerError(error: PlaybackException) {
        when (val cause = error.cause) {
            is HttpDataSource.HttpDataSourceException -> {
                if (cause is HttpDataSource.InvalidResponseCodeException) {
                    _uiAction.tryEmit(MainAction.ShowMessage(com.ixrirel.dmitriy.poklonenie.R.string.audio_file_error))
                } else {
                    _uiAction.tryEmit(MainAction.ShowMessage(com.ixrirel.dmitriy.poklonenie.R.string.network_error))
                }
            }
        }
        super.onPlayerError(error)
    }

    /**
     * Releases the controller obtained in initPlayer, tying its lifetime to this view model.
     */
    override fun onCleared() {
        playerManager.releaseMediaController()
        super.onCleared()
    }
}
