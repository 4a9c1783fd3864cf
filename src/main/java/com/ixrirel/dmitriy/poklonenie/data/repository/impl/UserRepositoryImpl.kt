/*
 * Turns Firebase Auth, Firestore and Storage callback tasks into suspend calls for reading and
 * changing user profiles. Most methods wrap one task chain in suspendCancellableCoroutine,
 * resuming with the result on success and rethrowing the task's exception on failure. Profile
 * documents are reached by uid through the remote data source, and the queries that span all users
 * filter on the "status" field. An auth state listener added at construction keeps a state flow of
 * the signed-in user, which callers read without being able to write to it.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository.impl

import android.net.Uri
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.AggregateSource
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Filter
import com.google.firebase.storage.FirebaseStorage
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.UserRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStatus
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStore
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class UserRepositoryImpl @Inject constructor(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val firebaseAuth: FirebaseAuth,
    private val firebaseStorage: FirebaseStorage,
): UserRepository {

    /**
     * Starts as null and is only written by the auth listener; tryEmit on a StateFlow always
     * succeeds, and a value equal to the current one is not delivered again.
     */
    private val _userFlow = MutableStateFlow<FirebaseUser?>(null)

    init {
        // Firebase calls this once right after registration and then on each sign-in or sign-out;
        // the listener is never removed.
        firebaseAuth.addAuthStateListener { auth ->
            _userFlow.tryEmit(auth.currentUser)
        }
    }

    override fun getCurrentUserAsFlow(): SharedFlow<FirebaseUser?>{
        return _userFlow.asSharedFlow()
    }

    /**
     * Reads FirebaseAuth directly, so it can hold a newer user than the flow if the listener has
     * not run yet.
     */
    override fun getCurrentUser(): FirebaseUser? {
        return firebaseAuth.currentUser
    }

    override suspend fun saveFirebaseUserToRemoteDatabase(user: FirebaseUser) {
        suspendCancellableCoroutine { continuation ->
            val userStore = createUserStore(user)

            // set replaces the whole document with the store built from the auth profile, so
            // anything already stored for this uid is overwritten.
            userRemoteDataSource.getUserStoreRef(userStore.uid).set(userStore)
                .addOnSuccessListener {
                    continuation.resume(Unit)
                }.addOnFailureListener { e ->
                    Log.d("myLog", "saveFirebaseUserToRemoteDatabase() error = $e")
                    continuation.resumeWithException(e)
                }
        }
    }

    /**
     * Yields null when no document exists for the id, and throws ClassCastException when one
     * exists but cannot be mapped to UserStore.
     */
    override suspend fun loadUserStore(firebaseUserId: String): UserStore? {
        return suspendCancellableCoroutine { continuation ->
            userRemoteDataSource.getUserStoreRef(firebaseUserId).get()
                .addOnSuccessListener { documentSnapshot ->
                    if (documentSnapshot.exists()) {
                        continuation.resume(
                            value = documentSnapshot.toObject(UserStore::class.java)
                                ?: run {
                                    // Resumes with the error and returns from the listener before
                                    // the outer resume runs, so the continuation is resumed only
                                    // once.
                                    continuation.resumeWithException(ClassCastException("cannot cast document to UserStore"))
                                    return@addOnSuccessListener
                                }
                        )
                    } else {
                        continuation.resume(null)
                    }
                }
                .addOnFailureListener { e ->
                    Log.d("myLog", "loadUserStore error = $e")
                    continuation.resumeWithException(e)
                }
        }
    }

    /**
     * Same whole-document overwrite as saving a new user, but with the caller's UserStore and
     * suspended under the IO dispatcher.
     */
    override suspend fun updateUserStore(userStore: UserStore) {
        withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                userRemoteDataSource.getUserStoreRef(userStore.uid)
                    .set(userStore)
                    .addOnSuccessListener {
                        continuation.resume(Unit)
                    }
                    .addOnFailureListener { e ->
                        Log.d("myLog", "updateUserStore() error = $e")
                        continuation.resumeWithException(e)
                    }
            }
        }
    }

    /**
     * Deletes the auth account first and the profile document only after that succeeds; the uid is
     * read beforehand so it is at hand inside the callback.
     */
    override suspend fun deleteUser(firebaseUser: FirebaseUser) {
        suspendCancellableCoroutine { continuation ->
            val firebaseUserId = firebaseUser.uid
            firebaseUser.delete().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The call completes normally whether this document delete succeeds or fails.
                    userRemoteDataSource.getUserStoreRef(firebaseUserId)
                        .delete()
                        .addOnSuccessListener {
                            continuation.resume(Unit)
                        }
                        .addOnFailureListener {
                            continuation.resume(Unit)
                        }
                } else {
                    Log.d("myLog", "firebaseUser.delete() TASK NOT SUCCESSFULL error = ${task.exception}")
                    // Falls back to IllegalStateException so the caller always receives an
                    // exception when the account delete fails.
                    continuation.resumeWithException(task.exception ?: IllegalStateException())
                }
            }
        }
    }

    override suspend fun deleteUserStore(userId: String) {
        // Firestore treats deleting a missing document as success, so an unknown id still resumes
        // normally.
        suspendCancellableCoroutine { continuation ->
            userRemoteDataSource.getUserStoreRef(userId)
                .delete()
                .addOnSuccessListener {
                    continuation.resume(Unit)
                }
                .addOnFailureListener { e ->
                    Log.d("myLog", "deleteUserStore() error = $e")
                    continuation.resumeWithException(e)
                }
        }
    }

    /**
     * With a status, only users whose "status" equals its codeStatus are counted; with null, every
     * user document is counted. The count is computed by the server without downloading documents.
     */
    override suspend fun getUsersCount(status: UserStatus?): Long {
        return suspendCancellableCoroutine { continuation ->
            status?.let {
                userRemoteDataSource.getAllUsersRef()
                    .whereEqualTo("status", it.codeStatus)
                    .count().get(AggregateSource.SERVER)
                    .addOnSuccessListener { count ->
                        continuation.resume(count.count)
                    }.addOnFailureListener { e ->
                        Log.d("myLog", "userRepository getUsersCount() error = $e")
                        continuation.resumeWithException(e)
                    }
            } ?: run {
                userRemoteDataSource.getAllUsersRef().count().get(AggregateSource.SERVER)
                    .addOnSuccessListener { count ->
                        continuation.resume(count.count)
                    }.addOnFailureListener { e ->
                        continuation.resumeWithException(e)
                    }
            }
        }
    }

    /**
     * Emails that start with the given text, the exact one included: searching "b" yields "b" and
     * "ba@x" but not "c@x". At most limit results.
     */
    override suspend fun findUsersByEmail(
        lastUserId: String?,
        email: String,
        limit: Int
    ): List<UserStore> {
        return suspendCancellableCoroutine { continuation ->
            val usersQuery = userRemoteDataSource.getAllUsersRef()
                .whereGreaterThanOrEqualTo("email", email)
                .whereLessThanOrEqualTo("email", email + "\uf8ff")
                .limit(limit.toLong())

            // A null lastUserId fetches the first page; otherwise the page continues after that
            // user's document in email order.
            val usersTask = if (lastUserId == null) {
                usersQuery.get()
            } else {
                // The cursor needs the stored snapshot, so the user document is fetched first; if
                // that fails, task.result throws, which fails the combined task and reaches the
                // failure listener.
                userRemoteDataSource.getUserStoreRef(lastUserId).get()
                    .continueWithTask { task -> usersQuery.startAfter(task.result).get() }
            }

            usersTask
                .addOnSuccessListener { querySnapshot ->
                    continuation.resume(
                        value = querySnapshot.documents.convertDocumentsToUserStore()
                    )
                }.addOnFailureListener { e ->
                    Log.d("myLog", "userRepository findUsersByEmail() error = $e")
                    continuation.resumeWithException(e)
                }

        }
    }

    /**
     * Matches any of eight editor or admin status codes and returns at most 20 users, with no
     * ordering, so which 20 come back is up to Firestore.
     */
    override suspend fun loadAllAdmins(): List<UserStore> {
        return suspendCancellableCoroutine { continuation ->
            userRemoteDataSource.getAllUsersRef()
                .where(
                    Filter.or(
                        Filter.equalTo("status", UserStatus.ADMIN.codeStatus),
                        Filter.equalTo("status", UserStatus.SONG_EDITOR.codeStatus),
                        Filter.equalTo("status", UserStatus.SONG_AND_NEWS_EDITOR.codeStatus),
                        Filter.equalTo("status", UserStatus.LESSON_EDITOR.codeStatus),
                        Filter.equalTo("status", UserStatus.LESSON_AND_SONG_EDITOR.codeStatus),
                        Filter.equalTo("status", UserStatus.LESSON_AND_NEWS_EDITOR.codeStatus),
                        Filter.equalTo("status", UserStatus.LESSON_AND_SONG_AND_NEWS_EDITOR.codeStatus),
                        Filter.equalTo("status", UserStatus.NEWS_EDITOR.codeStatus)
                    )
                )
                .limit(20)
                .get()
                .addOnSuccessListener { querySnapshot ->
                    val list = querySnapshot.documents.convertDocumentsToUserStore()
                    // Documents that cannot be mapped to UserStore are already dropped, so the
                    // list can be shorter than the snapshot.
                    continuation.resume(list)
                }.addOnFailureListener { e ->
                    Log.d("myLog", "userRepository loadAllAdmins() error = $e")
                    continuation.resumeWithException(e)
                }
        }
    }

    /**
     * Uses the same eight-status filter as loadAllAdmins without its limit of 20, so this count
     * can exceed the number of users that method returns.
     */
    override suspend fun getAdminsCount(): Long {
        return suspendCancellableCoroutine { continuation ->

            userRemoteDataSource.getAllUsersRef()
                .where(
                    Filter.or(
                        Filter.equalTo("status", UserStatus.ADMIN.codeStatus),
                        Filter.equalTo("status", UserStatus.SONG_EDITOR.codeStatus),
                        Filter.equalTo("status", UserStatus.SONG_AND_NEWS_EDITOR.codeStatus),
                        Filter.equalTo("status", UserStatus.LESSON_EDITOR.codeStatus),
                        Filter.equalTo("status", UserStatus.LESSON_AND_SONG_EDITOR.codeStatus),
                        Filter.equalTo("status", UserStatus.LESSON_AND_NEWS_EDITOR.codeStatus),
                        Filter.equalTo("status", UserStatus.LESSON_AND_SONG_AND_NEWS_EDITOR.codeStatus),
                        Filter.equalTo("status", UserStatus.NEWS_EDITOR.codeStatus)
                    )
                )
                .count()
                .get(AggregateSource.SERVER)
                .addOnSuccessListener { count ->
                    continuation.resume(count.count)
                }
                .addOnFailureListener { e ->
                    Log.d("myLog", "userRepository getAdminsCount() error = $e")
                    continuation.resumeWithException(e)
                }

        }
    }

    override suspend fun uploadAvatar(userId: String, uri: Uri): Uri {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                val storageRef = firebaseStorage.getReference("user/avatar/$userId")
                storageRef.putFile(uri)
                    .continueWithTask { task ->
                        if (!task.isSuccessful) {
                            // Rethrowing inside continueWithTask fails the chained task, so
                            // downloadUrl is not requested after a failed upload; a failure with a
                            // null exception still falls through to it.
                            task.exception?.let {
                                throw it
                            }
                        }
                        storageRef.downloadUrl
                    }.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // The chained task's result is the download URL of the stored file,
                            // not the local uri that was passed in.
                            val downloadUrl = task.result
                            continuation.resume(downloadUrl)
                        } else {
                            // NullPointerException stands in when the failed task carries no
                            // exception, so the caller always gets one.
                            continuation.resumeWithException(task.exception ?: NullPointerException())
                        }
                    }.addOnFailureListener { e ->
                        // the completion listener may already have resumed with this failure
                        if (continuation.isActive) {
                            continuation.resumeWithException(e)
                        }
                    }
            }
        }
    }

    /**
     * Null profile fields become empty strings.
     */
    private fun createUserStore(firebaseUser: FirebaseUser): UserStore =
        UserStore(
            uid = firebaseUser.uid,
            name = firebaseUser.displayName ?: "",
            email = firebaseUser.email ?: "",
            photoUrl = firebaseUser.photoUrl?.toString() ?: "",
        )

    /**
     * Keeps the snapshot order and skips any document that toObject maps to null, so an empty or
     * unmappable snapshot gives an empty list.
     */
    private fun List<DocumentSnapshot>.convertDocumentsToUserStore(): List<UserStore> {
        val userList = mutableListOf<UserStore>()
        for (snapshot in this) {
            snapshot.toObject(UserStore::class.java)?.let {
                userList.add(it)
            }
        }
        return userList
    }
}
