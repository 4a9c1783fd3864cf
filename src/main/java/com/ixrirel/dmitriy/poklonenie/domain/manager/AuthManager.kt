/*
 * Declares the sign-in contract: auth starts sign-in with the given ActivityResultRegistry and
 * scope and reports an AuthResult to callback, authFlow shares the current AuthState or null, and
 * signOut signs out.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager

import androidx.activity.result.ActivityResultRegistry
import com.ixrirel.dmitriy.poklonenie.data.pojo.auth.AuthState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

interface AuthManager {
    fun  auth(
        scope: CoroutineScope,
        activityResultRegistry: ActivityResultRegistry,
        callback: (AuthResult) -> Unit
    )

    val authFlow: SharedFlow<AuthState?>
    fun signOut()

    sealed interface AuthResult {
        data object Success : AuthResult
        data class Error(val error: Throwable) : AuthResult
        data object Cancelled : AuthResult
    }
}
