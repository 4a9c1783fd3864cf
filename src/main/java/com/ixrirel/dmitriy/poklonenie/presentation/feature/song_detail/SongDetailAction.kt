/*
 * Declares the closed set of song detail actions, so a when over SongDetailAction can cover every
 * case without an else branch.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail

import androidx.annotation.StringRes
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController

sealed interface SongDetailAction {
    data object OpenChordColorDialog : SongDetailAction
    data class ChangeConfigSongBottomSheetState(val open: Boolean) : SongDetailAction
    /**
     * Carries the media item together with the controller it is meant to be played through.
     */
    data class SetSongExample(
        val mediaItem: MediaItem,
        val mediaController: MediaController
    ) : SongDetailAction

    data object ShowAuthDialog : SongDetailAction
    /**
     * messageId must be a string resource id, not literal text.
     */
    data class ShowToast(@StringRes val messageId: Int) : SongDetailAction
    data object ScrollSong : SongDetailAction
    data class EnableFullscreenMode(val enabled: Boolean) : SongDetailAction
}
