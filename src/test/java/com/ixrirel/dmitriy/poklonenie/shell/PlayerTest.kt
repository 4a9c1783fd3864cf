package com.ixrirel.dmitriy.poklonenie.shell

import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.PlayerManagerImpl
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.IsFirstEnterForAppUseCaseImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player.MainPlayerView
import com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player.MiniPlayerView
import com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainActivityEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    @After
    fun endService() = Host.releaseAudioService()

    @Test
    fun aQueuedItemShowsThePlayerAndTheButtonsDriveIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Host.bindAudioService(app)
        val viewModel = MainViewModel(
            IsFirstEnterForAppUseCaseImpl(app.getSharedPreferences("provodnikSp", Context.MODE_PRIVATE)),
            PlayerManagerImpl(app)
        )
        viewModel.handleEvent(MainActivityEvent.Setup)
        Host.idleUntil { viewModel.uiAction.replayCache.lastOrNull() is MainAction.InitPlayerView }
        val controller = (viewModel.uiAction.replayCache.last() as MainAction.InitPlayerView).mediaController
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        val mini = MiniPlayerView(context).apply { setMediaController(controller) }
        val main = MainPlayerView(context).apply { setMediaController(controller) }
        fun click(view: View, id: Int, done: () -> Boolean) {
            view.findViewById<View>(id).performClick()
            Host.idleUntil(done = done)
            // lets the session's own report of the change reach the controller before the next click
            var steps = 0
            Host.idleUntil { ++steps > 30 }
        }

        controller.setMediaItems((1..2).map { n ->
            MediaItem.Builder().setMediaId("m$n").setUri(Uri.fromFile(Host.wav(app.cacheDir, "m$n.wav", 300)))
                .setMediaMetadata(MediaMetadata.Builder().setTitle("Песня $n").setArtist("Хор").build()).build()
        })
        controller.prepare()
        Host.idleUntil { controller.playbackState == Player.STATE_READY }
        // not playing yet, so previous goes to the item before rather than to the start of this one
        click(main, R.id.next_button) { controller.currentMediaItem?.mediaId == "m2" }
        click(main, R.id.previous_button) { controller.currentMediaItem?.mediaId == "m1" }

        click(mini, R.id.mini_player_play_button) { viewModel.uiState.value.showPlayerControl && controller.isPlaying }
        assertEquals("Песня 1", mini.findViewById<TextView>(R.id.mini_player_title_field).text)
        click(main, R.id.play_button) { !controller.isPlaying }
        fun at(ms: Long) = !controller.isPlaying && abs(controller.currentPosition - ms) < 100
        controller.seekTo(290_000)
        Host.idleUntil { at(290_000) }
        click(main, R.id.fast_forward_5_button) { at(295_000) }
        // with 5 s or less left it stays
        click(mini, R.id.mini_player_fast_forward_5_button) { at(295_000) }
        click(main, R.id.rewind_5_button) { at(290_000) }
        click(mini, R.id.mini_player_rewind_5_button) { at(285_000) }
        controller.seekTo(3000)
        Host.idleUntil { at(3000) }
        // less than 5 s from the start rewinds to 0
        click(main, R.id.rewind_5_button) { at(0) }

        val speeds = listOf(1.25f, 1.5f, 2f, 1f).map { speed ->
            click(main, R.id.speed_control_layout) { controller.playbackParameters.speed == speed }
            main.findViewById<TextView>(R.id.speed_control_text_view).text.toString()
        }
        assertEquals(listOf("1.25X", "1.5X", "2X", "1X"), speeds)

        click(mini, R.id.mini_layer_release_button) { !viewModel.uiState.value.showPlayerControl }
    }
}
