/*
 * Drives LessonDetailViewModel directly with a real PdfManager. After a Setup event, the ui state
 * shows loading, then the lesson's fields once the main looper has run. A ToPdfClick then produces
 * a PDF in the public Downloads folder. The export finishes outside the looper, so the test polls
 * in real time with a time limit.
 */
package com.ixrirel.dmitriy.poklonenie.lessons

import android.app.Application
import android.os.Environment
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.domain.manager.PdfManager
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail.LessonDetailEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail.LessonDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LessonDetailViewModelTest {

    // E3: the lesson's fields appear after loading; "to PDF" writes the lesson to Downloads.
    @Test
    fun lessonShowsItsFieldsAndExportsToPdf() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Only the view model and PdfManager take part; no fragment or activity is created.
        val vm = LessonDetailViewModel(PdfManager(app))
        vm.handleEvent(LessonDetailEvent.Setup(Lesson(id = 1, title = "Урок один", text = "<p>Текст</p>", biblePlace = "Ин. 4:24", bibleVerse = "Бог есть дух")))
        val looper = shadowOf(Looper.getMainLooper())
        // Loading is still true right after Setup, because the fields are filled only once the
        // main looper runs.
        assertTrue(vm.uiState.value.isLoading)
        // This advances the looper's clock by 500 ms, which runs any work posted with a delay up
        // to then.
        looper.idleFor(Duration.ofMillis(500))
        with(vm.uiState.value) {
            assertEquals(listOf(false, "Урок один", "Ин. 4:24", "Бог есть дух", "<p>Текст</p>"), listOf(isLoading, title, keyPlace, keyVerse, text))
        }

        // The expected file name is the title in lower case with the space as an underscore: "Урок
        // один" becomes "урок_один.pdf".
        val pdf = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "урок_один.pdf")
        // The old file is deleted first, so exists() can only pass for a file this run has
        // written.
        pdf.delete()
        vm.handleEvent(LessonDetailEvent.ToPdfClick)
        val end = System.currentTimeMillis() + 20_000
        // The loop sleeps 50 ms of real time and idles the looper on each pass. It stops once
        // conversion has ended and the file exists, or after 20 seconds.
        do { Thread.sleep(50); looper.idle() } while ((vm.uiState.value.htmlToPdfIsConverting || !pdf.exists()) && System.currentTimeMillis() < end)
        assertFalse(vm.uiState.value.htmlToPdfIsConverting)
        // A non-empty file shows that content was written, not only that the file was created.
        assertTrue(pdf.length() > 0)
    }
}
