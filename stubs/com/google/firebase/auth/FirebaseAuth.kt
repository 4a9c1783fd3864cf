// Stand-in for Firebase Auth (no sign-in service is rebuilt): holds the signed-in user of this process.
// A user is set by the FirebaseUI stand-in (com.firebase.ui.auth) when a sign-in is launched.
// Settings: with the system property auth.signedIn=true the user named by auth.uid / auth.email /
// auth.name / auth.photo / auth.phone is already signed in when the instance is first made.
package com.google.firebase.auth

import android.net.Uri
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAuth private constructor() {

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val listeners = CopyOnWriteArrayList<AuthStateListener>()

    @Volatile
    var currentUser: FirebaseUser? =
        if (System.getProperty("auth.signedIn") == "true") configuredUser() else null
        private set

    /** Like the real service, a new listener is told the current state at once. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        // Called at once on the caller's thread; Firebase Auth delivers listener calls on the main
        // thread instead.
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    fun signOut() {
        setUser(null)
    }

    internal fun setUser(user: FirebaseUser?) {
        currentUser = user
        listeners.forEach { it.onAuthStateChanged(this) }
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared

        /** The user the settings name, or null when auth.uid is not set. */
        internal fun configuredUser(): FirebaseUser? {
            val uid = System.getProperty("auth.uid")?.takeIf { it.isNotBlank() } ?: return null
            return FirebaseUser(
                uid = uid,
                email = System.getProperty("auth.email"),
                displayName = System.getProperty("auth.name"),
                photoUrl = System.getProperty("auth.photo")?.let { Uri.parse(it) },
                phoneNumber = System.getProperty("auth.phone"),
            )
        }
    }
}
