/*
 * Robolectric tests that drive the profile, account and administration features end to end. Each
 * test builds real ViewModels over the base class's repositories, seeds users/ and quiz/
 * documents, sends events, waits with until for a state or action and then reads documents back to
 * check what was written. System properties set inside tests choose the next sign-in answer,
 * injected delete and Firestore errors and the storage folder, and the base class clears them
 * around every test. The last test taps through MainActivity's views instead of calling the
 * ViewModels.
 */
package com.ixrirel.dmitriy.poklonenie.profile

import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.auth.AuthState
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStatus
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStore
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.DayNightUseCaseImpl
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.NetworkConnectivityUseCaseImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.AdministrationAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.AdministrationEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.AdministrationViewModel
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainActivity
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthResult
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthUiState
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthViewModel
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile.ProfileAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile.ProfileEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile.ProfileUiState
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile.ProfileViewModel
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit.EditProfileAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit.EditProfileEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit.EditProfileUiStateNew
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit.EditProfileViewModel
import com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires.AppReviewQuestionnairesAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires.AppReviewQuestionnairesEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires.AppReviewQuestionnairesViewModel
import com.ixrirel.dmitriy.poklonenie.shell.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : ProfileTestBase() {

    /**
     * Reads .result straight away, so the get task must be complete when it returns; an incomplete
     * Task throws instead of waiting.
     */
    private fun doc(path: String) = db.document(path).get().result

    /**
     * The day/night use case gets its own preferences file, "p".
     */
    private fun profileViewModel() =
        ProfileViewModel(userRepository, authManager, DayNightUseCaseImpl(app.getSharedPreferences("p", 0)))

    /**
     * Sends Setup and waits for the UserInfo state, so each test starts from the loaded form.
     */
    private fun editViewModel(store: UserStore, isAdminEdits: Boolean) =
        EditProfileViewModel(userRepository, NetworkConnectivityUseCaseImpl(app), authManager, app).also {
            it.handleEvent(EditProfileEvent.Setup(store, isAdminEdits))
            until { it.uiState.value is EditProfileUiStateNew.UserInfo }
        }

    // H1: sign-in through the stand-in creates users/{uid}; a known user is loaded, not overwritten; a dismissed sign-in cancels.
    @Test
    fun signInCreatesOrLoadsTheUserDocument() {
        // Collected before the sign-in starts, so the SignIn state is recorded when it arrives.
        val states = collect(authManager.authFlow)
        nextSignIn("u1", name = "Ann")
        val vm = AuthViewModel(authManager)
        vm.handleEvent(AuthEvent.StartAuth(registry()))
        until { vm.uiState.value == AuthUiState.Success }
        // A first sign-in creates users/u1 with the name that the sign-in answered with.
        assertEquals("Ann", doc("users/u1").getString("name"))
        until { AuthState.SignIn("u1") in states }

        // users/u2 exists before u2 signs in, so the checks below show that sign-in loads it and
        // keeps its stored name and status rather than the sign-in's name.
        user("u2", status = 777, name = "Boss")
        nextSignIn("u2", name = "Other name")
        val again = AuthViewModel(authManager)
        again.handleEvent(AuthEvent.StartAuth(registry()))
        until { again.uiState.value == AuthUiState.Success }
        assertEquals("Boss", doc("users/u2").getString("name"))
        // Firestore hands back whole numbers as Long, hence 777L.
        assertEquals(777L, doc("users/u2").get("status"))

        // A null uid clears auth.uid, and the next sign-in then ends as a cancel.
        nextSignIn(null)
        val cancelled = AuthViewModel(authManager)
        // Collected before StartAuth so the single action can't be missed.
        val actions = collect(cancelled.uiAction)
        cancelled.handleEvent(AuthEvent.StartAuth(registry()))
        until { actions.isNotEmpty() }
        assertEquals(AuthAction.SendResult(AuthResult.Cancel), actions.single())
    }

    // H2 + admin gate: the user card for a signed-in user, the admin button only for status 777, logout after confirm.
    @Test
    fun profileHubShowsUserCardAdminOnlyFor777AndLogsOut() {
        user("boss", status = UserStatus.ADMIN.codeStatus, name = "Boss")
        user("ed", status = UserStatus.SONG_EDITOR.codeStatus, name = "Ed")
        // The base class signed everyone out, so this ViewModel sees no user.
        val signedOut = profileViewModel().also { it.handleEvent(ProfileEvent.Setup) }
        val outActions = collect(signedOut.uiAction)
        until { signedOut.uiState.value == ProfileUiState.NotAuthorize }
        signedOut.handleEvent(ProfileEvent.NotebookOnClick)
        until { outActions.isNotEmpty() }
        assertEquals(ProfileAction.ShowAuthDialog, outActions.last())

        signedIn("ed")
        val editor = profileViewModel().also { it.handleEvent(ProfileEvent.Setup) }
        until { editor.uiState.value is ProfileUiState.Authorize }
        // The photo is "" from the user() defaults, and the SONG_EDITOR status gives no admin
        // button.
        assertEquals(ProfileUiState.Authorize("", "Ed", isAdmin = false), editor.uiState.value)

        signedIn("boss")
        val vm = profileViewModel().also { it.handleEvent(ProfileEvent.Setup) }
        val actions = collect(vm.uiAction)
        until { vm.uiState.value is ProfileUiState.Authorize }
        assertEquals(ProfileUiState.Authorize("", "Boss", isAdmin = true), vm.uiState.value)
        // Only the first wait really waits, because actions is already non-empty after it; the
        // list comparison below checks that all three actions arrived, in order.
        listOf(ProfileEvent.AdminOnClick, ProfileEvent.NotebookOnClick, ProfileEvent.LogoutOnClick).forEach {
            vm.handleEvent(it); until { actions.isNotEmpty() }
        }
        // The notebook action carries the signed-in uid.
        assertEquals(listOf(ProfileAction.OpenAdminScreen, ProfileAction.OpenNotebookScreen("boss"), ProfileAction.ShowLogoutConfirmDialog), actions)
        // Sent after the confirm action, Logout signs out, so the state and currentUser both show
        // no user.
        vm.handleEvent(ProfileEvent.Logout)
        until { vm.uiState.value == ProfileUiState.NotAuthorize }
        assertEquals(null, auth.currentUser)
    }

    // H3: own profile edits and a new avatar go through the Storage replacement into users/{uid}.
    @Test
    fun editOwnProfileUploadsAvatarAndSaves() {
        // Points storage writes into the cache folder, which is why photoUrl below is a file Uri
        // whose bytes can be read back.
        System.setProperty("storage.dir", File(app.cacheDir, "bucket").path)
        signedIn("u1")
        val store = user("u1", name = "Ann")
        val picked = File(app.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val vm = editViewModel(store, isAdminEdits = false)
        val actions = collect(vm.uiAction)
        // Editing one's own profile hides the admin panel.
        assertFalse((vm.uiState.value as EditProfileUiStateNew.UserInfo).isVisibleAdminPanel)
        vm.handleEvent(EditProfileEvent.UserNameChanged("Anna"))
        vm.handleEvent(EditProfileEvent.CityChanged("Kyiv"))
        vm.handleEvent(EditProfileEvent.NewImageSelected(Uri.fromFile(picked)))
        vm.handleEvent(EditProfileEvent.SaveButtonOnClick)
        until { EditProfileAction.SetNeedReloadUserResultAndShowMessage in actions }
        val saved = doc("users/u1")
        assertEquals("Anna" to "Kyiv", saved.getString("name") to saved.getString("city"))
        // Parses photoUrl, reads the file at its path and compares the bytes with the three bytes
        // picked.
        assertTrue(File(Uri.parse(saved.getString("photoUrl")).path!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
    }

    // H3 delete: a recent-login failure asks for sign-in; the same account then deletes, another account is refused.
    @Test
    fun deleteAccountTakesReAuthPathAndRefusesAnotherAccount() {
        signedIn("u1")
        val vm = editViewModel(user("u1"), isAdminEdits = false)
        val actions = collect(vm.uiAction)
        // With auth.deleteError set to recent-login, the confirmed delete ends in the require-auth
        // dialog instead of a deletion.
        System.setProperty("auth.deleteError", "recent-login")
        vm.handleEvent(EditProfileEvent.DeleteUserOnClick)
        vm.handleEvent(EditProfileEvent.ConfirmDeleteUserOnClick)
        until { EditProfileAction.ShowRequireAuthDialog in actions }
        // DeleteUserOnClick's confirm dialog is the first action.
        assertEquals(EditProfileAction.ShowConfirmDialog(R.string.delete_profile_confirm_title), actions.first())
        System.clearProperty("auth.deleteError")

        // Signing in again as another account is refused with a message, and users/u1 stays.
        nextSignIn("u2")
        authManager.auth(scope, registry()) {}
        until { EditProfileAction.ShowMessage(R.string.delete_profile_different_accounts_message) in actions }
        assertTrue(doc("users/u1").exists())

        // Signing in again as the same account lets the delete finish: the document is gone and no
        // one is signed in.
        nextSignIn("u1")
        authManager.auth(scope, registry()) {}
        until { vm.uiState.value == EditProfileUiStateNew.DeleteUserSuccess }
        assertFalse(doc("users/u1").exists())
        assertEquals(null, auth.currentUser)
    }

    // H4 + thresholds + search rule: counts, e-mail search by its start (the whole address included) only past 4 characters, admin list for 1..20 admins.
    @Test
    fun administrationCountsSearchAndAdminList() {
        // Five users in all; a, b and c keep the default status 0.
        user("a", "ann@mail.example"); user("b", "bob@mail.example"); user("c", "carl@mail.example")
        // e (status 20) and z (status 777) are the two users that the test expects in the admin
        // count and the admin list.
        user("e", "ed@mail.example", status = 20); user("z", "zed@mail.example", status = 777)
        // One read and one unread questionnaire, which give the counts 1 and 1.
        db.document("quiz/a").set(Quiz(idUser = "a", isViewed = true))
        db.document("quiz/b").set(Quiz(idUser = "b"))
        val vm = AdministrationViewModel(userRepository, questionnairesRepository)
        val actions = collect(vm.uiAction)
        vm.handleEvent(AdministrationEvent.Setup)
        until { !vm.uiState.value.isLoading }
        // In order: all users 5, admins 2, read questionnaires 1, unread questionnaires 1.
        with(vm.uiState.value) { assertEquals(listOf(5L, 2L, 1L, 1L), listOf(allUserCount, adminCount, questionnairesReadCount, questionnairesNotReadCount)) }

        // "carl@" has 5 characters, past the threshold of 4, so the prefix search runs and finds
        // carl.
        vm.handleEvent(AdministrationEvent.QueryChanged("carl@")); until { vm.uiState.value.searchedUser.isNotEmpty() }
        assertEquals(listOf("carl@mail.example"), vm.uiState.value.searchedUser.map { it.email })
        // A query equal to a whole address still matches it.
        vm.handleEvent(AdministrationEvent.QueryChanged("ed@mail.example")); until { vm.uiState.value.searchedUser.map { it.email } == listOf("ed@mail.example") }
        // "carl" has exactly 4 characters, so no search runs and the result list empties.
        vm.handleEvent(AdministrationEvent.QueryChanged("carl")); until { vm.uiState.value.searchedUser.isEmpty() }

        // 0 is below the range 1..20 and 21 above it, so both give messages; 2 opens the list
        // dialog with the admins.
        vm.handleEvent(AdministrationEvent.AdminCountBlockOnClick(0))
        vm.handleEvent(AdministrationEvent.AdminCountBlockOnClick(21))
        vm.handleEvent(AdministrationEvent.AdminCountBlockOnClick(2))
        // The three actions come in the order of the three events.
        until { actions.size == 3 }
        assertEquals(AdministrationAction.ShowMessage(R.string.load_user_count_0), actions[0])
        assertEquals(AdministrationAction.ShowMessage(R.string.load_user_big_count), actions[1])
        assertEquals(setOf("e", "z"), (actions[2] as AdministrationAction.ShowUserListDialog).userList.map { it.uid }.toSet())
    }

    // H5: an admin changes another user's role and saves it, then deletes that user's document only.
    @Test
    fun adminChangesRoleAndDeletesAnotherUsersDocument() {
        signedIn("z"); user("z", status = 777)
        // Bob has no photo
        val vm = editViewModel(user("b", name = "Bob").copy(photoUrl = null), isAdminEdits = true)
        val actions = collect(vm.uiAction)
        // An admin editing another user sees the admin panel.
        assertTrue((vm.uiState.value as EditProfileUiStateNew.UserInfo).isVisibleAdminPanel)
        // Opening the role picker emits ShowChangeUserRoleDialog, which is checked as the first
        // action below.
        vm.handleEvent(EditProfileEvent.CurrentRoleOnClick)
        vm.handleEvent(EditProfileEvent.UserStatusChanged(UserStatus.NEWS_EDITOR))
        // The form shows the localised name of the chosen status.
        assertEquals(app.getString(R.string.status_news_editor), (vm.uiState.value as EditProfileUiStateNew.UserInfo).currentStatus)
        vm.handleEvent(EditProfileEvent.SaveButtonOnClick)
        until { EditProfileAction.SetNeedReloadUserResultAndShowMessage in actions }
        assertEquals(EditProfileAction.ShowChangeUserRoleDialog, actions.first())
        // The test expects 26, read back as a Long, as NEWS_EDITOR's stored code.
        assertEquals(26L, doc("users/b").get("status"))

        // Offline the delete shows the error; its retry deletes once the connection is back.
        System.setProperty("firestore.error", "offline")
        // With firestore.error set to offline, the confirmed delete ends in the Error state and
        // the document stays.
        vm.handleEvent(EditProfileEvent.DeleteUserOnClick)
        vm.handleEvent(EditProfileEvent.ConfirmDeleteUserOnClick)
        until { vm.uiState.value is EditProfileUiStateNew.Error }
        assertTrue(doc("users/b").exists())
        System.clearProperty("firestore.error")
        (vm.uiState.value as EditProfileUiStateNew.Error).retryAction()
        until { vm.uiState.value == EditProfileUiStateNew.DeleteUserSuccess }
        assertTrue(EditProfileAction.ShowConfirmDialog(R.string.delete_another_profile_confirm_title) in actions)
        assertFalse(doc("users/b").exists())
        // The admin stays signed in, so only the other user's document was removed.
        assertEquals("z", auth.currentUser?.uid)
    }

    // H6 + read/unread rule: 15 unread a page, marking read and back writes "viewed" and asks the admin screen to recount.
    @Test
    fun questionnairesPageByFifteenAndMarkReadUnread() {
        (1..17).forEach { db.document("quiz/q%02d".format(it)).set(Quiz(idUser = "q%02d".format(it), city = "c$it", date = it * 1000L)) }
        // A read questionnaire that the unread list must leave out, so 17 items are expected
        // rather than 18.
        db.document("quiz/r1").set(Quiz(idUser = "r1", isViewed = true))
        val vm = AppReviewQuestionnairesViewModel(questionnairesRepository)
        val actions = collect(vm.uiAction)
        vm.handleEvent(AppReviewQuestionnairesEvent.Setup(isRead = false))
        until { !vm.uiState.value.isLoading }
        // The first page holds 15 of the 17 unread questionnaires.
        assertEquals(15, vm.uiState.value.quizList.size)
        assertFalse(vm.uiState.value.isLastPage)
        // The second page adds the remaining 2 and reaches the last page.
        vm.handleEvent(AppReviewQuestionnairesEvent.PaginateData)
        until { vm.uiState.value.isLastPage }
        // q01 through q17 appear in that order, and r1 is absent.
        assertEquals((1..17).map { "q%02d".format(it) }, vm.uiState.value.quizList.map { it.idUser })

        val first = vm.uiState.value.quizList.first()
        // A click opens the detail screen, which is checked as the first action below.
        vm.handleEvent(AppReviewQuestionnairesEvent.QuizOnClick(first))
        // Marking as read writes viewed true, updates the list item and asks the admin screen to
        // recount.
        vm.handleEvent(AppReviewQuestionnairesEvent.ChangeQuizViewField(first, isRead = true))
        until { AppReviewQuestionnairesAction.SetNeedUpdateQuestionnairesCountFromPreviousScreen in actions }
        assertEquals(AppReviewQuestionnairesAction.OpenQuestionnairesDetailScreen(first), actions.first())
        assertEquals(true, doc("quiz/q01").get("viewed"))
        assertTrue(vm.uiState.value.quizList.first().isViewed)
        // The other fields survive the viewed write.
        assertEquals("c1", doc("quiz/q01").getString("city"))

        // Marking as unread writes viewed false back and clears the item's flag.
        vm.handleEvent(AppReviewQuestionnairesEvent.ChangeQuizViewField(vm.uiState.value.quizList.first(), isRead = false))
        until { doc("quiz/q01").get("viewed") == false }
        assertFalse(vm.uiState.value.quizList.first().isViewed)
    }

    // H4, H5, H6 by finger from MainActivity: the admin list sheet shows its users, a questionnaire's sheet
    // marks it read, and the role sheet sets another user's role, which Save stores.
    @Test
    fun adminSheetsWorkFromTheApp() {
        // z and e make the admin count 2 that is awaited below; b is a plain user whose
        // questionnaire and role are handled later.
        user("z", "zed@mail.example", status = 777); user("e", "ed@mail.example", status = 20); user("b", "bob@mail.example")
        db.document("quiz/b").set(Quiz(idUser = "b", city = "Kazan"))
        signedIn("z")
        // Marks the first start as done so MainActivity opens no welcome slides.
        app.getSharedPreferences("provodnikSp", 0).edit().putBoolean("IS_FIRST_ENTER", false).commit()
        // MainActivity's player needs the audio service; it is destroyed in finally.
        val service = Host.bindAudioService(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Views are looked up in the newest showing sheet's window, or in the activity's window
        // when no sheet shows.
        fun top(): View = sheets(activity.supportFragmentManager).lastOrNull()?.requireDialog()?.window?.decorView ?: activity.window.decorView
        // until { true } returns after one looper round of 100 ms, so each tap gets one round to
        // take effect.
        fun tap(id: Int) { Host.tap(top().findViewById(id)); until { true } }
        fun scrollDown() { top().findViewById<NestedScrollView>(R.id.content_layout).fullScroll(View.FOCUS_DOWN); until { true } }
        // Waits until the top window's list has a holder at that position, then returns its item
        // view.
        fun row(position: Int): View { lateinit var v: View; until { top().findViewById<RecyclerView>(R.id.recycle_view).findViewHolderForAdapterPosition(position)?.itemView?.also { v = it } != null }; return v }
        try {
            until { true }
            tap(R.id.navigation_profile); tap(R.id.admin_button)
            until { top().findViewById<TextView>(R.id.admins_count_field).text == "2" }
            tap(R.id.admins_count_block)
            // The second admin row is laid out and shown with a height.
            assertTrue(row(1).isShown && row(1).height > 0)
            // Closing every sheet makes top() fall back to the activity window.
            sheets(activity.supportFragmentManager).forEach { it.dismiss() }

            // Opens the unread list, taps its only row (b's questionnaire) and then the read
            // button in its sheet.
            tap(R.id.questionnaires_not_read_block)
            Host.tap(row(0)); until { true }
            tap(R.id.read_button)
            until { doc("quiz/b").get("viewed") == true }
            activity.onBackPressedDispatcher.onBackPressed()

            until { true }
            // "bob@m" has 5 characters, past the search threshold of 4.
            top().findViewById<EditText>(R.id.search_field).setText("bob@m")
            until { top().findViewById<RecyclerView>(R.id.searched_user_recycle_view).findViewHolderForAdapterPosition(0) != null }
            // Scrolls so the result row is on screen before the tap.
            scrollDown()
            Host.tap(top().findViewById<RecyclerView>(R.id.searched_user_recycle_view).findViewHolderForAdapterPosition(0)!!.itemView)
            until { top().findViewById<View>(R.id.current_status_field)?.isShown == true }
            scrollDown(); tap(R.id.current_status_field)
            // The test expects row 2 of the role sheet to stand for UserStatus.values()[2], as the
            // stored status checked below shows.
            Host.tap(row(2)); until { true }
            scrollDown(); tap(R.id.save_button)
            until { doc("users/b").get("status") == UserStatus.values()[2].codeStatus.toLong() }
        } finally {
            // Runs even when an assertion fails, so the service doesn't outlive the test.
            service.onDestroy()
        }
    }

    /**
     * Walks every fragment manager depth-first; each showing dialog fragment comes before the
     * dialogs of its child managers, so lastOrNull() in top() picks the deepest, latest one.
     */
    private fun sheets(fm: FragmentManager): List<DialogFragment> =
        fm.fragments.flatMap { listOfNotNull(it as? DialogFragment).filter { d -> d.dialog?.isShowing == true } + sheets(it.childFragmentManager) }
}
