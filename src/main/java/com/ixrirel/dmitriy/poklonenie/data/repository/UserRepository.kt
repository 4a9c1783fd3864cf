/*
 * Declares user access built on Firebase Auth: the signed-in FirebaseUser read directly or as a
 * SharedFlow, UserStore records loaded, updated and deleted, user and admin counts, email search
 * paged by the last user id, avatar upload and account deletion.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository

import android.net.Uri
import com.google.firebase.auth.FirebaseUser
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStatus
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStore
import kotlinx.coroutines.flow.SharedFlow

interface UserRepository {
    suspend fun loadAllAdmins(): List<UserStore>

    suspend fun loadUserStore(firebaseUserId: String): UserStore?

    fun getCurrentUser(): FirebaseUser?

    fun getCurrentUserAsFlow(): SharedFlow<FirebaseUser?>

    suspend fun saveFirebaseUserToRemoteDatabase(user: FirebaseUser)

    suspend fun updateUserStore(userStore: UserStore)

    suspend fun deleteUserStore(userId: String)

    suspend fun getUsersCount(status: UserStatus?): Long

    suspend fun getAdminsCount(): Long

    /**
     * lastUserId defaults to null and limit to 10, so a first search needs only the email.
     */
    suspend fun findUsersByEmail(
        lastUserId: String? = null,
        email: String,
        limit: Int = 10,
    ): List<UserStore>

    /**
     * The result is a nullable Uri, so callers must handle an upload that yields no address.
     */
    suspend fun uploadAvatar(userId: String, uri: Uri): Uri?

    suspend fun deleteUser(firebaseUser: FirebaseUser)
}
