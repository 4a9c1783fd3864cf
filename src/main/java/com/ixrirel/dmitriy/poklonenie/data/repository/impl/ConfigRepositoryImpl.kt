/*
 * Reads the song database configuration from Firestore and keeps the locally known song database
 * version in SharedPreferences. getDatabaseConfiguration turns the Firestore callback task into a
 * suspend call and fails when the document cannot be mapped to DatabaseConfiguration.
 * localSongDatabaseVersion reads and writes a single Long under one preferences key.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository.impl

import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import com.google.firebase.firestore.Source
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.ConfigurationRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.database.DatabaseConfiguration
import com.ixrirel.dmitriy.poklonenie.data.repository.ConfigRepository
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class ConfigRepositoryImpl @Inject constructor(
    private val remoteDataSource: ConfigurationRemoteDataSource,
    private val sharedPreferences: SharedPreferences,
) : ConfigRepository {
    override suspend fun getDatabaseConfiguration(): DatabaseConfiguration {
        // Source.SERVER skips the local cache, so with no connection the call fails instead of
        // returning stale data; one of the two listeners resumes the continuation, and no
        // cancellation handler stops the Firestore task.
        return suspendCancellableCoroutine { continuation ->
            remoteDataSource.getDatabaseConfigurationRef().get(Source.SERVER)
                .addOnSuccessListener { querySnapshot ->
                    val databaseConfiguration =
                        querySnapshot.toObject(DatabaseConfiguration::class.java)
                    // toObject returns null when the document does not exist, and that case is
                    // raised as a NullPointerException instead of a default configuration.
                    if (databaseConfiguration != null) {
                        continuation.resume(databaseConfiguration)
                    } else {
                        Log.d("myLog", "getDatabaseConfiguration error config is null")
                        continuation.resumeWithException(NullPointerException())
                    }
                }
                .addOnFailureListener { error ->
                    Log.d("myLog", "getDatabaseConfiguration error = $error")
                    continuation.resumeWithException(error)
                }
        }
    }

    override var localSongDatabaseVersion: Long
        get() {
            // Returns 0 until a version has been stored.
            return sharedPreferences.getLong(KEY_SONG_DATABASE_VERSION, 0)
        }
        set(version) {
            // edit applies the change asynchronously by default, but a read right after the setter
            // already sees the new value in memory.
            sharedPreferences.edit {
                putLong(KEY_SONG_DATABASE_VERSION, version)
            }
        }

    private companion object {
        const val KEY_SONG_DATABASE_VERSION = "keySongDatabaseVersion"
    }
}
