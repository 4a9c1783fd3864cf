/*
 * Robolectric tests of three profile screens, each shown inside a bare AppCompat host activity:
 * the day/night theme sheet wired to ProfileViewModel over theme preferences, the donate sheet's
 * copy button, and the feedback form's send button. show() adds a fragment to the activity's
 * content frame and waits, through the inherited until() loop, for its view to exist, so every
 * test starts from an inflated fragment. The theme test depends on a fixed starting night mode.
 * The feedback test reads the chooser intent that the activity recorded as started.
 */
package com.ixrirel.dmitriy.poklonenie.profile

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.app_theme.AppTheme
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.DayNightUseCaseImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.day_night_theme.DayNightThemeDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.donate.DonateFragment
import com.ixrirel.dmitriy.poklonenie.presentation.feature.feedback.FeedbackFragment
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile.ProfileEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile.ProfileViewModel
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sets the app theme before super.onCreate, while it still takes effect for the window and for the
 * views the added fragments inflate.
 */
class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest : ProfileTestBase() {

    /**
     * Lazy: the activity is created and resumed on first use by show(), so there is one host per
     * test instance.
     */
    private val activity by lazy { Robolectric.buildActivity(HostActivity::class.java).setup().get() }

    /**
     * commitNow attaches the fragment at once, then the looper runs until its view exists; the
     * same instance is returned so calls can chain on it.
     */
    private fun <F : Fragment> show(fragment: F): F = fragment.also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        until { it.view != null }
    }

    // F1 + rule: the sheet's choice is stored and applied; choosing the stored theme again changes nothing.
    @Test
    fun themeChoiceIsStoredAndAppliedOnlyWhenItChanges() {
        // Mode 0 is MODE_PRIVATE. The same file is read again at the end by a fresh
        // DayNightUseCaseImpl to check what was stored.
        val prefs = app.getSharedPreferences("theme", 0)
        val vm = ProfileViewModel(userRepository, authManager, DayNightUseCaseImpl(prefs))
        // Fixes the starting mode as NO so the first pick can be checked against a known value.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        fun pick(button: Int) {
            // A new sheet is shown for each pick, and its callback forwards the chosen theme to
            // the view model as an AppThemeSelected event.
            val sheet = show(DayNightThemeDialog { vm.handleEvent(ProfileEvent.AppThemeSelected(it)) })
            sheet.requireView().findViewById<android.view.View>(button).performClick()
            // until { true } idles the looper once, 100 ms of clock, so the work the click posted
            // runs before the next step.
            until { true }
        }
        pick(R.id.system_button)
        // Choosing SYSTEM leaves the night mode at NO rather than switching it.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        pick(R.id.dark_button)
        // Waits instead of asserting at once, because the dark mode may be applied only after more
        // looper work.
        until { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        // A second use case over the same preferences reads DARK back, so the choice was persisted
        // and not only applied.
        assertEquals(AppTheme.DARK, DayNightUseCaseImpl(prefs).getCurrentTheme())
    }

    // F2: the card number goes to the clipboard without spaces.
    @Test
    fun donateCopiesCardNumber() {
        val sheet = show(DonateFragment())
        sheet.requireView().findViewById<android.view.View>(R.id.copy_button).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text must equal the resource string with every space removed. For example, a
        // number written as four groups of four digits comes out as sixteen digits in one run.
        assertEquals(app.getString(R.string.donate_card_number).replace(" ", ""), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    // F3 + rule: Send stays off for blank text and sends a mail intent once there is text.
    @Test
    fun feedbackSendsMailOnlyWithText() {
        val view = show(FeedbackFragment()).requireView()
        val send = view.findViewById<android.view.View>(R.id.send_button)
        val field = view.findViewById<TextInputLayout>(R.id.text_input_layout).editText!!
        // Send starts disabled while the field is empty. Text made only of spaces also keeps it
        // disabled.
        assertFalse(send.isEnabled)
        field.setText("   ")
        assertFalse(send.isEnabled)
        field.setText("Спасибо")
        assertTrue(send.isEnabled)
        send.performClick()
        // The fragment starts a chooser. The mail intent itself travels as the chooser's
        // EXTRA_INTENT and is read with the typed getParcelableExtra overload.
        val chooser = shadowOf(activity).nextStartedActivity
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto:${FeedbackFragment.RECIPIENT_EMAIL}", mail.action to mail.dataString)
        // The body carries the typed text with one leading space before it.
        assertEquals(" Спасибо", mail.getStringExtra(Intent.EXTRA_TEXT))
    }
}
