// Stand-in for Firebase Auth's user: the profile fields the app reads and delete().
// Setting: auth.deleteError=recent-login makes delete() fail with FirebaseAuthRecentLoginRequiredException
// (the re-auth path); any other non-empty value makes it fail with an IllegalStateException of that text.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Concrete and built from its fields here; Firebase Auth's FirebaseUser is abstract and is
 * obtained from the auth instance.
 */
class FirebaseUser(
    val uid: String,
    val email: String? = null,
    val displayName: String? = null,
    val photoUrl: Uri? = null,
    val phoneNumber: String? = null,
) {

    /** Deletes the account; on success the user is signed out, as the real service does. */
    fun delete(): Task<Void> {
        val error = System.getProperty("auth.deleteError")
        return when {
            error.isNullOrEmpty() -> {
                val auth = FirebaseAuth.getInstance()
                if (auth.currentUser?.uid == uid) auth.setUser(null)
                Tasks.forResult(null)
            }
            error == "recent-login" -> Tasks.forException(
                FirebaseAuthRecentLoginRequiredException(
                    "ERROR_REQUIRES_RECENT_LOGIN",
                    "This operation requires a recent sign-in."
                )
            )
            else -> Tasks.forException(IllegalStateException(error))
        }
    }
}
