/*
 * Outcomes of a sign-in attempt: cancelled, succeeded with a Firebase user, or failed with a
 * throwable.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.auth

import com.google.firebase.auth.FirebaseUser

sealed interface AuthResult {
    data object Cancel : AuthResult
    data class Success(val user: FirebaseUser) : AuthResult
    data class Error(val error: Throwable) : AuthResult
}
