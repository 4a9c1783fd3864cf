/*
 * Exercises the song detail view model and three pieces around it: the suggest-song screen, PDF
 * export and the listening count on the server. SongsEnv supplies the app context, preferences,
 * repositories and Firestore for these tests; each test gets a fresh env, and close runs after it.
 * detail builds the view model through env.vm with a PlayerManager that either does nothing or
 * counts its calls. The tests drive it only through handleEvent and read uiState, uiStateSettings
 * and the replay cache of uiAction, waiting with env.idle and env.waitUntil because setup and
 * server writes finish later.
 */
package com.ixrirel.dmitriy.poklonenie.songs

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.media3.session.MediaController
import com.google.firebase.firestore.DocumentSnapshot
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.shell.Host
import com.ixrirel.dmitriy.poklonenie.domain.manager.PdfManager
import com.ixrirel.dmitriy.poklonenie.domain.manager.PlayerManager
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.SongDetailConfigurationManagerImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail.SongDetailAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail.SongDetailEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail.SongDetailViewModel
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_suggest.SuggestSongFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SongDetailTest {
    private val env = SongsEnv()

    @After
    fun close() = env.close()

    /**
     * A PlayerManager that never calls back, for tests that do not look at playback.
     */
    private val noPlayer = object : PlayerManager {
        override fun getMediaController(callback: (MediaController) -> Unit) {}
        override fun releaseMediaController() {}
    }

    private fun detail(player: PlayerManager = noPlayer): SongDetailViewModel = env.vm {
        SongDetailViewModel(SongDetailConfigurationManagerImpl(env.prefs, env.app), player, env.songs,
            env.favorites, PdfManager(env.app), env.users)
    }

    /**
     * Inside the body, repeat with a count and a lambda is the standard-library function, not this
     * extension, so vm.repeat(e, 7) just sends e seven times.
     */
    private fun SongDetailViewModel.repeat(event: SongDetailEvent, times: Int) = repeat(times) { handleEvent(event) }

    // C8 + bounds: chords coloured, tonality +-, capo 0..5, text size 12..35, chords off; signed out the favorite asks to sign in.
    @Test
    fun detailTransposesWithinBoundsAndHidesChords() {
        val vm = detail()
        // The setup text puts the chord line "Am C" above the lyric line.
        vm.handleEvent(SongDetailEvent.Setup(env.song(1, "Благодать", "Am C\nо благодать", "5")))
        env.idle()
        // In the HTML song text each chord is wrapped in bold font tags of this colour.
        assertTrue(vm.uiState.value.songText.contains("""<font color="#42B1FF"><b>Am</b></font>"""))
        vm.handleEvent(SongDetailEvent.TonalityIncreaseButtonOnClick)
        // One step up moves each chord a semitone: Am becomes Bm and C becomes C#.
        assertTrue(vm.uiState.value.songText.contains(">Bm<") && vm.uiState.value.songText.contains(">C#<"))
        vm.repeat(SongDetailEvent.TonalityDecreaseButtonOnClick, 2)
        // Two steps down from +1 give -1: Am becomes G#m, and C one semitone down is written H.
        assertTrue(vm.uiState.value.songText.contains(">G#m<") && vm.uiState.value.songText.contains(">H<"))
        assertEquals(-1, vm.uiStateSettings.value.tonalityCount)

        // The capo is already at 0, so a decrease leaves it there.
        vm.handleEvent(SongDetailEvent.CapodastrDecreaseButtonOnClick)
        assertEquals(0, vm.uiStateSettings.value.capoPosition)
        // Seven increases stop at the upper bound of 5.
        vm.repeat(SongDetailEvent.CapodastrIncreaseButtonOnClick, 7)
        assertEquals(5, vm.uiStateSettings.value.capoPosition)

        // Thirty steps reach either bound from anywhere inside 12..35. The bound is read from
        // uiState here and from uiStateSettings below, so both states carry the size.
        vm.repeat(SongDetailEvent.IncreaseTextSizeOnClick, 30)
        assertEquals(35f, vm.uiState.value.songTextSize)
        vm.repeat(SongDetailEvent.DecreaseTextSizeOnClick, 30)
        assertEquals(12f, vm.uiStateSettings.value.songTextSize)

        vm.handleEvent(SongDetailEvent.ShowChordSwitchChanged(false))
        // No closing tag follows an m, so no minor chord is rendered.
        assertFalse(vm.uiState.value.songText.contains("m<"))
        assertTrue(vm.uiState.value.songText.contains("о благодать"))
        // with chords off, moving the capo or the key keeps them hidden
        vm.handleEvent(SongDetailEvent.CapodastrDecreaseButtonOnClick)
        vm.handleEvent(SongDetailEvent.TonalityIncreaseButtonOnClick)
        assertFalse(vm.uiState.value.songText.contains("m<"))

        vm.handleEvent(SongDetailEvent.FavoriteClicked)
        // No user was signed in during this test, so the last action is the sign-in dialog.
        assertEquals(SongDetailAction.ShowAuthDialog, vm.uiAction.replayCache.last())
    }

    // C8 sample: a song with a sample shows the sample row and asks the app's PlayerManager for the controller.
    @Test
    fun sampleIsPreparedThroughThePlayerManager() {
        val url = "https://songs.example/sample/1.mp3"
        // Gives the shadow retriever a duration of 185000 ms for this URL, for when the view model
        // reads it.
        ShadowMediaMetadataRetriever.addMetadata(url, MediaMetadataRetriever.METADATA_KEY_DURATION, "185000")
        var asked = 0
        val vm = detail(object : PlayerManager {
            override fun getMediaController(callback: (MediaController) -> Unit) { asked++ }
            override fun releaseMediaController() {}
        })
        vm.handleEvent(SongDetailEvent.Setup(env.seedSongs()[0].copy(sampleSongUrl = url)))
        // The sample row flag turns on once the sample is prepared.
        env.waitUntil { vm.uiStateSettings.value.showSongExample }
        // Preparing the sample asks for the controller exactly once.
        assertEquals(1, asked)
    }

    // C8: after about two minutes on the song its listening count on the server goes up by one.
    @Test
    fun listeningCountIsRaisedAfterTwoMinutes() {
        env.seedServer()
        val vm = detail()
        vm.handleEvent(SongDetailEvent.Setup(env.seedSongs()[0]))
        // After the first idle(60) the server still holds the seeded count of 5.
        env.idle(60)
        assertEquals("5", serverCount(1))
        // With another 70, 130 in all, the count on the server must reach 6.
        env.idle(70)
        env.waitUntil { serverCount(1) == "6" }
    }

    /**
     * Reads one song document from the env's Firestore and returns its count, which is stored as a
     * string.
     */
    private fun serverCount(id: Long): String? {
        var snapshot: DocumentSnapshot? = null
        env.db.document("songs/$id").get().addOnSuccessListener { snapshot = it }
        // The listener fires on a later turn, so the read waits until it has set the snapshot.
        env.waitUntil { snapshot != null }
        return snapshot!!.getString("relativeNumberSong")
    }

    // C10: Send is enabled only for non-blank text and opens a mail chooser with the text.
    @Test
    fun suggestSongSendsAMailOnlyWithText() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its view can be read right away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SuggestSongFragment()).commitNow()
        val root = activity.supportFragmentManager.fragments.single().requireView()
        val send = root.findViewById<android.view.View>(R.id.send_button)
        val field = root.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.text_input_layout).editText as EditText
        // The field starts empty, so Send starts disabled.
        assertFalse(send.isEnabled)
        // Whitespace alone counts as blank and keeps Send disabled.
        field.setText("   ")
        assertFalse(send.isEnabled)
        field.setText("Новая песня")
        assertTrue(send.isEnabled)
        send.performClick()
        // The started activity is a chooser whose EXTRA_INTENT holds the mail intent.
        val chooser = shadowOf(activity).nextStartedActivity
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mailto data URI means only mail apps match the ACTION_SENDTO intent.
        assertEquals("mailto", mail.data!!.scheme)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Новая песня"))
    }

    // C11: the song is written as a PDF with the embedded font into Downloads and opened through the FileProvider, on the host set by Host.
    @Test
    fun songIsExportedToPdfInDownloads() {
        // Prepares device storage before the Downloads directory is resolved.
        Host.deviceStorage()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val ok = runBlocking { PdfManager(env.app).convertHtmlToPdf("Am<br>о благодать", "Моя Песня") }
        assertTrue(ok)
        // The file name is the title in lower case with the space replaced by an underscore: "Моя
        // Песня" gives "моя_песня.pdf".
        val file = File(downloads, "моя_песня.pdf")
        // Every PDF file starts with the four bytes %PDF.
        assertTrue(file.readBytes().take(4).toByteArray().decodeToString() == "%PDF")
        // Opening goes by the same title, so it resolves to the file just written.
        PdfManager(env.app).openPdfFile("Моя Песня")
        val view = shadowOf(env.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // The viewer gets a content URI under the app's FileProvider authority.
        assertEquals("com.ixrirel.dmitriy.poklonenie.fileprovider", view.data!!.authority)
    }
}
