package com.ixrirel.dmitriy.poklonenie.shell

import android.app.Activity
import android.app.Application
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaController
import androidx.test.core.app.ApplicationProvider
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.PlayerManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    @Test
    fun playsAQueuedItem() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Host.bindAudioService(app)
        var controller: MediaController? = null
        PlayerManagerImpl(app).getMediaController { controller = it }
        Host.idleUntil { controller != null }
        val c = controller!!
        val items = (1..2).map { n ->
            MediaItem.Builder().setMediaId("m$n").setUri(Uri.fromFile(Host.wav(app.cacheDir, "m$n.wav", 20)))
                .setMediaMetadata(MediaMetadata.Builder().setTitle("Песня $n").build()).build()
        }
        c.setMediaItems(items)
        c.prepare()
        c.play()
        Host.idleUntil { c.isPlaying }
        println("duration=" + c.duration + " pos=" + c.currentPosition)
        assertEquals("m1", c.currentMediaItem?.mediaId)
    }
}
