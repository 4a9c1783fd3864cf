/*
 * Builds the navigation directions from the administration screen to the edit-profile and
 * app-review-questionnaires destinations. Each companion factory returns a private NavDirections
 * that pairs an action id with a Bundle of arguments, and that Bundle is rebuilt every time
 * arguments is read.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.administration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStore
import java.io.Serializable

/**
 * The private constructor means callers can only go through the companion factories.
 */
class AdministrationFragmentDirections private constructor() {
  companion object {
    fun actionAdministrationFragmentToEditProfileFragment(user: UserStore,
        isAdminEdits: Boolean): NavDirections =
        ActionAdministrationFragmentToEditProfileFragment(user, isAdminEdits)

    fun actionAdministrationFragmentToAppReviewQuestionnairesFragment(isRead: Boolean):
        NavDirections = ActionAdministrationFragmentToAppReviewQuestionnairesFragment(isRead)
  }

  private data class ActionAdministrationFragmentToEditProfileFragment(
    val user: UserStore,
    val isAdminEdits: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_administrationFragment_to_editProfileFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // UserStore's type is checked at run time, and Parcelable is preferred over Serializable. If
      // it implements neither, reading arguments throws UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(UserStore::class.java)) {
        result.putParcelable("user", this.user as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserStore::class.java)) {
        result.putSerializable("user", this.user as Serializable)
      } else {
        throw UnsupportedOperationException(UserStore::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The destination looks its arguments up by these exact keys, so a renamed key would break
      // that lookup.
      result.putBoolean("isAdminEdits", this.isAdminEdits)
      return result
    }
  }

  private data class ActionAdministrationFragmentToAppReviewQuestionnairesFragment(
    val isRead: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_administrationFragment_to_appReviewQuestionnairesFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isRead", this.isRead)
      return result
    }
  }
}
