/*
 * Carries the note screen's arguments, a user id and an optional Entry, and converts them both
 * ways for a Bundle and a SavedStateHandle under the same keys "userId" and "note". The writers
 * always put both keys, even for a null note, which is exactly what the readers require. A reader
 * throws IllegalArgumentException for a missing key or a null userId. Every path throws
 * UnsupportedOperationException if Entry is neither Parcelable nor Serializable.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixrirel.dmitriy.poklonenie.data.pojo.note.Entry
import java.io.Serializable

/**
 * userId must be non-null. The note key must be present, though its value may be null.
 */
public data class NoteDetailFragmentArgs(
  public val userId: String,
  public val note: Entry?,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    // A fresh Bundle is built on each call; the args object itself is never changed.
    val __result = Bundle()
    __result.putString("userId", this.userId)
    // Parcelable is checked first, so a type that is both is stored as Parcelable. The check is on
    // the class, so it throws even when note is null.
    if (Parcelable::class.java.isAssignableFrom(Entry::class.java)) {
      // The nullable cast passes a null note through, so the "note" key is still written and holds
      // null.
      __result.putParcelable("note", this.note as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Entry::class.java)) {
      // Reached only when Entry is Serializable but not Parcelable.
      __result.putSerializable("note", this.note as Serializable?)
    } else {
      throw UnsupportedOperationException(Entry::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    // Same keys as toBundle, so fromSavedStateHandle reads back what is written here.
    __result.set("userId", this.userId)
    if (Parcelable::class.java.isAssignableFrom(Entry::class.java)) {
      __result.set("note", this.note as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Entry::class.java)) {
      __result.set("note", this.note as Serializable?)
    } else {
      throw UnsupportedOperationException(Entry::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  public companion object {
    /**
     * Checks run in field order, so a bundle lacking both keys is reported as missing "userId".
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NoteDetailFragmentArgs {
      // Lets a parcelled Entry be rebuilt with this class's loader.
      bundle.classLoader = NoteDetailFragmentArgs::class.java.classLoader
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        // A present key holding null fails the same way a missing one would, keeping userId
        // non-null.
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      // A present "note" key holding null gives a null note; only a missing key throws. Example: a
      // bundle with userId "a" and note null yields NoteDetailFragmentArgs("a", null).
      val __note : Entry?
      if (bundle.containsKey("note")) {
        if (Parcelable::class.java.isAssignableFrom(Entry::class.java) ||
            Serializable::class.java.isAssignableFrom(Entry::class.java)) {
          // Unchecked cast: a value of another type fails with ClassCastException.
          __note = bundle.get("note") as Entry?
        } else {
          throw UnsupportedOperationException(Entry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue")
      }
      return NoteDetailFragmentArgs(__userId, __note)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NoteDetailFragmentArgs {
      val __userId : String?
      if (savedStateHandle.contains("userId")) {
        // A null userId is rejected here as in fromBundle, rather than left to fail later.
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __note : Entry?
      if (savedStateHandle.contains("note")) {
        // Same type gate as fromBundle, so an Entry that is neither Parcelable nor Serializable
        // fails here too, but only after the key check passes.
        if (Parcelable::class.java.isAssignableFrom(Entry::class.java) ||
            Serializable::class.java.isAssignableFrom(Entry::class.java)) {
          __note = savedStateHandle["note"]
        } else {
          throw UnsupportedOperationException(Entry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue")
      }
      // __userId is smart-cast to String after the null check above.
      return NoteDetailFragmentArgs(__userId, __note)
    }
  }
}
