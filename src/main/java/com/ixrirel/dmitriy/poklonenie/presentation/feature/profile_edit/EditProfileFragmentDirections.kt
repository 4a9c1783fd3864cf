/*
 * Builds the navigation request that opens the fullscreen image screen from the profile edit
 * screen, carrying the image URLs and the index to show first. Both this class and its constructor
 * are private, so callers get the request only through the companion factory.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixrirel.dmitriy.poklonenie.R

class EditProfileFragmentDirections private constructor() {
  private data class ActionEditProfileFragmentToFullscreenImageFragment(
    val imageUrls: Array<String>,
    val selectedPosition: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_editProfileFragment_to_fullscreenImageFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A new Bundle is built on each read, and the key strings must match the argument names
        // the destination reads.
        result.putStringArray("imageUrls", this.imageUrls)
        result.putInt("selectedPosition", this.selectedPosition)
        return result
      }
  }

  companion object {
    fun actionEditProfileFragmentToFullscreenImageFragment(
      imageUrls: Array<String>,
      selectedPosition: Int
    ): NavDirections =
        ActionEditProfileFragmentToFullscreenImageFragment(imageUrls, selectedPosition)
  }
}
