/*
 * Builds NavDirections for the two destinations reachable from the bookmarked news screen. The
 * fullscreen image viewer receives the image URLs and a starting position, and the YouTube player
 * receives a video id. The action classes are private, so callers obtain them only through the
 * companion functions, typed as NavDirections.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixrirel.dmitriy.poklonenie.R

/**
 * The private constructor leaves the companion as the only way in.
 */
class NewsBookmarkFragmentDirections private constructor() {
  private data class ActionNewsBookmarkFragmentToFullscreenImageFragment(
    val imageUrls: Array<String>,
    val selectedPosition: Int
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_newsBookmarkFragment_to_fullscreenImageFragment

    /**
     * A fresh Bundle is built on every read, using the argument names as keys.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putStringArray("imageUrls", this.imageUrls)
      result.putInt("selectedPosition", this.selectedPosition)
      return result
    }
  }

  private data class ActionNewsBookmarkFragmentToYoutubePlayerActivity(
    val videoId: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_newsBookmarkFragment_to_youtubePlayerActivity

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("videoId", this.videoId)
      return result
    }
  }

  companion object {
    /**
     * For example, passing three URLs with selectedPosition 1 asks the viewer to open at the
     * second image.
     */
    fun actionNewsBookmarkFragmentToFullscreenImageFragment(
      imageUrls: Array<String>,
      selectedPosition: Int
    ): NavDirections = ActionNewsBookmarkFragmentToFullscreenImageFragment(imageUrls, selectedPosition)

    fun actionNewsBookmarkFragmentToYoutubePlayerActivity(videoId: String): NavDirections =
        ActionNewsBookmarkFragmentToYoutubePlayerActivity(videoId)
  }
}
