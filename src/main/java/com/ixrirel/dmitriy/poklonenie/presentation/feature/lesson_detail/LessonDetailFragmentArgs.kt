/*
 * Moves the screen's single required Lesson argument between a typed value and either a Bundle or
 * a SavedStateHandle. toBundle and toSavedStateHandle write it under the key "lesson", and
 * fromBundle and fromSavedStateHandle read that same key back, so the key string must match in all
 * four methods. Each direction checks whether Lesson is Parcelable or Serializable, and rejects a
 * missing or null value instead of returning a partial object.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import java.io.Serializable

data class LessonDetailFragmentArgs(
    val lesson: Lesson
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends on Lesson's class, not on the instance. Parcelable is tried first,
    // Serializable second, and a type that is neither throws only when the method is called.
    if (Parcelable::class.java.isAssignableFrom(Lesson::class.java)) {
      result.putParcelable("lesson", this.lesson as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
      result.putSerializable("lesson", this.lesson as Serializable)
    } else {
      throw UnsupportedOperationException(Lesson::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Lesson::class.java)) {
      result.set("lesson", this.lesson as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
      result.set("lesson", this.lesson as Serializable)
    } else {
      throw UnsupportedOperationException(Lesson::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LessonDetailFragmentArgs {
      // Setting the class loader lets the bundle unparcel the app's Lesson class when reading it
      // back, for example after state restoration.
      bundle.setClassLoader(LessonDetailFragmentArgs::class.java.classLoader)
      val __lesson : Lesson?
      if (bundle.containsKey("lesson")) {
        if (Parcelable::class.java.isAssignableFrom(Lesson::class.java) ||
            Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
          __lesson = bundle.get("lesson") as Lesson?
        } else {
          throw UnsupportedOperationException(Lesson::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but holds null gets its own error, separate from a missing key; both
        // throw IllegalArgumentException.
        if (__lesson == null) {
          throw IllegalArgumentException("""Argument "lesson" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue")
      }
      return LessonDetailFragmentArgs(__lesson)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LessonDetailFragmentArgs {
      val __lesson : Lesson?
      if (savedStateHandle.contains("lesson")) {
        if (Parcelable::class.java.isAssignableFrom(Lesson::class.java) ||
            Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
          // No class loader step is needed here, because the handle returns the stored object
          // directly as a Lesson.
          __lesson = savedStateHandle.get<Lesson>("lesson")
        } else {
          throw UnsupportedOperationException(Lesson::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__lesson == null) {
          throw IllegalArgumentException("""Argument "lesson" is marked as non-null but was passed a null value""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue")
      }
      return LessonDetailFragmentArgs(__lesson)
    }
  }
}
