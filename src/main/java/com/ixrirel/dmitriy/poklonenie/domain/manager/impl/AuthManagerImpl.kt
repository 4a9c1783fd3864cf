/*
 * Runs the FirebaseUI sign-in screen and publishes the result both to a per-call callback and to
 * the shared authFlow. auth registers an activity-result launcher and starts sign-in with email
 * and Google providers. The result is handled on the IO dispatcher inside the caller's scope. A
 * successful sign-in either loads the user's existing store from UserRepository or saves the
 * Firebase user remotely when none exists. Each outcome emits SignIn, and signOut emits SignOut;
 * in both cases null follows so the event clears.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager.impl

import android.app.Application
import androidx.activity.result.ActivityResultRegistry
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.firebase.ui.auth.IdpResponse
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.pojo.auth.AuthState
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository
import com.ixrirel.dmitriy.poklonenie.domain.manager.AuthManager
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthManagerImpl @Inject constructor(
    private val authUI: AuthUI,
    private val application: Application,
    private val firebaseAuth: FirebaseAuth,
    private val userRepository: UserRepository,
) : AuthManager {

    /**
     * Nullable so that null can be emitted after each SignIn or SignOut, leaving collectors with a
     * cleared state rather than a stale event.
     */
    private val _authFlow = MutableSingleSharedFlow<AuthState?>()

    override val authFlow: SharedFlow<AuthState?>
        get() = _authFlow.asSharedFlow()

    override fun auth(
        scope: CoroutineScope,
        activityResultRegistry: ActivityResultRegistry,
        callback: (AuthManager.AuthResult) -> Unit,
    ) {
        // The result lambda launches handling in the caller's scope, so cancelling that scope also
        // cancels the repository work and the delayed reset.
        val authLauncher = activityResultRegistry.register(
            AUTH_REGISTRY_KEY,
            FirebaseAuthUIActivityResultContract()
        ) { result ->
            scope.launch {
                handleAuthResult(result.idpResponse, callback)
            }
        }

        // Only email and Google are offered; the same URL is passed for both the terms and the
        // privacy policy.
        val signInIntent = AuthUI.getInstance()
            .createSignInIntentBuilder()
            .setAvailableProviders(
                listOf(
                    AuthUI.IdpConfig.EmailBuilder().build(),
                    AuthUI.IdpConfig.GoogleBuilder().build()
                )
            )
            .setTosAndPrivacyPolicyUrls(
                "https://app.example/privacy.html",
                "https://app.example/privacy.html"
            )
            .setLogo(R.mipmap.ic_launcher)
            .build()

        // Nothing happens until this launch; the outcome arrives later through the callback
        // registered above.
        authLauncher.launch(signInIntent)
    }

    override fun signOut() {
        // With no signed-in user, this returns before touching AuthUI, so no SignOut event is
        // emitted.
        firebaseAuth.currentUser ?: return

        authUI
            .signOut(application)
            .addOnSuccessListener {
                // Emitted in this order: SignOut first, then null, which resets the flow like the
                // sign-in paths do.
                _authFlow.tryEmit(AuthState.SignOut)
                _authFlow.tryEmit(null)
            }
    }

    private suspend fun handleAuthResult(
        idpResponse: IdpResponse?,
        callback: (AuthManager.AuthResult) -> Unit,
    ): Unit = withContext(Dispatchers.IO) {
        // A null IdpResponse means the sign-in screen closed without a result, which is reported
        // as Cancelled rather than Error.
        when {
            idpResponse == null -> {
                callback(AuthManager.AuthResult.Cancelled)
            }

            idpResponse.error != null -> {
                callback(AuthManager.AuthResult.Error(idpResponse.error!!))
            }

            else -> {
                // After an error-free response, Firebase is expected to hold the user; a null user
                // is still reported as an Error.
                val user = firebaseAuth.currentUser
                when {
                    user == null -> {
                        callback(AuthManager.AuthResult.Error(IllegalStateException("user == null")))
                    }

                    else -> {
                        // If loading fails, the error is reported and the Firebase session is
                        // signed out, so the user is not left signed in without a store.
                        val userStore = try {
                            userRepository.loadUserStore(user.uid)
                        } catch (t: Throwable) {
                            callback(AuthManager.AuthResult.Error(t))
                            signOut()
                            return@withContext
                        }
                        // A null store means no record exists for this uid yet, so one is created
                        // from the Firebase user.
                        if (userStore == null) {
                            saveUserToRemoteDatabase(user, callback)
                        } else {
                            callback(AuthManager.AuthResult.Success)
                            _authFlow.tryEmit(AuthState.SignIn(userStore.uid))
                            // SignIn stays the latest value for 500 ms before null replaces it.
                            delay(500.milliseconds)
                            _authFlow.tryEmit(null)
                        }

                    }
                }
            }
        }
    }

    /**
     * Creates the remote record and then follows the same success path as an existing user. On
     * failure it reports the error and signs out, and no SignIn is emitted.
     */
    private suspend fun saveUserToRemoteDatabase(
        user: FirebaseUser,
        callback: (AuthManager.AuthResult) -> Unit,
    ) {
        try {
            userRepository.saveFirebaseUserToRemoteDatabase(user)
        } catch (t: Throwable) {
            callback(AuthManager.AuthResult.Error(t))
            signOut()
            return
        }
        callback(AuthManager.AuthResult.Success)
        _authFlow.tryEmit(AuthState.SignIn(user.uid))
        delay(500.milliseconds)
        _authFlow.tryEmit(null)
    }


    companion object {
        const val AUTH_REGISTRY_KEY = "authRegistryKey"
    }
}
