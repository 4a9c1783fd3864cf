// Stand-in for Firebase Auth's error raised when an account change needs a fresh sign-in.
package com.google.firebase.auth

/**
 * Extends Exception directly; Firebase Auth's class is a FirebaseAuthException.
 */
class FirebaseAuthRecentLoginRequiredException(
    val errorCode: String,
    message: String,
) : Exception(message)
