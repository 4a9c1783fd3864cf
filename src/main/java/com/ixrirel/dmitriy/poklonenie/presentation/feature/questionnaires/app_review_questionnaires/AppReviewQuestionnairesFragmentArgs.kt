/*
 * Carries one required Boolean navigation argument, isRead, between a Bundle or SavedStateHandle
 * and a typed object, always under the key "isRead". The fromBundle and fromSavedStateHandle
 * factories invert toBundle and toSavedStateHandle, and each throws IllegalArgumentException when
 * the key is absent, since no default exists.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AppReviewQuestionnairesFragmentArgs(
    val isRead: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isRead", this.isRead)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isRead"] = this.isRead
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppReviewQuestionnairesFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = AppReviewQuestionnairesFragmentArgs::class.java.classLoader
            return if (bundle.containsKey("isRead")) {
                // getBoolean returns false for a missing key, so the containsKey check above is
                // what makes the argument required.
                val isRead = bundle.getBoolean("isRead")
                AppReviewQuestionnairesFragmentArgs(isRead)
            } else {
                throw IllegalArgumentException("Required argument \"isRead\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppReviewQuestionnairesFragmentArgs {
            val isRead: Boolean? = if (savedStateHandle.contains("isRead")) {
                val isRead = savedStateHandle["isRead"] as Boolean?
                isRead
            } else {
                throw IllegalArgumentException("Required argument \"isRead\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null passes the contains check, so it is rejected
            // here rather than read as false.
            if (isRead == null) {
                throw IllegalArgumentException("Argument \"isRead\" of type boolean does not support null values")
            } else {
                return AppReviewQuestionnairesFragmentArgs(isRead)
            }
        }
    }
}
