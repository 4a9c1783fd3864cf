/*
 * Shared fixture for the profile tests: it builds the user, auth and questionnaire repositories
 * over the Firestore, Auth and Storage instances and resets the store, the signed-in user and the
 * listed system properties around each test. It also gives helpers to seed users, choose the next
 * sign-in answer, collect flows on a main-thread scope and pump the main looper until a condition
 * holds. The repositories are lazy, so they are built on first use inside a test, after
 * resetBackends.
 */
package com.ixrirel.dmitriy.poklonenie.profile

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.QuestionnairesRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.UserRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStore
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.QuestionnairesRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.UserRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.AuthManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Builds the profile area as the Dagger component does: real repositories over the stand-ins. */
abstract class ProfileTestBase {
    protected val app: Application = ApplicationProvider.getApplicationContext()
    protected val db: FirebaseFirestore = FirebaseFirestore.getInstance()
    protected val auth: FirebaseAuth = FirebaseAuth.getInstance()
    protected val userRepository by lazy { UserRepositoryImpl(UserRemoteDataSource(db), auth, FirebaseStorage.getInstance()) }
    protected val authManager by lazy { AuthManagerImpl(AuthUI.getInstance(), app, auth, userRepository) }
    protected val questionnairesRepository by lazy { QuestionnairesRepositoryImpl(QuestionnairesRemoteDataSource(db)) }
    /**
     * Collectors started by collect run on the main thread, so they advance only while the main
     * looper is pumped; JUnit makes a new instance per test, so the scope cancelled in
     * stopCollectors is never reused.
     */
    protected val scope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Properties that tests set to choose sign-in answers, errors and the storage folder; cleared
     * both before and after each test.
     */
    private val props = listOf("auth.uid", "auth.email", "auth.name", "auth.error", "auth.deleteError", "storage.dir", "firestore.error")

    @Before
    fun resetBackends() {
        db.clearPersistence()
        auth.signOut()
        props.forEach { System.clearProperty(it) }
    }

    @After
    fun stopCollectors() {
        scope.cancel()
        props.forEach { System.clearProperty(it) }
    }

    protected fun user(uid: String, email: String = "$uid@mail.example", status: Int = 0, name: String = uid) =
        UserStore(uid = uid, name = name, email = email, photoUrl = "", city = "", status = status)
            .also { db.document("users/$uid").set(it) }

    /** The user the sign-in stand-in answers with next. */
    protected fun nextSignIn(uid: String?, name: String = "Ann") {
        if (uid == null) System.clearProperty("auth.uid") else System.setProperty("auth.uid", uid)
        System.setProperty("auth.email", "$uid@mail.example")
        System.setProperty("auth.name", name)
    }

    /** Signs [uid] in at once, as FirebaseUI does before the app sees the result. */
    protected fun signedIn(uid: String) {
        nextSignIn(uid)
        // Runs the contract's synchronous path with a built sign-in intent, so no activity result
        // round trip takes place.
        FirebaseAuthUIActivityResultContract().getSynchronousResult(app, AuthUI.getInstance().createSignInIntentBuilder().build())
    }

    /**
     * Each call sets up a new activity and returns its registry for a sign-in launch.
     */
    protected fun registry() = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().activityResultRegistry

    /**
     * Returns the list at once; it fills as items arrive, so callers wait with until before
     * reading it.
     */
    protected fun <T> collect(flow: Flow<T>): List<T> = mutableListOf<T>().also { list -> scope.launch { flow.collect { list += it } } }

    /** Runs the main looper (and its clock) until [done] holds; IO work runs on its own threads. */
    protected fun until(done: () -> Boolean) {
        // Up to 1000 rounds, each with 100 ms of looper time and 20 ms of real sleep so the IO
        // threads can progress: at most 100 s of looper time before the test fails.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        fail("condition not reached")
    }
}
