/*
 * Carries the category id and title that the materials list screen needs, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "categoryId" and "categoryTitle". The to
 * methods write both keys. The from factories read the same keys back. They throw
 * IllegalArgumentException when either key is absent or the title is null, so the key strings must
 * stay identical on both sides.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MaterialsListFragmentArgs(
  val categoryId: Long,
  val categoryTitle: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("categoryId", this.categoryId)
    result.putString("categoryTitle", this.categoryTitle)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryId", this.categoryId)
    result.set("categoryTitle", this.categoryTitle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MaterialsListFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.classLoader = MaterialsListFragmentArgs::class.java.classLoader
      val __categoryId : Long
      // getLong returns 0 for a missing key, so presence is checked first to tell a missing id
      // apart from a real id of 0.
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getLong("categoryId")
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __categoryTitle : String?
      if (bundle.containsKey("categoryTitle")) {
        __categoryTitle = bundle.getString("categoryTitle")
        // The key can exist yet map to null, and getString then returns null, which the non-null
        // title cannot hold.
        if (__categoryTitle == null) {
          throw IllegalArgumentException("Argument \"categoryTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryTitle\" is missing and does not have an android:defaultValue")
      }
      return MaterialsListFragmentArgs(__categoryId, __categoryTitle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MaterialsListFragmentArgs {
      // Declared nullable because a SavedStateHandle can store null under the key; null is
      // rejected below, since the field is a non-null Long.
      val __categoryId : Long?
      if (savedStateHandle.contains("categoryId")) {
        __categoryId = savedStateHandle["categoryId"]
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __categoryTitle : String?
      if (savedStateHandle.contains("categoryTitle")) {
        // A title stored under the key with a different type is not caught by these checks.
        __categoryTitle = savedStateHandle["categoryTitle"]
        if (__categoryTitle == null) {
          throw IllegalArgumentException("Argument \"categoryTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryTitle\" is missing and does not have an android:defaultValue")
      }
      return MaterialsListFragmentArgs(__categoryId, __categoryTitle)
    }
  }
}
