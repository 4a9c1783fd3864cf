/*
 * Carries the one required Lesson argument of the quiet-time week screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "lesson". toBundle and toSavedStateHandle
 * write the value, and fromBundle and fromSavedStateHandle read it back with that same key. Each
 * path checks at run time whether Lesson is Parcelable or Serializable and throws
 * UnsupportedOperationException if it is neither. The readers also throw IllegalArgumentException
 * when the key is absent or holds null.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import java.io.Serializable

data class QuietTimeWeekFragmentArgs(
    val lesson: Lesson
): NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Lesson that implements both is stored as
        // a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Lesson::class.java)) {
            result.putParcelable("lesson", this.lesson as Parcelable)
        } else
        if (Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
            result.putSerializable("lesson", this.lesson as Serializable)
        } else {
            // The test is on the Lesson class, not on the instance, so if this branch is reached
            // it is reached on every call.
            throw UnsupportedOperationException(Lesson::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but fills a new SavedStateHandle, which fromSavedStateHandle reads back
     * under the same "lesson" key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Lesson::class.java)) {
            result.set("lesson", this.lesson as Parcelable)
        } else
        if (Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
            result.set("lesson", this.lesson as Serializable)
        } else {
            throw UnsupportedOperationException(Lesson::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuietTimeWeekFragmentArgs {
            // The class loader is set before any read so the Bundle can rebuild a Parcelable
            // Lesson from this app's classes.
            bundle.classLoader = QuietTimeWeekFragmentArgs::class.java.classLoader
            val __lesson : Lesson?
            if (bundle.containsKey("lesson")) {
                if (Parcelable::class.java.isAssignableFrom(Lesson::class.java) ||
                        Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
                    // The cast is to the nullable type, so a stored null gets past here and is
                    // rejected by the check below instead of failing the cast.
                    __lesson = bundle.get("lesson") as Lesson?
                } else {
                    throw UnsupportedOperationException(Lesson::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The property is non-null, so a key that is present but null is refused rather
                // than passed on.
                if (__lesson == null) {
                    throw IllegalArgumentException("Argument \"lesson\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // The key has no fallback value, so a Bundle without "lesson" cannot produce
                // arguments at all.
                throw IllegalArgumentException("Required argument \"lesson\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return QuietTimeWeekFragmentArgs(__lesson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuietTimeWeekFragmentArgs {
            val __lesson : Lesson?
            if (savedStateHandle.contains("lesson")) {
                if (Parcelable::class.java.isAssignableFrom(Lesson::class.java) ||
                        Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the typed get is nullable so
                    // the same null check below applies.
                    __lesson = savedStateHandle.get<Lesson?>("lesson")
                } else {
                    throw UnsupportedOperationException(Lesson::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__lesson == null) {
                    throw IllegalArgumentException("Argument \"lesson\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lesson\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return QuietTimeWeekFragmentArgs(__lesson)
        }
    }
}
