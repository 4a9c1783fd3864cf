/*
 * Converts the profile edit screen's navigation arguments to and from a `Bundle` or a
 * `SavedStateHandle`, under the keys "user" and "isAdminEdits". Output from `toBundle` is meant
 * for `fromBundle`, and output from `toSavedStateHandle` is meant for `fromSavedStateHandle`, so
 * the key strings must stay identical on both sides. The write paths check at runtime whether
 * `UserStore` implements `Parcelable` or `Serializable` and store it that way. The read paths
 * require both keys and throw `IllegalArgumentException` when a key is missing or holds null.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStore
import java.io.Serializable

data class EditProfileFragmentArgs(
    val user: UserStore,
    val isAdminEdits: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // `Parcelable` is tested first, so a type that implements both interfaces is stored as
        // `Parcelable`. The test looks at the class rather than the instance, so every call takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(UserStore::class.java)) {
            result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserStore::class.java)) {
            result.putSerializable("user", this.user as Serializable)
        } else {
            // Reached only when `UserStore` implements neither interface, so no bundle is produced
            // at all.
            throw UnsupportedOperationException(UserStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // This key name must match the one read back in `fromBundle`.
        result.putBoolean("isAdminEdits", this.isAdminEdits)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same `Parcelable`-first order as `toBundle`, so both containers hold the value
        // in the same form.
        if (Parcelable::class.java.isAssignableFrom(UserStore::class.java)) {
            result.set("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserStore::class.java)) {
            result.set("user", this.user as Serializable)
        } else {
            throw UnsupportedOperationException(UserStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("isAdminEdits", this.isAdminEdits)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
            // The class loader is set before any value is read, so the bundle can unparcel
            // `UserStore` with this app's classes.
            bundle.classLoader = EditProfileFragmentArgs::class.java.classLoader
            val user: UserStore
            if (bundle.containsKey("user")) {
                // This only confirms the type is storable; the value itself is read the same way
                // in either case.
                if (!Parcelable::class.java.isAssignableFrom(UserStore::class.java) && !Serializable::class.java.isAssignableFrom(
                        UserStore::class.java
                    )
                ) {
                    throw UnsupportedOperationException(UserStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast is to a nullable type, so a stored null reaches the elvis and raises
                // `IllegalArgumentException`. A value of another type would instead fail the cast.
                user = bundle["user"] as UserStore?
                    ?: throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }

            val isAdminEdits: Boolean
            if (bundle.containsKey("isAdminEdits")) {
                // `getBoolean` is reached only when the key exists, so a missing flag throws
                // instead of silently becoming false.
                isAdminEdits = bundle.getBoolean("isAdminEdits")
            } else {
                throw IllegalArgumentException("Required argument \"isAdminEdits\" is missing and does not have an android:defaultValue")
            }

            return EditProfileFragmentArgs(user, isAdminEdits)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditProfileFragmentArgs {
            val user: UserStore
            if (savedStateHandle.contains("user")) {
                if (!Parcelable::class.java.isAssignableFrom(UserStore::class.java) && !Serializable::class.java.isAssignableFrom(
                        UserStore::class.java
                    )
                ) {
                    throw UnsupportedOperationException(UserStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // `get` is an unchecked generic read, so a null stored under "user" is rejected
                // here just as in `fromBundle`.
                user = savedStateHandle.get<UserStore>("user")
                    ?: throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }

            val isAdminEdits: Boolean
            if (savedStateHandle.contains("isAdminEdits")) {
                // `get<Boolean>` returns `Boolean?`, unlike `Bundle.getBoolean`, so a null stored
                // under the key must be rejected explicitly.
                isAdminEdits = savedStateHandle.get<Boolean>("isAdminEdits")
                    ?: throw IllegalArgumentException("Argument \"isAdminEdits\" of type boolean does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"isAdminEdits\" is missing and does not have an android:defaultValue")
            }

            return EditProfileFragmentArgs(user, isAdminEdits)
        }
    }
}
