/*
 * Holds the single required `userId` navigation argument and converts it to and from a `Bundle` or
 * a `SavedStateHandle` under the key "userId". `toBundle` is undone by `fromBundle`, and
 * `toSavedStateHandle` by `fromSavedStateHandle`. Both readers throw `IllegalArgumentException` if
 * the key is missing or if it maps to null, so every built instance has a non-null `userId`.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PrayerNotebookFragmentArgs(
    val userId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["userId"] = this.userId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrayerNotebookFragmentArgs {
            // Sets the class loader before any read, so values in the bundle are unmarshalled with
            // this class's loader.
            bundle.classLoader = PrayerNotebookFragmentArgs::class.java.classLoader
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                // `containsKey` alone is not enough, because a key explicitly mapped to null
                // passes it, so the value is checked separately.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return PrayerNotebookFragmentArgs(__userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrayerNotebookFragmentArgs {
            val __userId : String?
            if (savedStateHandle.contains("userId")) {
                // Read through the `SavedStateHandle` indexer into a nullable `String`, so a null
                // stored under the key reaches the check below.
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return PrayerNotebookFragmentArgs(__userId)
        }
    }
}
