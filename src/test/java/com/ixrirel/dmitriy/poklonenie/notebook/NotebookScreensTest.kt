/*
 * Drives the notes and prayer screens inside a real MainActivity, from navigation and taps down to
 * the documents stored in Firestore. Each test is prepared by start(): it reseeds user u1's notes
 * and prayers, releases leftover media sessions, binds the audio service, builds the activity and
 * opens the profile tab. Tests then move through the NavHostFragment and tap views on the current
 * screen or its newest dialog. After each tap they idle the main looper so that writes and list
 * updates land. Results are checked against Firestore documents and toast text. stop() takes
 * everything down again in reverse.
 */
package com.ixrirel.dmitriy.poklonenie.notebook

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.media3.session.MediaSession
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.note.Entry
import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray
import com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player.AudioService
import com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainActivity
import com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive_detail.PrayArchiveDetailFragment
import com.ixrirel.dmitriy.poklonenie.shell.Host
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The notebook screens as MainActivity hosts them, over the Firestore replacement. */
@RunWith(RobolectricTestRunner::class)
class NotebookScreensTest {
    /**
     * A single Firestore instance is shared by the seeding code, the screens and the checks, so
     * what the UI writes can be read back here.
     */
    private val db = FirebaseFirestore.getInstance()
    /**
     * Assigned in start() once the activity exists; navigation and screen lookups go through it.
     */
    private lateinit var host: NavHostFragment
    /**
     * Bound before the activity is built and destroyed in stop().
     */
    private lateinit var audio: AudioService

    /**
     * The controller is kept rather than the activity so that stop() can move it through pause,
     * stop and destroy.
     */
    private lateinit var activity: ActivityController<MainActivity>

    @After
    fun stop() {
        // The activity is destroyed before the service; a final idle then flushes the callbacks
        // that teardown posts.
        activity.pause().stop().destroy()
        audio.onDestroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Before
    fun start() {
        // Clears what earlier tests stored, so each test starts from exactly one note and two
        // prayers.
        db.clearPersistence()
        db.document("users/u1/notebook/1").set(Entry(1, "first", "01.01.2024"))
        db.document("users/u1/prayerBook/1").set(Pray(1, "health", "for mum", 1_000L))
        db.document("users/u1/prayerBook/2").set(Pray(2, "work", "for a job", 2_000L))
        // MainActivity binds the player's service; a session another test class left open in this
        // JVM would block the new one, so it is released first.
        MediaSession::class.java.getDeclaredField("SESSION_ID_TO_SESSION_MAP").apply { isAccessible = true }
            .let { (it.get(null) as Map<*, *>).values.toList().forEach { session -> (session as MediaSession).release() } }
        // Must come before the activity is built, because MainActivity binds to this service.
        audio = Host.bindAudioService(ApplicationProvider.getApplicationContext())
        activity = Robolectric.buildActivity(MainActivity::class.java).also {
            // The flag is written with commit() on the still-uncreated activity, so it is stored
            // before setup() runs onCreate.
            it.get().getSharedPreferences("provodnikSp", Context.MODE_PRIVATE).edit().putBoolean("IS_FIRST_ENTER", false).commit()
        }.setup()
        // The container id has to match the NavHostFragment in MainActivity's layout.
        host = activity.get().supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // Starts every test from the profile tab, which the notebook destinations are opened from.
        host.navController.navigate(R.id.navigation_profile); idle()
    }

    /**
     * A fixed two seconds of main-looper time lets posted work and animation delays finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    /**
     * The current screen is the NavHostFragment's primary navigation fragment; it throws if none
     * is set.
     */
    private fun screen(): Fragment = host.childFragmentManager.primaryNavigationFragment!!
    /**
     * The newest DialogFragment on the current screen is used, so a confirm dialog opened from a
     * menu dialog wins over that menu.
     */
    private fun dialog(): View = screen().childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    /**
     * Typing does not idle, because no write follows until a button is clicked.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Each notebook destination gets the user id through the "userId" argument.
     */
    private fun open(destination: Int) { host.navController.navigate(destination, bundleOf("userId" to "u1")); idle() }
    private fun list(): RecyclerView = screen().requireView().findViewById(R.id.recycle_view)
    /**
     * Reads the task's result directly, without waiting, so a write has to have finished when this
     * is called.
     */
    private fun exists(path: String) = db.document(path).get().result.exists()

    // I1 + I2: the list follows writes; a new note is written from the editor; delete goes through
    // the menu and the confirm dialog.
    @Test
    fun notesListEditorAndDeleteThroughConfirm() {
        open(R.id.notebookFragment)
        // Only the one seeded note is in the list.
        assertEquals(1, list().adapter!!.itemCount)
        screen().requireView().click(R.id.add_button)
        screen().requireView().type(R.id.edit_text, "second")
        screen().requireView().click(R.id.save_button)
        // The toast text is compared to the Russian string the editor shows after saving.
        assertEquals("Сохранено", ShadowToast.getTextOfLatestToast())
        host.navController.popBackStack(); idle()
        // The new note is listed above the seeded one, at child 0.
        assertEquals(listOf("second", "first"), (0..1).map { list().getChildAt(it).findViewById<TextView>(R.id.title_field).text.toString() })

        list().getChildAt(1).click(R.id.more_button)
        dialog().click(R.id.delete_button)
        // Tapping delete in the menu only opens the confirm dialog, so the document still exists.
        assertTrue(exists("users/u1/notebook/1"))
        dialog().click(R.id.confirm_button)
        assertFalse(exists("users/u1/notebook/1"))
        assertEquals(1, list().adapter!!.itemCount)
    }

    // J1 + J2: the swipe hint shows with two prayers; a blank title is refused; archiving asks
    // to confirm and for the answer; the archive (J3) shows it and deletes it after confirming.
    @Test
    fun prayerCardsEditorAndArchive() {
        open(R.id.prayerNotebookFragment)
        // The swipe hint is visible because there are two seeded prayers.
        assertTrue(screen().requireView().findViewById<View>(R.id.swipe_anim).visibility == View.VISIBLE)
        screen().requireView().click(R.id.add_button)
        // Save is clicked with the title left blank.
        screen().requireView().click(R.id.save_button)
        assertEquals("Введите заголовок", ShadowToast.getTextOfLatestToast())
        // The refused save wrote nothing, so the count stays at two.
        assertEquals(2, db.collection("users/u1/prayerBook").get().result.documents.size)
        host.navController.popBackStack(); idle()

        // The top card of the stack is the last child drawn, here the "work" prayer.
        val top = list().getChildAt(list().childCount - 1)
        assertEquals("work", top.findViewById<TextView>(R.id.title_field).text)
        top.click(R.id.archive_button)
        dialog().click(R.id.confirm_button)
        // The answer dialog opens only after the archive has been confirmed.
        dialog().type(R.id.answer_edit_text, "new job")
        dialog().click(R.id.save_button)
        assertFalse(exists("users/u1/prayerBook/2"))
        assertEquals("new job", db.document("users/u1/prayerArhive/2").get().result.toObject(Pray::class.java)!!.prayAnswer)
        // With one prayer left the hint is hidden.
        assertFalse(screen().requireView().findViewById<View>(R.id.swipe_anim).visibility == View.VISIBLE)

        host.navController.navigate(R.id.action_prayerNotebookFragment_to_archivePrayFragment, bundleOf("userId" to "u1")); idle()
        // Tapping an archive row opens the detail screen with the stored answer.
        list().getChildAt(0).performClick(); idle()
        assertTrue(screen() is PrayArchiveDetailFragment)
        assertEquals("new job", screen().requireView().findViewById<TextView>(R.id.answer_field).text)
        host.navController.popBackStack(); idle()
        list().getChildAt(0).click(R.id.more_button)
        dialog().click(R.id.delete_button)
        // As in the notes list, delete alone keeps the document until confirm is clicked.
        assertTrue(exists("users/u1/prayerArhive/2"))
        dialog().click(R.id.confirm_button)
        assertFalse(exists("users/u1/prayerArhive/2"))
    }
}
