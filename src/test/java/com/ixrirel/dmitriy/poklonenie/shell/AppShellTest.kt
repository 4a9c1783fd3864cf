/*
 * Robolectric tests of the app shell: the theme chosen at process start, bottom navigation, the
 * welcome slides on the first start only, and sheets that close when their screen is rebuilt. Each
 * test binds the audio service before it runs and releases it afterwards, shares the app's
 * "provodnikSp" preferences and lets the UI settle with settle() between steps.
 */
package com.ixrirel.dmitriy.poklonenie.shell

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.app_theme.AppTheme
import com.ixrirel.dmitriy.poklonenie.domain.application.ProvodnikApplication
import com.ixrirel.dmitriy.poklonenie.presentation.feature.list_of_ministers.ListOfMinistersDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainActivity
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile.ProfileFragment
import com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome.WelcomeActivity
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz
import com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.change_user_role_dialog.ChangeUserStatusDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.user_list_by_status_dialog.UserListDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.day_night_theme.DayNightThemeDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.dialog_confirm.ConfirmDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.note_menu.NoteMenuBottomSheet
import com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_answer.PrayAnswerDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive.ArchivePrayMenu
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit.DeleteUserRequireAuthDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires.QuestionnairesBottomSheet
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail.TeachElementBottomSheet
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFilters
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFiltersBottomSheet
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random.RandomSongBottomSheet
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_sync.SyncSongsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    private val app = ApplicationProvider.getApplicationContext<ProvodnikApplication>()
    private val prefs = app.getSharedPreferences("provodnikSp", 0)

    /**
     * The counter turns the condition true only on its 401st call, so settle ends after a fixed
     * number of checks rather than on any UI state.
     */
    private fun settle() {
        var steps = 0
        Host.idleUntil { ++steps > 400 }
    }

    /** The process starts again with [stored] theme on a device in [qualifiers]; returns the night mode and the stored theme. */
    private fun startWith(stored: AppTheme?, qualifiers: String): Pair<Int, String?> {
        // Resets the night mode so the previous start can't carry over into this one.
        AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
        // Clears the preferences and stores the theme name only when one is given; commit() writes
        // it before onCreate reads it.
        prefs.edit().clear().apply { if (stored != null) putString("appThemeKey", stored.name) }.commit()
        // The qualifier sets the system's night mode for the start.
        RuntimeEnvironment.setQualifiers(qualifiers)
        // Running onCreate again stands for a new process start.
        app.onCreate()
        return AppCompatDelegate.getDefaultNightMode() to prefs.getString("appThemeKey", null)
    }

    // the app's player connects to AudioService from MainActivity on
    @Before
    fun startService() { Host.bindAudioService(app) }

    @After
    fun endService() = Host.releaseAudioService()

    @Test
    fun appStartAppliesTheStoredThemeOrFollowsTheSystem() {
        // The start has subscribed to the NEWS topic.
        assertTrue("NEWS" in FirebaseMessaging.getInstance().topics)
        // a stored theme changes the night mode only against the opposite system mode
        assertEquals(MODE_NIGHT_YES to "DARK", startWith(AppTheme.DARK, "notnight"))
        assertEquals(MODE_NIGHT_FOLLOW_SYSTEM to "DARK", startWith(AppTheme.DARK, "night"))
        // LIGHT on a night system forces day mode.
        assertEquals(MODE_NIGHT_NO to "LIGHT", startWith(AppTheme.LIGHT, "night"))
        // SYSTEM (also when nothing is stored) stays stored and follows the system
        assertEquals(MODE_NIGHT_FOLLOW_SYSTEM to "SYSTEM", startWith(AppTheme.SYSTEM, "notnight"))
        // With nothing stored, no theme key gets written.
        assertEquals(MODE_NIGHT_FOLLOW_SYSTEM to null, startWith(null, "night"))
    }

    @Test
    fun bottomNavigationSwitchesTabsAndHidesOffTheMainScreens() {
        // Skips the welcome slides so MainActivity stays on the news screen.
        prefs.edit().putBoolean("IS_FIRST_ENTER", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        assertEquals(R.id.news_main_screen, navHost.navController.currentDestination?.id)

        bar.findViewById<View>(R.id.navigation_profile).performClick()
        settle()
        assertEquals(R.id.profile_main_screen, navHost.navController.currentDestination?.id)
        // The profile tab shows ProfileFragment as the primary fragment.
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is ProfileFragment)
        assertEquals(R.id.navigation_profile, bar.selectedItemId)

        // Going to a screen off the main tabs hides the bar.
        navHost.navController.navigate(R.id.action_profile_main_screen_to_feedbackFragment)
        settle()
        assertEquals(View.GONE, bar.visibility)
        // Back returns to the profile tab and shows the bar again.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.profile_main_screen, navHost.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, bar.visibility)
    }

    @Test
    fun theWelcomeSlidesComeOnTheFirstStartOnly() {
        // IS_FIRST_ENTER isn't set to false here, so MainActivity starts WelcomeActivity.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        // nextStartedActivity takes the intent that MainActivity started.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, started.component?.className)

        // Builds the welcome screen from that intent.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, started).setup().get()
        val slides = welcome.findViewById<RecyclerView>(R.id.recycle_view)
        assertEquals(5, slides.adapter!!.itemCount)
        // slide 2's button shows the ministers sheet with its title
        slides.scrollToPosition(1)
        settle()
        Host.tap(slides.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.action_button))
        settle()
        val ministers = welcome.supportFragmentManager.fragments.filterIsInstance<ListOfMinistersDialog>().single()
        // The title is the second child of the parent of the sheet's drag line.
        val title = ministers.dialog!!.window!!.decorView.findViewById<View>(R.id.bottom_sheet_line).let { (it.parent as ViewGroup).getChildAt(1) as TextView }
        // The title must have the right text and be shown with a height.
        assertEquals(app.getString(R.string.list_of_ministers) to true, title.text.toString() to (title.isShown && title.height > 0))
        ministers.dismiss()
        slides.scrollToPosition(4)
        settle()
        // the last slide's button closes the slides
        Host.tap(slides.findViewHolderForAdapterPosition(4)!!.itemView.findViewById(R.id.action_button))
        // The last slide's button finishes the welcome screen.
        assertTrue(welcome.isFinishing)

        first.pause().stop().destroy()
        // A second MainActivity after the first start opens no welcome screen.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    // A sheet open while the screen turns closes on the rebuilt screen, which would otherwise crash
    // rebuilding it without its caller's arguments.
    @Test
    fun sheetsOpenWhileTheScreenTurnsClose() {
        // WelcomeActivity serves only as a host for the sheets.
        val screen = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // One of each sheet, each shown with empty callbacks and a null tag.
        listOf(ChangeUserStatusDialog {}, DayNightThemeDialog {}, NoteMenuBottomSheet {}, QuestionnairesBottomSheet(Quiz(), {}, {}),
            TeachElementBottomSheet(TeachElementBottomSheet.Data(R.drawable.ic_scroll, R.string.autoscroll_title, R.string.autoscroll_description)),
            RandomSongBottomSheet {}, SyncSongsBottomSheet {}, UserListDialog(emptyList()) {}, ConfirmDialog(confirmOnClick = {}),
            PrayAnswerDialog({}, {}), DeleteUserRequireAuthDialog {}, ArchivePrayMenu {},
            SongFiltersBottomSheet(SongFilters(SongFilters.Sorting.POPULAR)) {},
        ).forEach { it.show(screen.get().supportFragmentManager, null) }
        settle()
        // Recreation saves state and rebuilds the activity; ArchivePrayMenu's onCreate, for one,
        // dismisses itself when savedInstanceState isn't null.
        screen.recreate()
        settle()
        // No fragment at all remains after the rebuild.
        assertEquals(emptyList<Any>(), screen.get().supportFragmentManager.fragments)
    }
}
