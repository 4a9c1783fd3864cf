/*
 * End-to-end Robolectric tests that start MainActivity on the news tab and work the screens
 * through their views. seed() stores six news items, even ids in NEWS and odd ids in NOTIFICATION,
 * with only id 6 carrying two images and a video. It also bookmarks id 5 for u1 and signs out.
 * start() binds the audio service and builds the activity, and release() tears both down after
 * each test. Helpers find the fragment navigation currently shows, bind rows by scrolling, and
 * page a list to its end, idling the main looper after each step so that navigation, paging and
 * binding finish before anything is read.
 */
package com.ixrirel.dmitriy.poklonenie.news

import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.news.News
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.fullscreen_image.FullscreenImageFragment
import com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainActivity
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsCategory
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsFragment
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark.NewsBookmarkFragment
import com.ixrirel.dmitriy.poklonenie.presentation.feature.youtube_player.YoutubePlayerActivity
import androidx.media3.session.MediaSession
import androidx.test.core.app.ApplicationProvider
import com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player.AudioService
import com.ixrirel.dmitriy.poklonenie.shell.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The news jobs from the app's start: MainActivity opens on the news tab. */
@RunWith(RobolectricTestRunner::class)
class NewsJobsTest {
    private val db = FirebaseFirestore.getInstance()
    private lateinit var activity: MainActivity
    /**
     * Kept so release() can destroy the service and the activity after each test; both stay null
     * when start() was not reached.
     */
    private var audio: AudioService? = null
    private var controller: ActivityController<MainActivity>? = null

    /**
     * The activity is destroyed before the service, and then the looper is drained of the tasks
     * both leave behind.
     */
    @After
    fun release() { controller?.destroy(); audio?.onDestroy(); idle() }

    @Before
    fun seed() {
        db.clearPersistence()
        FirebaseAuth.getInstance().signOut()
        for (id in 1L..6L) {
            val category = if (id % 2 == 0L) NewsCategory.NEWS else NewsCategory.NOTIFICATION
            // All dates are 0, and only id 6 gets media: two local drawable urls and one video id.
            db.document("news/$id").set(News(id = id, title = "n$id", date = 0, category = category.stringName,
                imageUrl = if (id == 6L) listOf("android.resource://com.ixrirel.dmitriy.poklonenie/drawable/image_placeholder", "android.resource://com.ixrirel.dmitriy.poklonenie/drawable/load_image_placeholder") else null,
                videoUrl = if (id == 6L) listOf("M7lc1UVf-VE") else null))
        }
        db.document("users/u1/favoriteNews/5").set(News(id = 5, title = "n5"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun start() {
        // A session another test class left open would keep AudioService from starting again.
        (MediaSession::class.java.getDeclaredField("SESSION_ID_TO_SESSION_MAP").apply { isAccessible = true }
            .get(null) as Map<*, *>).values.toList().forEach { (it as MediaSession).release() }
        audio = Host.bindAudioService(ApplicationProvider.getApplicationContext())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get(); idle()
    }
    /**
     * Returns the fragment navigation currently shows; the !! fails the test if the nav host has
     * none.
     */
    private fun current(): Fragment = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!
    private fun Fragment.list(id: Int) = requireView().findViewById<RecyclerView>(id)
    /**
     * Scrolling and idling lets the row get bound before its holder is looked up; the !! fails if
     * it still is not laid out.
     */
    private fun RecyclerView.row(position: Int): android.view.View { scrollToPosition(position); idle(); return findViewHolderForAdapterPosition(position)!!.itemView }
    /** Scrolls to the end until no page comes, then reads every row's title. */
    private fun titles(list: RecyclerView): List<String> {
        // Each pass records the count, scrolls far past the end to trigger the next page, and
        // idles. The loop stops after a pass that adds nothing. Six news items in pages of four
        // take three passes: 4, then 6, then a pass that stays at 6.
        do { val count = list.adapter!!.itemCount; list.scrollBy(0, 100_000); idle() } while (list.adapter!!.itemCount > count)
        return (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.news_title).text.toString() }
    }

    // D1: the feed pages by four to the end, a tab filters, and a signed-out bookmark asks to sign in; Cancel unchecks it.
    @Test
    fun newsFeed() {
        start()
        val news = current() as NewsFragment
        val list = news.list(R.id.newsRecyclerView)
        // Newest first across both pages.
        assertEquals(listOf("n6", "n5", "n4", "n3", "n2", "n1"), titles(list))
        // Tab index 1 leaves only the odd ids, which are the NOTIFICATION posts.
        news.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select(); idle()
        assertEquals(listOf("n5", "n3", "n1"), titles(list))
        list.row(0).findViewById<CheckBox>(R.id.bookmark_checkbox).performClick(); idle()
        // Signed out, the bookmark tap opens exactly one AuthDialog as a child of the news
        // fragment; single() fails on none or several.
        val signIn = news.childFragmentManager.fragments.filterIsInstance<AuthDialog>().single()
        Host.tap(signIn.requireView().findViewById(R.id.cancel_button)); idle()
        // Cancelling the dialog clears the check that the tap set.
        assertFalse(list.row(0).findViewById<CheckBox>(R.id.bookmark_checkbox).isChecked)
    }

    // D2: signed in, the toolbar bookmark opens the user's bookmarks.
    @Test
    fun bookmarks() {
        // Signed in before start() so the first load marks u1's bookmarks.
        FirebaseAuth.getInstance().setUser(FirebaseUser("u1"))
        start()
        // Row 1 is n5, the only bookmarked post.
        assertTrue(current().list(R.id.newsRecyclerView).row(1).findViewById<CheckBox>(R.id.bookmark_checkbox).isChecked)
        // Triggering the toolbar menu item navigates to the bookmarks screen, which the next line
        // casts to.
        current().requireView().findViewById<MaterialToolbar>(R.id.toolbar_layout).menu.performIdentifierAction(R.id.menu_item_bookmark, 0); idle()
        val bookmarks = current() as NewsBookmarkFragment
        assertEquals(listOf("n5"), titles(bookmarks.list(R.id.recycler_view)))
    }

    // D3 and D4: an image opens the fullscreen pager at "1 из 2"; the video's play button opens the player with its id.
    @Test
    fun imagesAndVideo() {
        start()
        // Row 0 is n6, the only post with media; its nested list holds both images and then the
        // video.
        val media = current().list(R.id.newsRecyclerView).row(0).findViewById<RecyclerView>(R.id.news_media_recycler)
        media.row(0).findViewById<android.view.View>(R.id.news_image_view).performClick(); idle()
        val fullscreen = current() as FullscreenImageFragment
        // Opened at the first of two images, so the counter starts at one of two.
        assertEquals("1 из 2", fullscreen.requireView().findViewById<TextView>(R.id.fullscreen_image_counter_text_view).text.toString())
        // Back returns to the feed, and the rows are looked up again through current().
        activity.onBackPressedDispatcher.onBackPressed(); idle()

        val media2 = current().list(R.id.newsRecyclerView).row(0).findViewById<RecyclerView>(R.id.news_media_recycler)
        // Position 2 is the video, after the two images.
        media2.scrollToPosition(2); idle()
        media2.row(2).findViewById<android.view.View>(R.id.video_play_button).performClick(); idle()
        // The player is started as a separate activity. Robolectric records the intent instead of
        // launching it, and the intent carries the id under videoId.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(YoutubePlayerActivity::class.java.name, started.component!!.className)
        assertEquals("M7lc1UVf-VE", started.getStringExtra("videoId"))
    }
}
