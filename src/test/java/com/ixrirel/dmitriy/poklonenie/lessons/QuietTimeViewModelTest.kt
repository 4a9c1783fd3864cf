/*
 * Robolectric tests that run the quiet-time week and day ViewModels on real repositories over the
 * Firestore and Auth instances. Each test starts from one seeded quiet time (id 4) in the selected
 * course, with a completed Tuesday and a saved Wednesday answer for user u1. It then sends events
 * and idles the main looper so the asynchronous loads land before it asserts on state, actions or
 * stored documents.
 */
package com.ixrirel.dmitriy.poklonenie.lessons

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.QuietTimeRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.UserRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.DayOfWeek
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.QuietTime
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.QuietTimeRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.UserRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.AuthManagerImpl
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.CourseManagerImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.Course
import com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail.QuietTimeDetailAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail.QuietTimeDetailEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail.QuietTimeDetailViewModel
import com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week.QuietTimeWeekAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week.QuietTimeWeekEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week.QuietTimeWeekViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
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
class QuietTimeViewModelTest {
    private val db = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The course manager keeps the selected course in the app's "provodnikSp" preferences, and the
     * repository is given this manager, so the course segment in the paths below follows the
     * selection.
     */
    private val courseManager = CourseManagerImpl(app.getSharedPreferences("provodnikSp", Context.MODE_PRIVATE))
    private val userRepository = UserRepositoryImpl(UserRemoteDataSource(db), auth, FirebaseStorage.getInstance())
    private val authManager = AuthManagerImpl(AuthUI.getInstance(), app, auth, userRepository)
    private val repository = QuietTimeRepositoryImpl(QuietTimeRemoteDataSource(db), courseManager)
    private val quietTime = QuietTime(id = 4, title = "L4", verseMonday = "Пс. 1", verseWednesday = "Ин. 3:16", textWednesday = "<b>Так</b>")
    /**
     * Completed-day documents sit under the user, the course and quiet time 4, one document per
     * day, named by the day.
     */
    private val days = "users/u1/quietTime/poklonenie/completed/4/completedDay"
    private val answer = "users/u1/quietTime/poklonenie/answer/4/wednesday/4"

    @Before
    fun seed() {
        // Empties the store so documents from an earlier test can't change what this one sees.
        db.clearPersistence()
        // Selected before seeding because every path written below uses the poklonenie segment.
        courseManager.saveSelectedCourse(Course.POKLONENIE)
        db.document("data/quietTime/poklonenie/4").set(quietTime)
        db.document("$days/tuesday").set(hashMapOf("name" to "tuesday"))
        db.document(answer).set(hashMapOf("text" to "старый ответ"))
        auth.setUser(FirebaseUser("u1"))
    }

    /**
     * Leaves no user signed in for the next test.
     */
    @After
    fun signOut() = auth.signOut()

    /**
     * Advances the main looper's clock by one second and runs the tasks that fall due, so posted
     * results reach the ViewModel.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Each call builds a new week ViewModel over the same shared repositories.
     */
    private fun week() = QuietTimeWeekViewModel(repository, courseManager, userRepository, authManager)

    // The week shows the user's completed days of this quiet time, in the selected course, checked
    // and each day's verse.
    @Test
    fun weekShowsTheUsersCompletedDays() {
        val vm = week()
        vm.handleEvent(QuietTimeWeekEvent.Setup(Lesson(id = 1, title = "L4"))); idle()
        val items = vm.uiState.value.adapterData
        // One item per DayOfWeek entry, in enum order.
        assertEquals(DayOfWeek.entries.toList(), items.map { it.dayOfWeek })
        assertEquals(listOf(DayOfWeek.TUESDAY), items.filter { it.isCompleted }.map { it.dayOfWeek })
        // The first item carries verseMonday.
        assertEquals("Пс. 1", items[0].place)

        // Another course's quiet time with the same id has its own completed days.
        db.document("data/quietTime/osvashenie/4").set(quietTime)
        // With the other course selected, the seeded Tuesday under poklonenie no longer counts for
        // quiet time 4.
        courseManager.saveSelectedCourse(Course.OSVASHENIE)
        val other = week()
        other.handleEvent(QuietTimeWeekEvent.Setup(Lesson(id = 1, title = "L4"))); idle()
        assertTrue(other.uiState.value.adapterData.none { it.isCompleted })
    }

    // Signed out, a checkbox writes nothing and asks for sign-in; a lesson without quiet time shows the error layout.
    @Test
    fun signedOutCheckAsksForSignInAndMissingQuietTimeShowsError() = runBlocking {
        // Signed out before setup, so no completed day is shown even though the Tuesday document
        // exists.
        auth.signOut()
        val vm = week()
        vm.handleEvent(QuietTimeWeekEvent.Setup(Lesson(id = 1, title = "L4"))); idle()
        assertTrue(vm.uiState.value.adapterData.none { it.isCompleted })
        vm.handleEvent(QuietTimeWeekEvent.OnItemCheckedChanged(DayOfWeek.MONDAY, true)); idle()
        // first() suspends inside runBlocking until the ViewModel emits its action.
        assertEquals(QuietTimeWeekAction.ShowAuthDialog, vm.uiAction.first())
        // The Monday document would exist if the check had been written.
        assertFalse(db.document("$days/monday").get().result.exists())

        val other = week()
        // No quiet time is seeded for this lesson, so the week falls back to the error layout.
        other.handleEvent(QuietTimeWeekEvent.Setup(Lesson(id = 2, title = "нет"))); idle()
        assertTrue(other.uiState.value.showErrorLayout)
    }

    // The day shows its verse and text with the saved answer; signed out, Save asks for sign-in and
    // writes nothing.
    @Test
    fun dayLoadsAndSavesTheAnswerOrAsksForSignIn() = runBlocking {
        val vm = QuietTimeDetailViewModel(repository, userRepository, authManager)
        vm.handleEvent(QuietTimeDetailEvent.Setup(quietTime, DayOfWeek.WEDNESDAY)); idle()
        assertEquals("Ин. 3:16", vm.uiState.value.title)
        assertEquals("<b>Так</b>", vm.uiState.value.htmlText)
        // The answer comes from the seeded Wednesday answer document.
        assertEquals("старый ответ", vm.uiState.value.answer)

        auth.signOut()
        vm.handleEvent(QuietTimeDetailEvent.SaveAnswer("другой")); idle()
        assertEquals(QuietTimeDetailAction.ShowAuthDialog, vm.uiAction.first())
        // The stored text is still the seeded one, so the signed-out save wrote nothing.
        assertEquals("старый ответ", db.document(answer).get().result.getString("text"))
    }
}
