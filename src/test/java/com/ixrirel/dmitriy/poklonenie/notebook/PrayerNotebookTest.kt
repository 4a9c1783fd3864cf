/*
 * Exercises the prayer notebook and prayer editor view models directly against Firestore and a
 * SharedPreferences-backed teach use case. Each test reseeds prayers p1 and p2 for user u1.
 * notebook() builds a fresh PrayerNotebookViewModel and idles until Setup has loaded the cards.
 * Tests send events and check uiState, the last entry in the uiAction replay cache, and the
 * documents in the prayerBook and prayerArhive collections.
 */
package com.ixrirel.dmitriy.poklonenie.notebook

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.PrayerNotebookRemoteDatasource
import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.PrayerNotebookRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.PrayerNotebookTeachUseCaseImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail.PrayDetailAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail.PrayDetailEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail.PrayDetailViewModel
import com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook.PrayerNotebookAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook.PrayerNotebookEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook.PrayerNotebookViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PrayerNotebookTest {
    private val db = FirebaseFirestore.getInstance()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val repository = PrayerNotebookRepositoryImpl(PrayerNotebookRemoteDatasource(db))
    /**
     * The teach state lives in the "teach" preferences file, so it outlives a view model; the
     * swipe-hint test relies on this.
     */
    private val teach = PrayerNotebookTeachUseCaseImpl(app.getSharedPreferences("teach", 0))
    /**
     * p1's prayDate (1_000) is earlier than p2's (2_000).
     */
    private val p1 = Pray(1, "health", "for mum", 1_000L)
    private val p2 = Pray(2, "work", "for a job", 2_000L)

    @Before
    fun seed() {
        db.clearPersistence()
        db.document("users/u1/prayerBook/1").set(p1)
        db.document("users/u1/prayerBook/2").set(p2)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun doc(path: String) = db.document(path).get().result
    /**
     * A new view model is built each time, so every call reloads the cards and the hint state from
     * storage.
     */
    private fun notebook() = PrayerNotebookViewModel(repository, teach).apply {
        handleEvent(PrayerNotebookEvent.Setup("u1")); idle()
    }

    // Archive rule: cards are live; archiving asks to confirm, then for the answer, and
    // moves the prayer with its answer and date; delete only after the confirm dialog.
    @Test
    fun prayerCardsArchiveWithAnswerAndDeleteAfterConfirm() {
        val vm = notebook()
        // The cards come out as p2 then p1, the reverse of seeding order.
        assertEquals(listOf(p2, p1), vm.uiState.value.adapterData)

        vm.handleEvent(PrayerNotebookEvent.MovePrayToArchiveButtonOnClick(p1))
        assertEquals(PrayerNotebookAction.OpenAddPrayToArchiveConfirmDialog(p1), vm.uiAction.replayCache.last())
        // Confirming does not archive yet; the answer dialog has to come first.
        vm.handleEvent(PrayerNotebookEvent.ConfirmMoveToArchiveOnClick(p1))
        assertEquals(PrayerNotebookAction.ShowPrayAnswerDialog(p1), vm.uiAction.replayCache.last())
        // Taken before the answer is sent, so the archive's dateCompleted must be at least this.
        val before = System.currentTimeMillis()
        // Dismissing the answer dialog with its text is what performs the move.
        vm.handleEvent(PrayerNotebookEvent.AnswerDialogDismissed(p1, "she is well")); idle()
        assertFalse(doc("users/u1/prayerBook/1").exists())
        val archived = doc("users/u1/prayerArhive/1").toObject(Pray::class.java)!!
        // Copying the stored dateCompleted into the expected value means only the answer and the
        // date may differ from p1.
        assertEquals(p1.copy(prayAnswer = "she is well", dateCompleted = archived.dateCompleted), archived)
        assertTrue(archived.dateCompleted >= before)
        assertEquals(PrayerNotebookAction.ShowMessage(R.string.move_pray_to_archive_success), vm.uiAction.replayCache.last())
        // The card list updates from the store, with no reload event.
        assertEquals(listOf(p2), vm.uiState.value.adapterData)

        vm.handleEvent(PrayerNotebookEvent.DeletePrayOnClick(2))
        assertEquals(PrayerNotebookAction.OpenDeletePrayConfirmDialog(2), vm.uiAction.replayCache.last())
        // Asking to delete only opens the confirm dialog.
        assertTrue(doc("users/u1/prayerBook/2").exists())
        vm.handleEvent(PrayerNotebookEvent.ConfirmDeletePrayOnClick(2)); idle()
        assertFalse(doc("users/u1/prayerBook/2").exists())
        assertTrue(vm.uiState.value.adapterData.isEmpty())
    }

    // The swipe hint shows only with more than one prayer, and never again once a card was swiped.
    @Test
    fun swipeHintNeedsTwoPrayersUntilTeachDone() {
        // Leaves a single prayer, so the hint must stay hidden.
        db.document("users/u1/prayerBook/2").delete()
        assertFalse(notebook().uiState.value.showSwipeAnim)
        db.document("users/u1/prayerBook/2").set(p2)
        val vm = notebook()
        assertTrue(vm.uiState.value.showSwipeAnim)
        // Reporting a changed card marks the swipe as learned.
        vm.handleEvent(PrayerNotebookEvent.OnItemChanged(1))
        assertFalse(vm.uiState.value.showSwipeAnim)
        // A new view model still hides the hint because the learned flag was stored in
        // preferences.
        assertFalse(notebook().uiState.value.showSwipeAnim)
    }

    // Prayer editor: a new prayer is stored with its text and goes back; an edit keeps its id and date.
    @Test
    fun prayEditorSavesNewAndEditedPrayers() {
        val vm = PrayDetailViewModel(repository)
        // A null prayer means a new card, shown with the "new" title.
        vm.handleEvent(PrayDetailEvent.Setup("u1", null)); idle()
        assertEquals(R.string.pray_card_title_new, vm.uiState.value.cardTitleResId)
        vm.handleEvent(PrayDetailEvent.SavePrayOnClick("family", "peace")); idle()
        // A successful save ends with GoBack.
        assertEquals(PrayDetailAction.GoBack, vm.uiAction.replayCache.last())
        // The new prayer has an id chosen by the code, so it is found by its title.
        val saved = db.collection("users/u1/prayerBook").get().result.documents
            .map { it.toObject(Pray::class.java)!! }.single { it.title == "family" }
        assertEquals("peace", saved.prayText)

        val edit = PrayDetailViewModel(repository)
        edit.handleEvent(PrayDetailEvent.Setup("u1", p1)); idle()
        assertEquals(R.string.pray_card_title_edit, edit.uiState.value.cardTitleResId)
        edit.handleEvent(PrayDetailEvent.SavePrayOnClick("health", "for mum and dad")); idle()
        val edited = doc("users/u1/prayerBook/1").toObject(Pray::class.java)!!
        // Editing keeps p1's original prayDate, as the assertion compares it with p1's.
        assertEquals("for mum and dad" to p1.prayDate, edited.prayText to edited.prayDate)
    }
}
