/*
 * Supplies a media3 MediaController bound to AudioService, reusing the cached controller while it
 * is still connected and otherwise building a new one asynchronously. getMediaController hands the
 * controller to the caller through a callback on the main thread. releaseMediaController releases
 * the pending or built controller and clears both fields, so the next request builds a fresh
 * connection.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager.impl

import android.app.Application
import android.content.ComponentName
import androidx.core.content.ContextCompat
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.ixrirel.dmitriy.poklonenie.domain.manager.PlayerManager
import com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player.AudioService
import javax.inject.Inject

class PlayerManagerImpl @Inject constructor(
    private val application: Application,
) : PlayerManager {
    /**
     * Kept so that releaseMediaController can cancel a connection still in progress, not only
     * release one already built.
     */
    private var controllerFuture: ListenableFuture<MediaController>? = null

    private var mediaController: MediaController? = null

    override fun getMediaController(callback: (MediaController) -> Unit) {
        if (mediaController != null && mediaController?.isConnected == true) {
            callback(mediaController!!)
            return
        }
        val sessionToken = SessionToken(
            application,
            ComponentName(application, AudioService::class.java)
        )
        controllerFuture = MediaController.Builder(application, sessionToken).buildAsync()
        controllerFuture?.let { future ->
            future.addListener(
                {
                    // If building the controller fails, the listener returns early, so the
                    // callback is never invoked and mediaController stays null.
                    val controller = try {
                        future.get()
                    } catch (e: Exception) {
                        return@addListener
                    }
                    mediaController = controller
                    callback(controller!!)
                },
                ContextCompat.getMainExecutor(application)
            )
        }
    }

    override fun releaseMediaController() {
        controllerFuture?.let {
            MediaController.releaseFuture(it)
        }
        controllerFuture = null
        mediaController = null
    }
}
