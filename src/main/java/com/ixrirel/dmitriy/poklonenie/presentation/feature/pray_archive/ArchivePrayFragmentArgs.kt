/*
 * Carries the archive screen's one required argument, userId, and moves it into and out of a
 * Bundle or a SavedStateHandle under the key "userId".
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArchivePrayFragmentArgs(
  val userId: String
) : NavArgs {
  /**
   * Key must match the one fromBundle reads.
   */
  fun toBundle(): Bundle = Bundle().apply {
    putString("userId", this@ArchivePrayFragmentArgs.userId)
  }

  /**
   * Uses the same key as toBundle, so fromSavedStateHandle reads back what is written here.
   */
  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    set("userId", this@ArchivePrayFragmentArgs.userId)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArchivePrayFragmentArgs {
      // Lets values read from the bundle resolve against this app's classes.
      bundle.classLoader = ArchivePrayFragmentArgs::class.java.classLoader
      // Example: a bundle holding "userId" = "u1" yields ArchivePrayFragmentArgs("u1"); an empty
      // bundle throws the missing-argument error below.
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        // A present key holding null is rejected like a missing one, so userId is never null.
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      // __userId is smart-cast to non-null here, as every null path has already thrown.
      return ArchivePrayFragmentArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArchivePrayFragmentArgs {
      // Same rules as fromBundle: a missing key or a stored null throws.
      val __userId : String?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      // Returns a new args object on each call; the handle is only read.
      return ArchivePrayFragmentArgs(__userId)
    }
  }
}
