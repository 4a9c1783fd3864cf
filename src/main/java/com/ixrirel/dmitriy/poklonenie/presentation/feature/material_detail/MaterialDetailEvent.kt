/*
 * Inputs from the material detail screen: Setup hands over the material to display, and the two
 * clicks report a chosen YouTube video id or an audio MediaItem.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail

import androidx.media3.common.MediaItem
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material

sealed interface MaterialDetailEvent {
    data class Setup(val material: Material) : MaterialDetailEvent
    data class YoutubeVideoOnClick(val videoId: String) : MaterialDetailEvent
    data class AudioOnClick(val mediaItem: MediaItem) : MaterialDetailEvent
}
