/*
 * Helpers shared by the shell tests for running AudioService and the UI under Robolectric.
 * bindAudioService arranges external storage, creates the service and registers its binder for any
 * bindService call to its component. It also remembers the service, so releaseAudioService can
 * destroy it after the test. idleUntil and tap drive the main looper and the views, and wav writes
 * small audio files for the player to queue.
 */
package com.ixrirel.dmitriy.poklonenie.shell

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.graphics.Rect
import android.view.View
import androidx.media3.session.MediaSessionService
import com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player.AudioService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration
import java.io.RandomAccessFile

/** The host's part under Robolectric: Android would start AudioService and hand its binder to whoever binds it. */
object Host {
    /**
     * The service from the last bindAudioService call, or null once released.
     */
    private var running: AudioService? = null

    fun bindAudioService(app: Application): AudioService {
        deviceStorage()
        // The bind intent carries the MediaSessionService interface action, and the same intent
        // goes to onBind.
        val intent = Intent(MediaSessionService.SERVICE_INTERFACE).setClass(app, AudioService::class.java)
        // Only create() runs. The service lives until releaseAudioService calls onDestroy.
        val controller = Robolectric.buildService(AudioService::class.java, intent).create()
        val binder = controller.get().onBind(intent)
        // From here on, bindService to AudioService's component is answered with this binder,
        // which is how controllers in the app reach the service.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioService::class.java), binder)
        return controller.get().also { running = it }
    }

    /**
     * Lays out external storage as a device has it: the public Downloads folder lies under the external
     * storage root, which FileProvider's external-path resolves. Robolectric keeps the two apart.
     */
    fun deviceStorage() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        // The storage root becomes the parent of the Downloads folder, so Downloads lies directly
        // under it.
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
    }

    /** Ends the bound service at the end of a test (as the system would), so the next test's session id is free. */
    fun releaseAudioService() {
        // Does nothing when no service is bound, so tests that bound none can still call it.
        running?.onDestroy()
        running = null
    }

    /**
     * Runs the main looper until [done] holds. The clock moves 1 ms a step, as the player's own thread
     * schedules its work by that clock.
     */
    fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each round moves the looper clock 1 ms and then sleeps 10 ms of real time for the
            // other threads. The timeout counts wall time, not looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
            if (done()) return
            // The condition is checked before the deadline, so one that holds in the last round
            // still passes.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Taps [view] as a finger does: only a view that is shown and has size on the screen can be tapped. */
    fun tap(view: View) {
        // The failure message uses the id's resource entry name, or the view's toString when the
        // id has no resource name.
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        // getGlobalVisibleRect is false when no part of the view is visible, for example a row
        // scrolled out of its list.
        check(view.isShown && view.getGlobalVisibleRect(Rect())) { "$name is not on the screen" }
        view.performClick()
    }

    /** An 8-bit mono 8 kHz WAV file of [seconds] seconds. */
    fun wav(dir: File, name: String, seconds: Int): File {
        // One byte per sample at 8000 samples a second, so 300 seconds gives 2,400,000 data bytes.
        val data = 8000 * seconds
        val f = File(dir, name)
        RandomAccessFile(f, "rw").use { r ->
            fun i32(v: Int) = r.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()))
            fun i16(v: Int) = r.write(byteArrayOf(v.toByte(), (v shr 8).toByte()))
            // The 44-byte header holds the RIFF size of 36 plus data, a 16-byte fmt block with
            // format 1 and 1 channel, then a sample rate of 8000 and a byte rate of 8000 (8000 × 1
            // channel × 1 byte). After those come a block align of 1, 8 bits per sample, and the
            // data chunk with its size.
            r.writeBytes("RIFF"); i32(36 + data); r.writeBytes("WAVEfmt "); i32(16); i16(1); i16(1)
            i32(8000); i32(8000); i16(1); i16(8); r.writeBytes("data"); i32(data)
            // The samples are not written; setLength only extends the file to 44 plus data bytes,
            // so it has the size the header declares.
            r.setLength(44L + data)
        }
        return f
    }
}
