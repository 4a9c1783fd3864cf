/*
 * Holds the immutable state of the material detail screen: title and cover, the author and summary
 * sections, the audio, download and YouTube media lists, and an optional media controller. Every
 * field has a default, so a blank state needs no arguments. isLoadingMediaFiles starts true, so a
 * new state reports its media as still loading.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.MediaFile

data class MaterialDetailUiState(
    val title: String = "",
    val materialCoverUrl: String = "",
    val showAuthorWishesLayout: Boolean = false,
    val authorImageUrl: String = "",
    val authorWishes: String = "",
    val authorName: String = "",
    val materialAudioFiles: List<MediaItem> = emptyList(),
    val materialDownloadFiles: List<MediaFile> = emptyList(),
    val materialYoutubeFiles: List<MediaFile> = emptyList(),
    val showSummaryLayout: Boolean = false,
    val materialSummary: String = "",
    val materialText: String? = "",
    val mediaController: MediaController? = null,
    val isLoadingMediaFiles: Boolean = true
)
