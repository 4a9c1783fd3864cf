/*
 * Drives the whole app from MainActivity under Robolectric against Firestore documents seeded in
 * start. Each test taps tabs, buttons and list rows, idles the main looper after every step and
 * then checks the fragment on top of the nav host. screen() always returns the nav host's primary
 * fragment, so find, text and list read whatever screen is current. start and stop keep auth
 * signed out around each test, bind the audio service before the activity is built and destroy it
 * after the activity.
 */
package com.ixrirel.dmitriy.poklonenie.lessons

import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.MaterialsCategory
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.MediaFile
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.QuietTime
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainActivity
import com.ixrirel.dmitriy.poklonenie.shell.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lessons, quiet time and materials from the app's start: MainActivity, its tabs and the screens they open. */
@RunWith(RobolectricTestRunner::class)
class LessonsAppTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    /**
     * This is a getter, so every use reads the activity from controller, which start assigns.
     */
    private val activity get() = controller.get()
    /**
     * The service is assigned in start before the activity exists, and destroyed in stop after the
     * activity has been torn down.
     */
    private lateinit var service: com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player.AudioService

    @Before
    fun start() {
        // Persistence is cleared before seeding, so each test sees only the documents written
        // here.
        db.clearPersistence()
        // Every test starts signed out. quietTime signs in by itself partway through.
        auth.signOut()
        (1L..6L).forEach { db.document("data/lessons/poklonenie/$it").set(Lesson(id = it, title = "Урок $it", text = "<p>т$it</p>")) }
        // Besides the six poklonenie lessons, the obshenie course gets exactly one lesson. After
        // that course is chosen, the lesson list shows one row.
        db.document("data/lessons/obshenie/1").set(Lesson(id = 1, title = "Общение 1"))
        // Monday's verse and text are what QuietTimeDetailFragment shows for the first day row.
        db.document("data/quietTime/poklonenie/1").set(QuietTime(id = 1, title = "Урок 1", verseMonday = "Пс. 1", textMonday = "Прочитайте"))
        db.document("materials/ru/category/1").set(MaterialsCategory(id = 1, title = "Семинары"))
        // Material 5 lists category 1 among its categories, so the first category in the grid
        // leads to it.
        db.document("materials/ru/list/5").set(Material(id = 5, categoriesIds = listOf(1, 1710612597923), title = "Семинар", text = "<p>текст</p>"))
        // The audio service is bound before the activity is built, so the app's player has a
        // service to connect to.
        service = Host.bindAudioService(app)
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // Idling lets the first screen's loads and layout finish before any test step.
        idle()
    }

    @After
    fun stop() {
        auth.signOut()
        // The activity is taken down through pause, stop and destroy in that order, and idled,
        // before the service is destroyed.
        controller.pause().stop().destroy()
        idle()
        service.onDestroy()
    }

    /**
     * idleFor moves the looper's clock forward by ms, 1000 by default, and runs everything due in
     * that time.
     */
    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * The !! throws if the nav host has no primary fragment yet.
     */
    private fun screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
    /**
     * Lookups are limited to the current screen's view. findViewById gives null for an id that
     * screen lacks, which surfaces as an exception only where the value is used.
     */
    private fun <T : View> find(id: Int): T = screen().requireView().findViewById(id)
    private fun click(id: Int) { Host.tap(find(id)); idle() }
    private fun text(id: Int) = find<TextView>(id).text.toString().trim()
    private fun list(id: Int) = find<RecyclerView>(id)
    /** Swipes the screen as a finger does: down opens its app bar, up closes it so the list beneath shows. */
    private fun swipe(down: Boolean) { screen().requireView().findViewById<AppBarLayout>(R.id.appbar_layout)?.setExpanded(down, false); idle() }
    /** Scrolls a row into view as a finger does and taps it (or its [childId]). */
    private fun clickRow(listId: Int, position: Int, childId: Int? = null) {
        // Rows arrive asynchronously from Firestore, so the method waits until the adapter holds
        // the requested position.
        Host.idleUntil { list(listId).adapter!!.itemCount > position }
        swipe(down = false)
        // Idling after scrollToPosition lets layout create the row. Otherwise
        // findViewHolderForAdapterPosition would return null and the !! below would throw.
        list(listId).scrollToPosition(position); idle()
        val row = list(listId).findViewHolderForAdapterPosition(position)!!.itemView
        // immediate set to true asks the parent views to scroll at once, so the whole row lies on
        // screen before the tap.
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true); idle()
        // If childId is given but the row has no such view, findViewById gives null and the tap
        // falls back to the whole row.
        Host.tap(childId?.let { row.findViewById(it) } ?: row); idle()
    }
    /**
     * Tabs are looked up in the activity, not in the current screen, because the bottom navigation
     * is outside the nav host.
     */
    private fun tab(id: Int) { Host.tap(activity.findViewById(id)); idle() }

    // E1, E3, E2: the lessons tab shows the stored course, five lessons and the small-groups carousel;
    // a lesson opens its detail, whose PDF button opens the lesson as a PDF; "all courses" returns the chosen course, which then leads the carousel.
    @Test
    fun lessonsTab() {
        // The test opens the lessons tab; the counts below are read straight from the adapters.
        tab(R.id.navigation_lessons)
        assertEquals(5, list(R.id.lesson_recycler_view).adapter!!.itemCount)
        assertEquals(4, list(R.id.course_recycler_view).adapter!!.itemCount)
        assertEquals(1, list(R.id.materials_recycler_view).adapter!!.itemCount)
        // isShown together with a non-zero height checks that the carousel is laid out visibly,
        // not only filled.
        assertTrue(list(R.id.materials_recycler_view).run { isShown && height > 0 })

        // Position 1 is lesson 2, so its detail text is т2.
        clickRow(R.id.lesson_recycler_view, 1, R.id.root_layout)
        assertEquals("LessonDetailFragment", screen().javaClass.simpleName)
        assertEquals("т2", text(R.id.text_field))
        click(R.id.to_pdf_button)
        // generateSequence takes started intents until none remain. The wait ends once one of them
        // has the application/pdf type.
        Host.idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.any { it.type == "application/pdf" } }
        // Back returns from the detail to the lessons list before the course is changed.
        activity.onBackPressedDispatcher.onBackPressed(); idle()

        // The app bar is expanded so that all_courses_button, which it holds, is on screen.
        swipe(down = true)
        click(R.id.all_courses_button)
        assertEquals("ChooseCourseFragment", screen().javaClass.simpleName)
        click(R.id.course_obshenie)
        assertEquals("LessonsFragment", screen().javaClass.simpleName)
        assertEquals(1, list(R.id.lesson_recycler_view).adapter!!.itemCount)
        // The chosen course is stored under chooseYear in the provodnikSp preferences, which is
        // how it persists.
        assertEquals("obshenie", app.getSharedPreferences("provodnikSp", 0).getString("chooseYear", null))
    }

    // E4, E5: a lesson's quiet-time button opens the week; signed out, a day's checkbox opens the
    // sign-in dialog and its Cancel leaves the day unticked; signed in, the checkbox writes its
    // completedDay and unchecking deletes it; a day opens its text, Save stays off for blank text and
    // stores the answer; signed out, Save opens the sign-in dialog.
    @Test
    fun quietTime() {
        // This is the document that ticking Monday writes for user u1. The assertions below read
        // it directly.
        val monday = db.document("users/u1/quietTime/poklonenie/completed/1/completedDay/monday")
        tab(R.id.navigation_lessons)
        clickRow(R.id.lesson_recycler_view, 0, R.id.quiet_time_button)
        assertEquals("QuietTimeWeekFragment", screen().javaClass.simpleName)
        // The week shows one row per day, so seven.
        assertEquals(7, list(R.id.recycler_view).adapter!!.itemCount)
        clickRow(R.id.recycler_view, 0, R.id.week_check_box)
        // single() fails the test unless exactly one AuthDialog is showing.
        val signIn = screen().childFragmentManager.fragments.filterIsInstance<AuthDialog>().single()
        Host.tap(signIn.requireView().findViewById(R.id.cancel_button)); idle()
        val box = list(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.CheckBox>(R.id.week_check_box)
        // Both the box and the document must be absent after Cancel.
        assertFalse(box.isChecked || monday.get().result.exists())

        // The user id u1 matches the path in monday, so ticks from now on land in that document.
        auth.setUser(FirebaseUser("u1"))
        clickRow(R.id.recycler_view, 0, R.id.week_check_box)
        assertTrue(monday.get().result.exists())
        // A second tap on the same box unticks it and deletes the document.
        clickRow(R.id.recycler_view, 0, R.id.week_check_box)
        assertFalse(monday.get().result.exists())

        // A tap on the row itself, not on its checkbox, opens that day's detail.
        clickRow(R.id.recycler_view, 0)
        assertEquals("QuietTimeDetailFragment", screen().javaClass.simpleName)
        assertEquals("Прочитайте", text(R.id.quiet_time_text))
        val save = find<View>(R.id.save_button)
        val field = find<EditText>(R.id.answer_edit_text)
        assertFalse(save.isEnabled)
        // Text of only spaces counts as blank, so Save stays disabled.
        field.setText("   ")
        assertFalse(save.isEnabled)
        field.setText("Мой ответ")
        click(R.id.save_button)
        // The answer is stored under the user, course, lesson and day, in a text field.
        assertEquals("Мой ответ", db.document("users/u1/quietTime/poklonenie/answer/1/monday/1").get().result.getString("text"))

        auth.signOut()
        // Signed out again, Save shows the sign-in dialog instead of writing.
        click(R.id.save_button)
        assertTrue(screen().childFragmentManager.fragments.any { it is AuthDialog })
    }

    // G1, G2, G3: Profile's seminars open the category grid, a category its materials, a material
    // its detail; media split into audio, YouTube and other files (an unknown type too); the mp3 row plays through the app's player, the YouTube row opens the player
    // screen and a PDF goes to the browser.
    @Test
    fun materials() {
        // The URI of this file is the MP3 entry's download URL, so playback reads a local file.
        val wav = Host.wav(app.cacheDir, "m.wav", 5).toURI().toString()
        // Material 5 gets four media: an MP3, a YouTube video, a PDF and one with no type. These
        // feed the three lists checked below.
        listOf(MediaFile(id = 1, type = "MP3", title = "Занятие", downloadUrl = wav),
            MediaFile(id = 2, type = "YOUTUBE_VIDEO", downloadUrl = "dQw4w9WgXcQ"),
            MediaFile(id = 3, type = "PDF", title = "Конспект", downloadUrl = "https://example.org/a.pdf"),
            MediaFile(id = 4, type = null, downloadUrl = "https://example.org/b.zip"),
        ).forEach { db.document("materials/ru/list/5/media/${it.id}").set(it) }
        tab(R.id.navigation_profile)
        click(R.id.seminars_button)
        assertEquals("MaterialsCategoryFragment", screen().javaClass.simpleName)
        clickRow(R.id.recycle_view, 0)
        assertEquals("MaterialsListFragment", screen().javaClass.simpleName)
        clickRow(R.id.recycle_view, 0, R.id.root_layout)
        assertEquals("MaterialDetailFragment", screen().javaClass.simpleName)
        assertEquals("Семинар", text(R.id.seminar_title_field))
        // The audio list fills asynchronously; the test waits for its single MP3 row.
        Host.idleUntil { list(R.id.audio_recycle_view).adapter!!.itemCount == 1 }

        clickRow(R.id.audio_recycle_view, 0, R.id.player_item)
        var controller: androidx.media3.session.MediaController? = null
        // A separate MediaController is built through PlayerManagerImpl to read what the app's
        // player is playing.
        com.ixrirel.dmitriy.poklonenie.domain.manager.impl.PlayerManagerImpl(app).getMediaController { controller = it }
        // The mediaId "1" is the MP3 entry's id, which shows that the tapped row started that
        // item.
        Host.idleUntil { controller?.currentMediaItem?.mediaId == "1" }
        // The test's own controller is released so that it does not outlive the test.
        controller!!.release()

        clickRow(R.id.youtube_video_recycler_view, 0, R.id.youtube_video_single_play_button)
        val youtube = shadowOf(app).nextStartedActivity
        // The started intent names YoutubePlayerActivity and carries the id under the "videoId"
        // key that the activity reads.
        assertEquals("YoutubePlayerActivity" to "dQw4w9WgXcQ", youtube.component!!.shortClassName.substringAfterLast('.') to youtube.getStringExtra("videoId"))
        // The PDF and the entry with a null type both fall into the other-files list, which gives
        // two rows.
        assertEquals(2, list(R.id.media_files_recycle).adapter!!.itemCount)
        // Row 0 is the PDF. Tapping it sends its URL out with ACTION_VIEW.
        clickRow(R.id.media_files_recycle, 0)
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.org/a.pdf", browser.action to browser.dataString)
    }
}
