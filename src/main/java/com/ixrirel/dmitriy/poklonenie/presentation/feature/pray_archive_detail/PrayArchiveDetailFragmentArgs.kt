/*
 * Holds the one required Pray argument for the archive detail screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "pray". Writing uses the parcelable or serializable
 * form depending on which interface Pray implements, trying Parcelable first. It throws
 * UnsupportedOperationException if Pray implements neither. Reading accepts either form, throws
 * IllegalArgumentException when the key is absent and rejects a stored null. The fragment's
 * navArgs delegate builds it from the fragment's arguments.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive_detail

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray

import java.io.Serializable

data class PrayArchiveDetailFragmentArgs(val pray: Pray) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the instance, so Pray's type alone picks the
        // branch. If Pray implements both interfaces, the Parcelable branch is taken.
        if (Parcelable::class.java.isAssignableFrom(Pray::class.java)) {
            result.putParcelable("pray", this.pray as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Pray::class.java)) {
            result.putSerializable("pray", this.pray as Serializable)
        } else {
            throw UnsupportedOperationException(Pray::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and branch order as toBundle, so fromSavedStateHandle can read back a
     * handle built here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Pray::class.java)) {
            result.set("pray", this.pray as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Pray::class.java)) {
            result.set("pray", this.pray as Serializable)
        } else {
            throw UnsupportedOperationException(Pray::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrayArchiveDetailFragmentArgs {
            // The bundle is given this class's loader so it can rebuild a Pray when it unparcels
            // the value.
            bundle.classLoader = PrayArchiveDetailFragmentArgs::class.java.classLoader
            if (bundle.containsKey("pray")) {
                if (Parcelable::class.java.isAssignableFrom(Pray::class.java) || Serializable::class.java.isAssignableFrom(
                        Pray::class.java
                    )
                ) {
                    // get returns whichever form was stored, so this one cast covers both
                    // Parcelable and Serializable values.
                    val pray = bundle.get("pray") as Pray?
                    requireNotNull(pray) { "Argument \"pray\" is marked as non-null but was passed a null value." }
                    return PrayArchiveDetailFragmentArgs(pray)
                } else {
                    throw UnsupportedOperationException(Pray::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pray\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrayArchiveDetailFragmentArgs {
            // This tests only for the key. A key that is present but holds null passes here and is
            // then rejected by requireNotNull.
            if (savedStateHandle.contains("pray")) {
                if (Parcelable::class.java.isAssignableFrom(Pray::class.java) || Serializable::class.java.isAssignableFrom(
                        Pray::class.java
                    )
                ) {
                    val pray = savedStateHandle.get<Pray>("pray")
                    requireNotNull(pray) { "Argument \"pray\" is marked as non-null but was passed a null value" }
                    return PrayArchiveDetailFragmentArgs(pray)
                } else {
                    throw UnsupportedOperationException(Pray::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pray\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
