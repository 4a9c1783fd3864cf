/*
 * Builds Navigation component directions from the news main screen to a bookmark screen, a
 * fullscreen image screen and a YouTube player activity. Each companion factory wraps its
 * arguments in a private data class. That class's actionId selects the navigation action, and its
 * arguments getter packs the values into a Bundle under fixed string keys.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixrirel.dmitriy.poklonenie.R

/**
 * The private constructor leaves the companion factories as the only entry point, and they return
 * plain NavDirections.
 */
class NewsFragmentDirections private constructor() {
  private data class ActionNewsMainScreenToNewsBookmarkFragment(
    val userId: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_news_main_screen_to_newsBookmarkFragment

    /**
     * A new Bundle is built on every read, so callers never share one instance; the "userId" key
     * must match the name the destination reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      return result
    }
  }

  private data class ActionNewsMainScreenToFullscreenImageFragment(
    val imageUrls: Array<String>,
    val selectedPosition: Int
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_news_main_screen_to_fullscreenImageFragment

    /**
     * Two entries go into one Bundle, the array under "imageUrls" and the index under
     * "selectedPosition".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putStringArray("imageUrls", this.imageUrls)
      result.putInt("selectedPosition", this.selectedPosition)
      return result
    }
  }

  private data class ActionNewsMainScreenToYoutubePlayerActivity(
    val videoId: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_news_main_screen_to_youtubePlayerActivity

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("videoId", this.videoId)
      return result
    }
  }

  companion object {
    fun actionNewsMainScreenToNewsBookmarkFragment(userId: String): NavDirections =
        ActionNewsMainScreenToNewsBookmarkFragment(userId)

    fun actionNewsMainScreenToFullscreenImageFragment(
      imageUrls: Array<String>,
      selectedPosition: Int
    ): NavDirections = ActionNewsMainScreenToFullscreenImageFragment(imageUrls, selectedPosition)

    fun actionNewsMainScreenToYoutubePlayerActivity(videoId: String): NavDirections =
        ActionNewsMainScreenToYoutubePlayerActivity(videoId)
  }
}
