/*
 * Holds the prayer detail screen's two navigation arguments and converts them to and from Bundle
 * and SavedStateHandle under the keys "userId" and "pray". userId must be present and non-null,
 * while pray must be present but may be null. Pray is stored as Parcelable or as Serializable,
 * depending on which interface its class implements, checked at runtime. If it implements neither,
 * every conversion throws UnsupportedOperationException.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray
import java.io.Serializable

public data class PrayDetailFragmentArgs(
  public val userId: String,
  public val pray: Pray?,
) : NavArgs {
  /**
   * The cast warning is suppressed because the compiler cannot see that Pray implements
   * Parcelable; the runtime check picks the branch.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("userId", this.userId)
    // Parcelable is tested first, so a Pray implementing both interfaces is written as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Pray::class.java)) {
      __result.putParcelable("pray", this.pray as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Pray::class.java)) {
      __result.putSerializable("pray", this.pray as Serializable?)
    } else {
      throw UnsupportedOperationException(Pray::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("userId", this.userId)
    if (Parcelable::class.java.isAssignableFrom(Pray::class.java)) {
      __result.set("pray", this.pray as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Pray::class.java)) {
      __result.set("pray", this.pray as Serializable?)
    } else {
      throw UnsupportedOperationException(Pray::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PrayDetailFragmentArgs {
      // The bundle gets this class's loader so a parceled Pray can be rebuilt with the app's
      // classes.
      bundle.classLoader = PrayDetailFragmentArgs::class.java.classLoader
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __pray : Pray?
      if (bundle.containsKey("pray")) {
        if (Parcelable::class.java.isAssignableFrom(Pray::class.java) ||
            Serializable::class.java.isAssignableFrom(Pray::class.java)) {
          // The untyped get is cast to Pray?, so a stored null becomes a null pray instead of
          // failing.
          __pray = bundle.get("pray") as Pray?
        } else {
          throw UnsupportedOperationException(Pray::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Although pray is nullable, its key must still exist; a caller with no prayer has to put
        // an explicit null.
        throw IllegalArgumentException("Required argument \"pray\" is missing and does not have an android:defaultValue")
      }
      return PrayDetailFragmentArgs(__userId, __pray)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrayDetailFragmentArgs {
      val __userId : String?
      if (savedStateHandle.contains("userId")) {
        // The value's type is inferred from __userId, so a wrongly typed entry fails only when it
        // is read as a String.
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __pray : Pray?
      if (savedStateHandle.contains("pray")) {
        if (Parcelable::class.java.isAssignableFrom(Pray::class.java) ||
            Serializable::class.java.isAssignableFrom(Pray::class.java)) {
          // As with the Bundle path, a stored null is accepted here and yields args with no
          // prayer.
          __pray = savedStateHandle["pray"]
        } else {
          throw UnsupportedOperationException(Pray::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pray\" is missing and does not have an android:defaultValue")
      }
      return PrayDetailFragmentArgs(__userId, __pray)
    }
  }
}
