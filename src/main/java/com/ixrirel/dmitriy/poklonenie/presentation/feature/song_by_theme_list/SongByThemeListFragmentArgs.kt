/*
 * Carries the single required SongTheme navigation argument under the key "theme" and converts it
 * to and from a Bundle or a SavedStateHandle. Writing takes the Parcelable path, since SongTheme
 * is Parcelable. Reading first checks that the key is present and then that its value is non-null.
 * So fromBundle and fromSavedStateHandle either return a complete args object or throw
 * IllegalArgumentException.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SongByThemeListFragmentArgs(
  val theme: SongTheme
) : NavArgs {
  /**
   * Builds the Bundle passed when navigating. The key "theme" must match the one fromBundle reads,
   * or the target screen fails with the missing-argument error.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(SongTheme::class.java)) {
      result.putParcelable("theme", this.theme as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SongTheme::class.java)) {
      result.putSerializable("theme", this.theme as Serializable)
    } else {
      throw UnsupportedOperationException(SongTheme::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Does the same conversion into a SavedStateHandle, which fromSavedStateHandle reads back under
   * the same key.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SongTheme::class.java)) {
      result.set("theme", this.theme as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SongTheme::class.java)) {
      result.set("theme", this.theme as Serializable)
    } else {
      throw UnsupportedOperationException(SongTheme::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SongByThemeListFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the parcelized SongTheme with the app's
      // classes.
      bundle.setClassLoader(SongByThemeListFragmentArgs::class.java.classLoader)
      val __theme : SongTheme?
      if (bundle.containsKey("theme")) {
        if (Parcelable::class.java.isAssignableFrom(SongTheme::class.java) ||
            Serializable::class.java.isAssignableFrom(SongTheme::class.java)) {
          __theme = bundle.get("theme") as SongTheme?
        } else {
          throw UnsupportedOperationException(SongTheme::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__theme == null) {
          throw IllegalArgumentException("Argument \"theme\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"theme\" is missing and does not have an android:defaultValue")
      }
      return SongByThemeListFragmentArgs(__theme)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SongByThemeListFragmentArgs {
      val __theme : SongTheme?
      if (savedStateHandle.contains("theme")) {
        if (Parcelable::class.java.isAssignableFrom(SongTheme::class.java) ||
            Serializable::class.java.isAssignableFrom(SongTheme::class.java)) {
          __theme = savedStateHandle.get<SongTheme?>("theme")
        } else {
          throw UnsupportedOperationException(SongTheme::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__theme == null) {
          throw IllegalArgumentException("Argument \"theme\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"theme\" is missing and does not have an android:defaultValue")
      }
      return SongByThemeListFragmentArgs(__theme)
    }
  }
}
