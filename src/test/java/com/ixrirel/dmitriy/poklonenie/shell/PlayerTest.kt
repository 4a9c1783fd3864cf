/*
 * Drives the app's audio player end to end under Robolectric. The test binds AudioService,
 * connects a MediaController through PlayerManagerImpl, queues two 300-second WAV files and waits
 * until they are ready. It then recreates MainActivity, which must show the queued item in a
 * collapsed mini player that expands on a tap. The buttons on both player views must change the
 * session state that the test's controller reads. Every tap goes through click(), which waits for
 * its condition and then idles a little longer.
 */
package com.ixrirel.dmitriy.poklonenie.shell

import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.PlayerManagerImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player.MainPlayerView
import com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player.MiniPlayerView
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.media3.session.MediaController
import com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainActivity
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
        // Skips the welcome slides, so MainActivity stays in front.
        app.getSharedPreferences("provodnikSp", Context.MODE_PRIVATE).edit().putBoolean("IS_FIRST_ENTER", false).commit()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun sheetOf(activity: MainActivity) = BottomSheetBehavior.from(activity.findViewById<View>(R.id.player_control_bottom_sheet))
        var connected: MediaController? = null
        // The callback runs once the controller has connected through the bound service; the
        // looper is run until it has.
        PlayerManagerImpl(app).getMediaController { connected = it }
        Host.idleUntil { connected != null }
        val controller = connected!!
        // With nothing queued yet, the player sheet is hidden.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheetOf(first.get()).state)
        // Two items, m1 and m2, each a 300 s WAV in the cache dir, with titles the views show.
        controller.setMediaItems((1..2).map { n ->
            MediaItem.Builder().setMediaId("m$n").setUri(Uri.fromFile(Host.wav(app.cacheDir, "m$n.wav", 300)))
                .setMediaMetadata(MediaMetadata.Builder().setTitle("Песня $n").setArtist("Хор").build()).build()
        })
        controller.prepare()
        Host.idleUntil { controller.playbackState == Player.STATE_READY }
        // the app opened again with a queued item shows the mini player; a tap on it opens the full one
        first.pause().stop().destroy()
        // The new activity must pick up the queued item on its own.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = sheetOf(activity)
        val mini = activity.findViewById<MiniPlayerView>(R.id.mini_player_view)
        val main = activity.findViewById<MainPlayerView>(R.id.main_player_view)
        fun click(view: View, id: Int, timeoutMs: Long = 30_000, done: () -> Boolean) {
            Host.tap(view.findViewById(id))
            Host.idleUntil(timeoutMs, done)
            // lets the session's own report of the change reach the controller before the next click
            var steps = 0
            // 31 steps of 1 ms, each followed by a 10 ms sleep, about 0.3 s in all.
            Host.idleUntil { ++steps > 30 }
        }
        // the views drive their own controller: wait until it shows the same item as the test's one
        fun shows(title: String) = main.findViewById<TextView>(R.id.title_field).text == title
        // Both the sheet state and the full player's title must match, because the views' own
        // controller can lag behind the test's.
        Host.idleUntil { sheet.state == BottomSheetBehavior.STATE_COLLAPSED && shows("Песня 1") }
        assertEquals("Песня 1", mini.findViewById<TextView>(R.id.mini_player_title_field).text)
        click(activity.window.decorView, R.id.mini_player_view) { sheet.state == BottomSheetBehavior.STATE_EXPANDED }

        // not playing yet, so previous goes to the item before rather than to the start of this one
        // a press the session has not taken yet (two controllers under load) is pressed again
        fun press(id: Int, done: () -> Boolean) {
            // Two tries with an 8 s limit each. A failed wait is caught and the button is pressed
            // again, and a third try with the full 30 s limit lets its failure surface.
            repeat(2) { if (runCatching { click(main, id, 8_000, done) }.isSuccess) return }
            click(main, id, done = done)
        }
        press(R.id.next_button) { controller.currentMediaItem?.mediaId == "m2" && shows("Песня 2") }
        press(R.id.previous_button) { controller.currentMediaItem?.mediaId == "m1" && shows("Песня 1") }

        // True only while paused and within 100 ms of ms; a position of 290,050 counts as
        // at(290_000).
        fun at(ms: Long) = !controller.playWhenReady && abs(controller.currentPosition - ms) < 100
        controller.seekTo(290_000)
        Host.idleUntil { at(290_000) }
        // From 290 s, a 5 s skip forward lands at 295 s, leaving 5 s of the 300 s item.
        click(main, R.id.fast_forward_5_button) { at(295_000) }
        click(main, R.id.rewind_5_button) { at(290_000) }
        controller.seekTo(3000)
        Host.idleUntil { at(3000) }
        // less than 5 s from the start rewinds to 0
        click(main, R.id.rewind_5_button) { at(0) }

        // Each press moves the speed to the next value, 1.25, 1.5, 2 and back to 1, and the label
        // shown at each step is collected.
        val speeds = listOf(1.25f, 1.5f, 2f, 1f).map { speed ->
            click(main, R.id.speed_control_layout) { controller.playbackParameters.speed == speed }
            main.findViewById<TextView>(R.id.speed_control_text_view).text.toString()
        }
        assertEquals(listOf("1.25X", "1.5X", "2X", "1X"), speeds)

        // the buttons set play/pause; whether it is playing at a given moment also depends on the host's
        // audio output (Robolectric's track takes the sound at once, so the player can outrun its loader)
        click(main, R.id.play_button) { controller.playWhenReady }
        // A second press on the same button clears playWhenReady again.
        click(main, R.id.play_button) { !controller.playWhenReady }

        // Back collapses the full player; the mini player's buttons drive it too, close hides it
        activity.onBackPressedDispatcher.onBackPressed()
        Host.idleUntil { sheet.state == BottomSheetBehavior.STATE_COLLAPSED }
        controller.seekTo(295_000)
        Host.idleUntil { at(295_000) }
        // with 5 s or less left it stays
        click(mini, R.id.mini_player_fast_forward_5_button) { at(295_000) }
        // Rewind from 295 s goes back to 290 s.
        click(mini, R.id.mini_player_rewind_5_button) { at(290_000) }
        click(mini, R.id.mini_player_play_button) { controller.playWhenReady }
        // The release button on the mini player hides the whole sheet.
        click(mini, R.id.mini_layer_release_button) { sheet.state == BottomSheetBehavior.STATE_HIDDEN }
    }
}
