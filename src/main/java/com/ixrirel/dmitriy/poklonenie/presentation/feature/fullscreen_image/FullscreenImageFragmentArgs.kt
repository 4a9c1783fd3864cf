/*
 * Navigation arguments for the fullscreen image screen: a required array of image URLs and a
 * required selected index. toBundle and toSavedStateHandle write both values under the keys
 * imageUrls and selectedPosition, and fromBundle and fromSavedStateHandle read them back under the
 * same keys, so the writers and readers must use identical key names. Both readers throw
 * IllegalArgumentException when a key is absent or when the URL array is null.
 * fromSavedStateHandle also rejects a null index.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.fullscreen_image

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FullscreenImageFragmentArgs(
    val imageUrls: Array<String>,
    val selectedPosition: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("imageUrls", this.imageUrls)
        result.putInt("selectedPosition", this.selectedPosition)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("imageUrls", this.imageUrls)
        result.set("selectedPosition", this.selectedPosition)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.ixrirel.dmitriy.poklonenie.presentation.feature.fullscreen_image.FullscreenImageFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader =
                com.ixrirel.dmitriy.poklonenie.presentation.feature.fullscreen_image.FullscreenImageFragmentArgs::class.java.classLoader
            val __imageUrls : Array<String>?
            if (bundle.containsKey("imageUrls")) {
                __imageUrls = bundle.getStringArray("imageUrls")
                // A key that is present can still map to null; that case gets its own error,
                // separate from a missing key.
                if (__imageUrls == null) {
                    throw IllegalArgumentException("Argument \"imageUrls\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUrls\" is missing and does not have an android:defaultValue")
            }
            val __selectedPosition : Int
            // The containsKey check comes first because getInt silently returns 0 for a missing
            // key, which would pass as a valid index.
            if (bundle.containsKey("selectedPosition")) {
                __selectedPosition = bundle.getInt("selectedPosition")
            } else {
                throw IllegalArgumentException("Required argument \"selectedPosition\" is missing and does not have an android:defaultValue")
            }
            return com.ixrirel.dmitriy.poklonenie.presentation.feature.fullscreen_image.FullscreenImageFragmentArgs(__imageUrls, __selectedPosition)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                com.ixrirel.dmitriy.poklonenie.presentation.feature.fullscreen_image.FullscreenImageFragmentArgs {
            // The handle returns nullable values, so the array is first held as nullable and then
            // narrowed by the null check.
            val __imageUrls : Array<String>?
            if (savedStateHandle.contains("imageUrls")) {
                __imageUrls = savedStateHandle["imageUrls"]
                if (__imageUrls == null) {
                    throw IllegalArgumentException("Argument \"imageUrls\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUrls\" is missing and does not have an android:defaultValue")
            }
            // The index is read as a nullable Int because the handle can store null under the key.
            val __selectedPosition : Int?
            if (savedStateHandle.contains("selectedPosition")) {
                __selectedPosition = savedStateHandle["selectedPosition"]
                if (__selectedPosition == null) {
                    // Rejecting null here lets the value pass to the constructor's non-null Int
                    // parameter.
                    throw IllegalArgumentException("Argument \"selectedPosition\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedPosition\" is missing and does not have an android:defaultValue")
            }
            return com.ixrirel.dmitriy.poklonenie.presentation.feature.fullscreen_image.FullscreenImageFragmentArgs(__imageUrls, __selectedPosition)
        }
    }
}
