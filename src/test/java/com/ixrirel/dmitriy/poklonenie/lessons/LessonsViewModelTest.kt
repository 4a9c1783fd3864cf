/*
 * Robolectric tests that drive LessonsViewModel with events and read its uiState, against a
 * Firestore store seeded with seven poklonenie lessons and one obshenie lesson. Each test builds a
 * fresh view model over real repositories, the app context and a CourseManagerImpl on the same
 * shared preferences the test inspects. Every handleEvent is followed by idle(), because the loads
 * finish on the main looper and the assertions would otherwise see the state from before the
 * event. One test runs ChooseCourseViewModel first and feeds the course from its result action
 * into LoadCourse.
 */
package com.ixrirel.dmitriy.poklonenie.lessons

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.LessonRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.MaterialsRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.LessonRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.MaterialsRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.CourseManagerImpl
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.GetStringFromResourcesUseCaseImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course.ChooseCourseAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course.ChooseCourseIntent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course.ChooseCourseViewModel
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.Course
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.LessonsEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.LessonsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
class LessonsViewModelTest {
    private val db = FirebaseFirestore.getInstance()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The view model's CourseManagerImpl reads and writes this same preferences file, so the test
     * can check what it stored under chooseYear.
     */
    private val prefs = app.getSharedPreferences("provodnikSp", Context.MODE_PRIVATE)

    @Before
    fun seed() {
        db.clearPersistence()
        // commit() writes synchronously, so no course saved by an earlier test is left when the
        // view model starts; the default-course checks depend on an empty file.
        prefs.edit().clear().commit()
        (1L..7L).forEach { db.document("data/lessons/poklonenie/$it").set(Lesson(id = it, title = "p$it")) }
        // A single obshenie lesson makes that course's first page shorter than five. No other
        // course gets documents, so sluzhenie comes back empty.
        db.document("data/lessons/obshenie/1").set(Lesson(id = 1, title = "o1"))
    }

    /**
     * Runs the main-looper tasks that fall due within one second of virtual time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun viewModel() = LessonsViewModel(
        LessonRepositoryImpl(LessonRemoteDataSource(db)), CourseManagerImpl(prefs), app,
        MaterialsRepositoryImpl(MaterialsRemoteDataSource(db)), GetStringFromResourcesUseCaseImpl(app)
    )

    // Paging: five lessons a page by id; the short second page ends paging.
    @Test
    fun lessonsHomeLoadsFivePerPageUntilAShortPage() {
        val vm = viewModel()
        vm.handleEvent(LessonsEvent.Setup); idle()
        val state = vm.uiState.value
        // Seven lessons and a page size of five: the first page is ids 1 to 5 in id order.
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), state.lessonList.map { it.id })
        assertFalse(state.isLastPage || state.isLoading)
        // With nothing stored, the default course leads the carousel.
        assertEquals(Course.POKLONENIE.databaseName, state.courseData.first().id)

        // The next page brings ids 6 and 7. Two is fewer than five, so isLastPage turns true.
        vm.handleEvent(LessonsEvent.PaginateData); idle()
        assertEquals((1L..7L).toList(), vm.uiState.value.lessonList.map { it.id })
        assertTrue(vm.uiState.value.isLastPage)
    }

    // The chosen course comes back as the result, is stored under chooseYear and moves to the front
    // of the course carousel; the others keep their order.
    @Test
    fun chosenCourseIsStoredAndShownFirst() = runBlocking {
        val choose = ChooseCourseViewModel()
        choose.handleIntent(ChooseCourseIntent.SelectCourse(Course.OBSHENIE))
        // first() suspends until the first action arrives, which is why this test runs inside
        // runBlocking.
        val chosen = (choose.uiAction.first() as ChooseCourseAction.SetResultOk).course

        val vm = viewModel()
        vm.handleEvent(LessonsEvent.Setup); idle()
        vm.handleEvent(LessonsEvent.LoadCourse(chosen)); idle()
        assertEquals("obshenie", prefs.getString("chooseYear", null))
        // Obshenie moves to the front, and poklonenie, osvashenie and sluzhenie follow in their
        // own order.
        assertEquals(listOf("obshenie", "poklonenie", "osvashenie", "sluzhenie"), vm.uiState.value.courseData.map { it.id })
        assertEquals(listOf(true, false, false, false), vm.uiState.value.courseData.map { it.isSelected })
        assertEquals(listOf("o1"), vm.uiState.value.lessonList.map { it.title })
        // One lesson is fewer than five, so the course is complete after its first page.
        assertTrue(vm.uiState.value.isLastPage)
        // A new manager over the same file reads the choice back, so it was persisted and not just
        // held in memory.
        assertEquals(CourseManagerImpl(prefs).getSelectedCourse(), Course.OBSHENIE)
    }

    // A course with no lessons shows the error layout.
    @Test
    fun emptyCourseShowsError() {
        val vm = viewModel()
        // LoadCourse works without a prior Setup. Sluzhenie has no seeded lessons, so the empty
        // result selects the error layout.
        vm.handleEvent(LessonsEvent.LoadCourse(Course.SLUZHENIE)); idle()
        assertTrue(vm.uiState.value.showErrorLayout)
    }
}
