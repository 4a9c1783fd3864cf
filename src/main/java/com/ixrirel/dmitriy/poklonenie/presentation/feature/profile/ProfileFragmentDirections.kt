/*
 * Builds the navigation requests that leave the profile main screen. Each factory in the companion
 * returns a NavDirections that pairs an action id with an arguments Bundle. Destinations that need
 * input get a private data class that packs its fields into that Bundle. Destinations without
 * input reuse ActionOnlyNavDirections.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStore
import java.io.Serializable

/**
 * The private constructor makes the class a namespace only, so callers reach the directions
 * through the companion factories.
 */
class ProfileFragmentDirections private constructor() {
  private data class ActionProfileMainScreenToEditProfileFragment(
    val user: UserStore,
    val isAdminEdits: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_profile_main_screen_to_editProfileFragment

    /**
     * A fresh Bundle is built on every read, so changes to a returned Bundle never feed back into
     * this object.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs only when the arguments are read, not when the directions are
        // created. If UserStore were neither Parcelable nor Serializable, the factory call would
        // succeed and the read would throw.
        if (Parcelable::class.java.isAssignableFrom(UserStore::class.java)) {
          result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserStore::class.java)) {
          result.putSerializable("user", this.user as Serializable)
        } else {
          throw UnsupportedOperationException(UserStore::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The boolean travels beside the user under its own key, so the destination can read both
        // from the same Bundle.
        result.putBoolean("isAdminEdits", this.isAdminEdits)
        return result
      }
  }

  private data class ActionProfileMainScreenToNotebookFragment(
    val userId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_profile_main_screen_to_notebookFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The notebook direction below packs its argument under the same "userId" key.
        result.putString("userId", this.userId)
        return result
      }
  }

  private data class ActionProfileMainScreenToPrayerNotebookFragment(
    val userId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_profile_main_screen_to_prayerNotebookFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
      }
  }

  private data class ActionProfileMainScreenToFullscreenImageFragment(
    val imageUrls: Array<String>,
    val selectedPosition: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_profile_main_screen_to_fullscreenImageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("imageUrls", this.imageUrls)
        // The position is not checked against the array here; for example, position 5 with three
        // URLs is packed unchanged.
        result.putInt("selectedPosition", this.selectedPosition)
        return result
      }
  }

  companion object {
    fun actionProfileMainScreenToEditProfileFragment(user: UserStore, isAdminEdits: Boolean):
        NavDirections = ActionProfileMainScreenToEditProfileFragment(user, isAdminEdits)

    /**
     * These factories return directions that carry only an action id and pass no arguments.
     */
    fun actionProfileMainScreenToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_main_screen_to_feedbackFragment)

    fun actionProfileMainScreenToNotebookFragment(userId: String): NavDirections =
        ActionProfileMainScreenToNotebookFragment(userId)

    fun actionProfileMainScreenToPrayerNotebookFragment(userId: String): NavDirections =
        ActionProfileMainScreenToPrayerNotebookFragment(userId)

    fun actionProfileMainScreenToFullscreenImageFragment(imageUrls: Array<String>,
        selectedPosition: Int): NavDirections =
        ActionProfileMainScreenToFullscreenImageFragment(imageUrls, selectedPosition)

    fun actionProfileMainScreenToAdministrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_main_screen_to_administrationFragment)

    fun actionProfileMainScreenToSeminarCategoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_main_screen_to_seminarCategoryFragment)
  }
}
