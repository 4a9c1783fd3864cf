/*
 * Carries the two arguments the quiet-time detail screen needs, a QuietTime and a DayOfWeek, and
 * moves them in and out of a Bundle or a SavedStateHandle. The writers (toBundle,
 * toSavedStateHandle) and the readers (fromBundle, fromSavedStateHandle) share the keys
 * "quietTime" and "dayOfWeek", so each reader accepts what its matching writer produced. Every
 * branch prefers Parcelable to Serializable by testing the declared class at run time, and throws
 * UnsupportedOperationException when neither fits. The readers also require both keys to exist and
 * hold non-null values, and otherwise throw IllegalArgumentException.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.DayOfWeek
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.QuietTime
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Both properties are non-null, and the readers below enforce this by throwing before the
 * constructor is reached.
 */
data class QuietTimeDetailFragmentArgs(
    val quietTime: QuietTime,
    val dayOfWeek: DayOfWeek
) : NavArgs {
    
    fun toBundle(): Bundle {
        val result = Bundle()
        when {
            // The test runs on the class, not on the value, so the branch taken is fixed per type.
            // Parcelable is checked first, so a type implementing both is stored as Parcelable.
            Parcelable::class.java.isAssignableFrom(QuietTime::class.java) -> result.putParcelable("quietTime", this.quietTime as Parcelable)
            Serializable::class.java.isAssignableFrom(QuietTime::class.java) -> result.putSerializable("quietTime", this.quietTime as Serializable)
            else -> throw UnsupportedOperationException(QuietTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        when {
            Parcelable::class.java.isAssignableFrom(DayOfWeek::class.java) -> result.putParcelable("dayOfWeek", this.dayOfWeek as Parcelable)
            // If DayOfWeek is an enum it lands here, since every Java and Kotlin enum is
            // Serializable.
            Serializable::class.java.isAssignableFrom(DayOfWeek::class.java) -> result.putSerializable("dayOfWeek", this.dayOfWeek as Serializable)
            else -> throw UnsupportedOperationException(DayOfWeek::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branching and keys as toBundle but writes into a fresh SavedStateHandle, so
     * fromSavedStateHandle can rebuild the arguments from it.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        when {
            Parcelable::class.java.isAssignableFrom(QuietTime::class.java) -> result.set("quietTime", this.quietTime as Parcelable)
            Serializable::class.java.isAssignableFrom(QuietTime::class.java) -> result.set("quietTime", this.quietTime as Serializable)
            else -> throw UnsupportedOperationException(QuietTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        when {
            Parcelable::class.java.isAssignableFrom(DayOfWeek::class.java) -> result.set("dayOfWeek", this.dayOfWeek as Parcelable)
            Serializable::class.java.isAssignableFrom(DayOfWeek::class.java) -> result.set("dayOfWeek", this.dayOfWeek as Serializable)
            else -> throw UnsupportedOperationException(DayOfWeek::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuietTimeDetailFragmentArgs {
            // Setting the class loader first lets the Bundle find the app's own classes when it
            // unparcels the values. Without it, reading a custom Parcelable can fail with
            // ClassNotFoundException.
            bundle.classLoader = QuietTimeDetailFragmentArgs::class.java.classLoader
            val __quietTime : QuietTime?
            if (bundle.containsKey("quietTime")) {
                if (Parcelable::class.java.isAssignableFrom(QuietTime::class.java) || Serializable::class.java.isAssignableFrom(QuietTime::class.java)) {
                    // Bundle.get returns an untyped value, so a value of another type stored under
                    // this key fails here with ClassCastException.
                    __quietTime = bundle.get("quietTime") as QuietTime?
                } else {
                    throw UnsupportedOperationException(QuietTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own error, so it can be told apart
                // from a missing key.
                if (__quietTime == null) {
                    throw IllegalArgumentException("Argument \"quietTime\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quietTime\" is missing and does not have an android:defaultValue")
            }
            val __dayOfWeek : DayOfWeek?
            if (bundle.containsKey("dayOfWeek")) {
                if (Parcelable::class.java.isAssignableFrom(DayOfWeek::class.java) || Serializable::class.java.isAssignableFrom(DayOfWeek::class.java)) {
                    __dayOfWeek = bundle.get("dayOfWeek") as DayOfWeek?
                } else {
                    throw UnsupportedOperationException(DayOfWeek::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dayOfWeek == null) {
                    throw IllegalArgumentException("Argument \"dayOfWeek\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dayOfWeek\" is missing and does not have an android:defaultValue")
            }
            // Both locals were assigned and checked non-null to reach this line, so they are
            // smart-cast to the non-null constructor types.
            return QuietTimeDetailFragmentArgs(__quietTime, __dayOfWeek)
        }

        
        /**
         * Mirrors fromBundle but sets no class loader. It runs the same presence, type-support and
         * null checks in the same order, quietTime before dayOfWeek, so a handle missing both keys
         * reports quietTime.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuietTimeDetailFragmentArgs {
            val __quietTime : QuietTime?
            if (savedStateHandle.contains("quietTime")) {
                if (Parcelable::class.java.isAssignableFrom(QuietTime::class.java) || Serializable::class.java.isAssignableFrom(QuietTime::class.java)) {
                    __quietTime = savedStateHandle.get<QuietTime?>("quietTime")
                } else {
                    throw UnsupportedOperationException(QuietTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__quietTime == null) {
                    throw IllegalArgumentException("Argument \"quietTime\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quietTime\" is missing and does not have an android:defaultValue")
            }
            val __dayOfWeek : DayOfWeek?
            if (savedStateHandle.contains("dayOfWeek")) {
                if (Parcelable::class.java.isAssignableFrom(DayOfWeek::class.java) || Serializable::class.java.isAssignableFrom(DayOfWeek::class.java)) {
                    __dayOfWeek = savedStateHandle.get<DayOfWeek?>("dayOfWeek")
                } else {
                    throw UnsupportedOperationException(DayOfWeek::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dayOfWeek == null) {
                    throw IllegalArgumentException("Argument \"dayOfWeek\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dayOfWeek\" is missing and does not have an android:defaultValue")
            }
            return QuietTimeDetailFragmentArgs(__quietTime, __dayOfWeek)
        }
    }
}
