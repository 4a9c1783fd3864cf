/*
 * Holds the one required song argument and moves it between a navigation Bundle or
 * SavedStateHandle and a typed value. Writing checks at runtime whether SongEntity implements
 * Parcelable or Serializable and stores it under the key "song" in the matching form. Reading
 * checks that the key is present, casts the stored value back and rejects null. toBundle and
 * fromBundle mirror each other, as do toSavedStateHandle and fromSavedStateHandle, so a value
 * written by one is read back by its partner under the same key.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import java.io.Serializable

data class SongDetailFragmentArgs(
    val song: SongEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a SongEntity implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SongEntity::class.java)) {
            result.putParcelable("song", this.song as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SongEntity::class.java)) {
            result.putSerializable("song", this.song as Serializable)
        } else {
            // The check is on the class, not the instance, so if SongEntity implements neither
            // interface every call fails the same way.
            throw UnsupportedOperationException(SongEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SongEntity::class.java)) {
            result.set("song", this.song as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SongEntity::class.java)) {
            result.set("song", this.song as Serializable)
        } else {
            throw UnsupportedOperationException(SongEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SongDetailFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel SongEntity using
            // this app's classes.
            bundle.classLoader = SongDetailFragmentArgs::class.java.classLoader
            val __song : SongEntity?
            if (bundle.containsKey("song")) {
                if (Parcelable::class.java.isAssignableFrom(SongEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(SongEntity::class.java)) {
                    // The cast is nullable, so a stored null gets past this line and is reported
                    // by the explicit check below.
                    __song = bundle.get("song") as SongEntity?
                } else {
                    throw UnsupportedOperationException(SongEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__song == null) {
                    throw IllegalArgumentException("Argument \"song\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without the "song" key cannot produce
                // arguments at all.
                throw IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue")
            }
            return SongDetailFragmentArgs(__song)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SongDetailFragmentArgs {
            val __song : SongEntity?
            if (savedStateHandle.contains("song")) {
                if (Parcelable::class.java.isAssignableFrom(SongEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(SongEntity::class.java)) {
                    // Reading follows the same key and null rules as fromBundle, but no class
                    // loader is set on this path.
                    __song = savedStateHandle["song"]
                } else {
                    throw UnsupportedOperationException(SongEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__song == null) {
                    throw IllegalArgumentException("Argument \"song\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue")
            }
            return SongDetailFragmentArgs(__song)
        }
    }
}
