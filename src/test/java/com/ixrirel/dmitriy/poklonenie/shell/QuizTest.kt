/*
 * Drives the four-page quiz screen in Robolectric, signed in as uid u1, and checks what a save
 * leaves in Firestore and on screen. Each test goes through goToLastPage, which fills the fields
 * page by page with click and type, then reads the document quiz/u1 and the newest AlertDialog.
 * click and pressDialogButton drain the main looper after each click, so page changes, the save
 * callback and the dialog exist before the next step. The activity is built lazily on first use,
 * so properties set at the start of a test are already in place when it starts.
 */
package com.ixrirel.dmitriy.poklonenie.shell

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz
import com.ixrirel.dmitriy.poklonenie.view.quiz.QuizActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    private val firestore = FirebaseFirestore.getInstance()

    @Before
    fun signIn() {
        // Clearing persistence first keeps a quiz/u1 document from an earlier test from being read
        // back as this test's save.
        firestore.clearPersistence()
        // This uid is the one the save test finds both in the stored quiz and in the path quiz/u1.
        System.setProperty("auth.uid", "u1")
        // Runs after auth.uid is set and before any test touches the lazily built activity.
        FirebaseAuthUIActivityResultContract().getSynchronousResult(ApplicationProvider.getApplicationContext<Context>(), Intent())
    }

    @After
    fun signOut() {
        // System properties outlive the test instance, so a leftover firestore.error would make
        // the next test's save fail as well.
        System.clearProperty("auth.uid")
        System.clearProperty("firestore.error")
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * The activity is created, started and resumed on first use, which in the failing test comes
     * after firestore.error is set.
     */
    private val activity by lazy { Robolectric.buildActivity(QuizActivity::class.java).setup().get() }
    private val pager by lazy { activity.findViewById<ViewPager>(R.id.quiz_view_pager) }
    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        // Idling runs what the click posted, such as the pager move or the save callback, before
        // the next field is typed.
        shadowOf(Looper.getMainLooper()).idle()
    }
    /**
     * No idle here: setText changes the field directly, and the next click drains the looper
     * anyway.
     */
    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
    /**
     * The walk also goes back from page 2 to index 0 and forward again; the text typed on page 2
     * has to survive that round trip, as the saved answer shows.
     */
    private fun goToLastPage() {
        // With this choice the saved quiz holds the status Другое and the typed text in
        // otherStatus.
        click(R.id.quiz_radio_button_other)
        type(R.id.quiz_other_status_editText, "регент")
        type(R.id.quiz_city_editText, "Минск")
        click(R.id.quiz_page1_next_button)
        type(R.id.quiz_how_know_editText, "от друга")
        click(R.id.quiz_page2_previous_button)
        assertEquals(0, pager.currentItem)
        click(R.id.quiz_page1_next_button)
        click(R.id.quiz_page2_next_button)
        type(R.id.quiz_what_cons_editText, "мало аккордов")
        click(R.id.quiz_page3_next_button)
        // Index 3 is the fourth and last page, whose button saves.
        assertEquals(3, pager.currentItem)
        type(R.id.quiz_what_materials_editText, "проповеди")
        click(R.id.quiz_page4_save_button)
    }
    /**
     * The cast throws ClassCastException if the latest tracked dialog is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun pressDialogButton() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pagesMoveAndSaveStoresTheFilledQuiz() {
        goToLastPage()
        // toObject gives null for a missing document, and the !! turns that into a failure.
        val saved = firestore.document("quiz/u1").get().result.toObject(Quiz::class.java)!!
        // The expected values follow the order of the fields in the with block: uid, status, other
        // status, city and the three free-text answers.
        assertEquals(listOf("u1", "Другое", "регент", "Минск", "от друга", "мало аккордов", "проповеди"),
            with(saved) { listOf(idUser, status, otherStatus, city, howDidYouFindAboutProvodnik, whatAreTheCons, areMaterialsNeeded) })
        assertEquals("Опрос сохранен!", dialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        pressDialogButton()
        // The positive button of the success dialog closes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailingSaveShowsTheErrorDialogAndTheButtonAgain() {
        // Set before goToLastPage first touches the activity, so it is in force when the save
        // runs.
        System.setProperty("firestore.error", "offline")
        goToLastPage()
        // Nothing may be stored: toObject on a missing document yields null.
        assertNull(firestore.document("quiz/u1").get().result.toObject(Quiz::class.java))
        assertEquals("Ошибка!", dialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        pressDialogButton()
        // Once the error dialog is dismissed, the save button shows again so the user can retry.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.quiz_page4_save_button).visibility)
    }
}
