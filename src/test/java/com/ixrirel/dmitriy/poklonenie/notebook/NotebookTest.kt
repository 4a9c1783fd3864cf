/*
 * Exercises NoteDetailViewModel's save rules directly, with no UI, against a
 * NotebookRepositoryImpl over Firestore. Each test seeds user u1 with notes 1 and 2, sends events
 * through handleEvent, and idles the main looper after each save. It reads the last emitted action
 * from the uiAction replay cache and checks what was stored in the notebook collection.
 */
package com.ixrirel.dmitriy.poklonenie.notebook

import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.NotebookRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.note.Entry
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.NotebookRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail.NoteDetailAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail.NoteDetailEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail.NoteDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotebookTest {
    private val db = FirebaseFirestore.getInstance()
    /**
     * The view model works on this real repository, so its writes land in the same db the checks
     * read.
     */
    private val repository = NotebookRepositoryImpl(NotebookRemoteDataSource(db))

    @Before
    fun seed() {
        // Leaves exactly notes 1 and 2, so any id above 2 can only come from a new note.
        db.clearPersistence()
        db.document("users/u1/notebook/1").set(Entry(1, "first", "01.01.2024"))
        db.document("users/u1/notebook/2").set(Entry(2, "second", "02.01.2024"))
    }

    /**
     * One second of main-looper time is enough for each write to finish before the next event or
     * check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    /**
     * Uses the task result without waiting, so it is only called after idle().
     */
    private fun note(id: Long) = db.document("users/u1/notebook/$id").get().result

    // Note editor rules: a new note opens with the keyboard and is stored; later saves keep its id; an existing
    // note is saved under its own id; blank text saves nothing.
    @Test
    fun noteEditorSavesNewAndExistingNotes() {
        val vm = NoteDetailViewModel(repository)
        vm.handleEvent(NoteDetailEvent.Setup("u1", null))
        // Setup with a null note means a new note, which asks for the keyboard first.
        assertEquals(NoteDetailAction.ShowKeyboard, vm.uiAction.replayCache.last())
        // Whitespace-only text counts as blank.
        vm.handleEvent(NoteDetailEvent.SaveNoteOnClick("  ")); idle()
        assertEquals(NoteDetailAction.ShowMessage(R.string.input_text), vm.uiAction.replayCache.last())
        assertEquals(2, db.collection("users/u1/notebook").get().result.documents.size)

        vm.handleEvent(NoteDetailEvent.SaveNoteOnClick("new")); idle()
        // The second save edits the note created by the first instead of adding another.
        vm.handleEvent(NoteDetailEvent.SaveNoteOnClick("new, edited")); idle()
        assertEquals(NoteDetailAction.ShowMessage(R.string.saved_success), vm.uiAction.replayCache.last())
        val docs = db.collection("users/u1/notebook").get().result.documents.map { it.toObject(Entry::class.java)!! }
        // Only one note has an id above the seeded 1 and 2, and it holds the edited text.
        assertEquals(listOf("new, edited"), docs.filter { it.id > 2 }.map { it.text })
        // The new note gets a date when it is saved.
        assertTrue(docs.last().date!!.isNotBlank())

        val edit = NoteDetailViewModel(repository)
        // Setup with an existing Entry makes the save write to that entry's id.
        edit.handleEvent(NoteDetailEvent.Setup("u1", Entry(1, "first", "01.01.2024")))
        edit.handleEvent(NoteDetailEvent.SaveNoteOnClick("first, edited")); idle()
        assertEquals("first, edited", note(1).toObject(Entry::class.java)!!.text)
    }
}
