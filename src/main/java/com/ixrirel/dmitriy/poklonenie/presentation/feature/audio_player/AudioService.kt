/*
 * Runs a playback service that owns one ExoPlayer inside a media session, which controllers get
 * through onGetSession. onCreate builds both. The service tears them down through releasePlayer
 * when its task is removed while idle, when the STOP_SERVICE command arrives through sendCommand,
 * or on destroy.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player

import android.app.Application
import android.content.Intent

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

@UnstableApi
class AudioService : MediaSessionService() {

    private var mediaSession: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        // Passing true lets the player handle audio focus itself, and WAKE_MODE_LOCAL holds a CPU
        // wake lock while it plays.
        val mPlayer = ExoPlayer.Builder(this)
            .setAudioAttributes(
                AudioAttributes.DEFAULT,
                true
            )
            .setHandleAudioBecomingNoisy(true)
            .setWakeMode(C.WAKE_MODE_LOCAL)
            .build()
        mediaSession = MediaSession.Builder(
            this,
            mPlayer
        )
            .build()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        mediaSession?.let { it1 ->
            val player = it1.player
            // Swiping the app away while paused or with no items stops the service; with
            // playWhenReady true and items queued it keeps running.
            if (!player.playWhenReady
                || player.mediaItemCount == 0
            ) {
                releaseService()
            }
        }
    }

    override fun onDestroy () {
        releasePlayer()
        super.onDestroy()
    }

    private fun releaseService () {
        releasePlayer()
        stopSelf()
    }

    override fun onStartCommand (
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        intent?.action?.let { action ->
            when (action) {
                // Only the STOP_SERVICE action is handled; a null or unknown action falls through
                // to the superclass call.
                Command.STOP_SERVICE.name -> releaseService()
                else -> return@let
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onGetSession(
        controllerInfo: MediaSession.ControllerInfo
    ): MediaSession? {
        // After releasePlayer this is null, so no session is handed out.
        return mediaSession
    }

    private fun releasePlayer () {
        // Clearing the field turns a second call, such as onDestroy after releaseService, into a
        // no-op.
        mediaSession?.run {
            player.release()
            release()
            mediaSession = null
        }
    }

    enum class Command {
        STOP_SERVICE,
    }

    companion object {
        fun sendCommand (application: Application, command: Command) {
            Intent(application, AudioService::class.java).also {
                // The command name becomes the intent action that onStartCommand matches.
                it.action = command.name
                application.startService(it)
            }
        }
    }
}
