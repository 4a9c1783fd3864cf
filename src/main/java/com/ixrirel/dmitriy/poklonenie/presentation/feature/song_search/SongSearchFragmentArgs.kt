/*
 * Carries the search screen's single nullable query argument to and from a Bundle or a
 * SavedStateHandle under the key "query". The key must be present in either source, though its
 * value may be null. A missing key throws IllegalArgumentException.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SongSearchFragmentArgs(
    val query: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("query", this.query)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["query"] = this.query
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SongSearchFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = SongSearchFragmentArgs::class.java.classLoader
            val __query : String?
            if (bundle.containsKey("query")) {
                __query = bundle.getString("query")
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            return SongSearchFragmentArgs(__query)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SongSearchFragmentArgs {
            val __query : String?
            if (savedStateHandle.contains("query")) {
                __query = savedStateHandle["query"]
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            return SongSearchFragmentArgs(__query)
        }
    }
}
