/*
 * Checks that YoutubePlayerActivity passes its videoId extra to the embedded player. The test
 * starts the activity under Robolectric, reports a network as available, finds the player's
 * WebView in the view tree, plays the player's ready callbacks through its JavaScript bridge, and
 * then reads the last URL the WebView was asked to load.
 */
package com.ixrirel.dmitriy.poklonenie.news

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.ixrirel.dmitriy.poklonenie.presentation.feature.youtube_player.YoutubePlayerActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YoutubePlayerActivityTest {
    /**
     * Depth-first search of the view tree that returns the first WebView found, which is either
     * the view itself or the first match under a ViewGroup's children in child order; it returns
     * null when there is none.
     */
    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    // D4: the activity loads the videoId extra into the player once the player is ready.
    @Test
    fun playsTheVideoIdExtra() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), YoutubePlayerActivity::class.java)
            .putExtra("videoId", "M7lc1UVf-VE")
        val activity = Robolectric.buildActivity(YoutubePlayerActivity::class.java, intent).setup().get()
        // The player starts once the network is reported available, as a device does at once.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // Every registered network callback is invoked, so any listener the activity registered
        // during setup() hears about the network.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        // Runs the work posted by those callbacks before the WebView is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val webView = activity.window.decorView.webView()!!
        // The bridge object is taken from the shadow WebView under the name the player registers
        // it with.
        val bridge = shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // The API-ready call comes before the ready call; the video load is checked only after
        // both.
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        shadowOf(Looper.getMainLooper()).idle()
        // The 0.0 is the start time passed with the id, so the video plays from its beginning.
        assertEquals("javascript:loadVideo('M7lc1UVf-VE',0.0)", shadowOf(webView).lastLoadedUrl)
    }
}
