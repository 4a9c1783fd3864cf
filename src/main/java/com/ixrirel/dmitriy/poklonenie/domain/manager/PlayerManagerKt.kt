/*
 * Extension helpers that classify a MediaController's state: isPaused, isBuffering and isEnded are
 * each true only when their playback state matches, playback is not suppressed and no player error
 * is set.
 */
@file:JvmName("PlayerManagerKt")

package com.ixrirel.dmitriy.poklonenie.domain.manager

import androidx.media3.common.Player
import androidx.media3.session.MediaController

/**
 * A controller that is ready but not asked to play counts as paused.
 */
fun MediaController.isPaused(): Boolean =
    !playWhenReady && playbackState == Player.STATE_READY &&
            playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE && playerError == null

fun MediaController.isBuffering(): Boolean =
    playWhenReady && playbackState == Player.STATE_BUFFERING && playbackSuppressionReason ==
            Player.PLAYBACK_SUPPRESSION_REASON_NONE && playerError == null

fun MediaController.isEnded(): Boolean =
    playWhenReady && playbackState == Player.STATE_ENDED && playbackSuppressionReason ==
            Player.PLAYBACK_SUPPRESSION_REASON_NONE && playerError == null

// The end index of removeMediaItems is exclusive
fun MediaController?.removeAllMediaItems() {
    // On a null controller the call is skipped.
    this?.removeMediaItems(0, this.mediaItemCount)
}
