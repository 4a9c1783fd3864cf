package com.ixrirel.dmitriy.poklonenie.songs

import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.database.DatabaseConfiguration
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainActivity
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail.SongDetailFragment
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.SongListFragment
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite.FavoriteSongFragment
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular.PopularSongsFragment
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random.RandomSongBottomSheet
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search.SongSearchFragment
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_suggest.SuggestSongFragment
import androidx.test.core.app.ApplicationProvider
import com.ixrirel.dmitriy.poklonenie.shell.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The song tab as MainActivity joins it: Hilt component, Room, the Firestore stand-in seeded here. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as a device draws: Lottie starts its animation when its drawable is shown
class SongAppTest {

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    // C1 + C8 from the app's start: the song tab syncs the songs into Room and a tap opens the song.
    @Test
    fun songTabSyncsAndOpensASong() {
        val db = FirebaseFirestore.getInstance().also { it.clearPersistence() }
        (1L..3L).forEach { db.document("songs/$it").set(SongEntity(id = it, numberSong = it.toInt(), name = "Песня $it", text = "Am\nслова $it")) }
        db.document("config/database").set(DatabaseConfiguration(1))
        val service = Host.bindAudioService(ApplicationProvider.getApplicationContext())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            walkTheSongTab(controller.get())
        } finally {
            controller.pause().stop().destroy()
            service.onDestroy() // releases its media session for the tests that follow
        }
    }

    private fun walkTheSongTab(activity: MainActivity) {
        Host.tap(activity.findViewById(R.id.navigation_song))
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun current(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        waitUntil { current() is SongListFragment }
        val list = current()!!.requireView().findViewById<RecyclerView>(R.id.song_list_recycle_view)
        waitUntil { list.adapter!!.itemCount == 3 }
        fun first() = list.findViewHolderForAdapterPosition(0)?.itemView
        // The finger pushes the header up until the list comes on the screen.
        current()!!.requireView().findViewById<AppBarLayout>(R.id.appbar_layout).setExpanded(false, false)
        waitUntil { first()?.getGlobalVisibleRect(Rect()) == true }
        Host.tap(first()!!)
        waitUntil { current() is SongDetailFragment }
        assertEquals("Песня 1", current()!!.requireView().findViewById<android.widget.TextView>(R.id.toolbar_title_field).text.toString())
        // Back in fullscreen leaves the song while the toolbar slides back.
        Host.tap(current()!!.requireView().findViewById(R.id.fullscreen_on_button))
        waitUntil { !current()!!.requireView().findViewById<View>(R.id.toolbar_back_button).isShown }
        activity.onBackPressedDispatcher.onBackPressed()

        // The other song screens open from the home screen; signed in, it also shows the favorites block.
        FirebaseAuth.getInstance().setUser(FirebaseUser("u1"))
        for ((button, screen) in listOf(R.id.popular_button to PopularSongsFragment::class.java,
                R.id.search_view to SongSearchFragment::class.java, R.id.all_favorite_button to FavoriteSongFragment::class.java,
                R.id.suggest_song_button to SuggestSongFragment::class.java)) {
            host.navController.popBackStack(R.id.song_main_screen, false)
            waitUntil { current() is SongListFragment && current()!!.view != null }
            Host.tap(activity.findViewById(R.id.navigation_song)) // a second tap on the tab brings the header back
            waitUntil { current()!!.requireView().findViewById<View>(button).getGlobalVisibleRect(Rect()) }
            Host.tap(current()!!.requireView().findViewById<View>(button))
            waitUntil { screen.isInstance(current()) }
        }
        host.navController.popBackStack(R.id.song_main_screen, false)
        waitUntil { current() is SongListFragment && current()!!.view != null }
        Host.tap(activity.findViewById(R.id.navigation_song))
        waitUntil { current()!!.requireView().findViewById<View>(R.id.random_button).getGlobalVisibleRect(Rect()) }
        Host.tap(current()!!.requireView().findViewById<View>(R.id.random_button))
        waitUntil { current()!!.childFragmentManager.fragments.any { it is RandomSongBottomSheet } }

        // C7: after its animation the sheet shows a song, and "sing" opens it.
        val sheet = current()!!.childFragmentManager.fragments.filterIsInstance<RandomSongBottomSheet>().single().requireView()
        waitUntil { sheet.findViewById<View>(R.id.content_layout).isShown }
        Host.tap(sheet.findViewById(R.id.ok_button))
        waitUntil { current() is SongDetailFragment }

        // C8: the settings sheet opens over the song and Back closes it; fullscreen hides the toolbar and brings it back.
        val detail = current()!!.requireView()
        Host.tap(detail.findViewById(R.id.toolbar_settings_button))
        waitUntil { detail.findViewById<View>(R.id.tonality_increase_button).getGlobalVisibleRect(Rect()) }
        Host.tap(detail.findViewById(R.id.tonality_increase_button))
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { !detail.findViewById<View>(R.id.tonality_increase_button).getGlobalVisibleRect(Rect()) }
        assertTrue(current() is SongDetailFragment)
        Host.tap(detail.findViewById(R.id.fullscreen_on_button))
        waitUntil { !detail.findViewById<View>(R.id.toolbar_back_button).isShown }
        Host.tap(detail.findViewById(R.id.fullscreen_off_button))
        waitUntil { detail.findViewById<View>(R.id.toolbar_back_button).isShown && detail.findViewById<View>(R.id.toolbar_layout).top == 0 }
        Host.tap(detail.findViewById(R.id.toolbar_back_button))
        waitUntil { current() is SongListFragment }
    }
}
