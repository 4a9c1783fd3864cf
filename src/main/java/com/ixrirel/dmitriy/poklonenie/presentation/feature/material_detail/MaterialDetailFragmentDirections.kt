/*
 * Builds navigation directions from the material detail screen to the YouTube player activity. The
 * companion factory wraps a video id in a private NavDirections data class, whose arguments getter
 * creates a new Bundle each time it is read.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixrirel.dmitriy.poklonenie.R

class MaterialDetailFragmentDirections private constructor() {
    private data class ActionMaterialDetailFragmentToYoutubePlayerActivity(val videoId: String) : NavDirections {
        override val actionId = R.id.action_materialDetailFragment_to_youtubePlayerActivity

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "videoId" is the name the destination must use to read the id back.
                result.putString("videoId", this.videoId)
                return result
            }
    }

    companion object {
        fun actionMaterialDetailFragmentToYoutubePlayerActivity(videoId: String): NavDirections = ActionMaterialDetailFragmentToYoutubePlayerActivity(videoId)
    }
}
