/*
 * Drives the material detail screen: it fills UI state from a Material, loads the material's media
 * files and splits them into audio, YouTube and download lists, and sends one-off actions such as
 * messages or navigation. UI input arrives through handleEvent. A Setup event has to come first,
 * because it fills the state and registers the view model as a player listener on the media
 * controller. Audio clicks then reuse the audio list held in state to build the player queue. The
 * listener is removed in onCleared.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.MediaFile
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.toMediaItem
import com.ixrirel.dmitriy.poklonenie.data.repository.MaterialsRepository
import com.ixrirel.dmitriy.poklonenie.domain.manager.BrowserManager
import com.ixrirel.dmitriy.poklonenie.domain.manager.PlayerManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Also acts as a Player.Listener so that it can be attached to the shared media controller, but it
 * overrides no callback itself.
 */
@HiltViewModel
class MaterialDetailViewModel @Inject constructor(
    private val materialsRepository: MaterialsRepository,
    private val browserManager: BrowserManager,
    private val playerManager: PlayerManager,
) : ViewModel(), Player.Listener {

    /**
     * Single source of screen state; every change goes through update with copy, so fields set by
     * setup and by the loader do not overwrite each other.
     */
    private val _uiState = MutableStateFlow(MaterialDetailUiState())
    val uiState: StateFlow<MaterialDetailUiState> = _uiState.asStateFlow()

    /**
     * Carries one-off UI actions (navigation, messages) that should not be replayed like state.
     */
    private val _uiAction = MutableSingleSharedFlow<MaterialDetailAction>()
    val uiAction: SharedFlow<MaterialDetailAction> = _uiAction.asSharedFlow()

    /**
     * Detaches from the controller that setup attached to, so the controller stops holding this
     * view model after the screen is gone.
     */
    override fun onCleared() {
        playerManager.getMediaController {
            it.removeListener(this)
        }
        super.onCleared()
    }

    /**
     * Single entry point for UI events; Setup must arrive before AudioOnClick, since the audio
     * queue comes from state that Setup's loader fills.
     */
    fun handleEvent(event: MaterialDetailEvent) {
        when (event) {
            is MaterialDetailEvent.Setup -> {
                setup(event.material)
            }

            is MaterialDetailEvent.YoutubeVideoOnClick -> {
                _uiAction.tryEmit(MaterialDetailAction.OpenYoutubeScreen(event.videoId))
            }

            is MaterialDetailEvent.AudioOnClick -> {
                // A different track replaces the whole queue with the material's audio list,
                // starting at the clicked item from position 0. For example, clicking the second
                // of three files calls setMediaItems(list, 1, 0). Clicking the track that is
                // already current only toggles play or pause.
                playerManager.getMediaController { mediaController ->
                    if (mediaController.currentMediaItem?.mediaId != event.mediaItem.mediaId) {
                        val materialAudioFiles = _uiState.value.materialAudioFiles
                        mediaController.setMediaItems(
                            materialAudioFiles,
                            materialAudioFiles.indexOf(event.mediaItem),
                            0L,
                        )
                        mediaController.prepare()
                        mediaController.play()
                    } else {
                        Util.handlePlayPauseButtonAction(mediaController)
                    }
                }
            }
        }
    }

    private fun setup(material: Material) {
        // With no id nothing loads: no state change, no file request and no player listener.
        val materialId = material.id ?: return

        _uiState.update {
            it.copy(
                title = material.title.orEmpty(),
                materialCoverUrl = material.horizontalCoverUrl.orEmpty(),
                showAuthorWishesLayout = !material.authorsWishes.isNullOrBlank(),
                authorImageUrl = material.tempAuthorImageUrl.orEmpty(),
                authorWishes = material.authorsWishes.orEmpty(),
                authorName = material.tempAuthorName.orEmpty(),
                showSummaryLayout = !material.summary.isNullOrBlank(),
                materialSummary = material.summary.orEmpty(),
                materialText = material.text.orEmpty()
            )
        }

        // Runs asynchronously, so the header fields above are shown before the media lists arrive.
        loadSeminarMediaFiles(materialId)

        // Registered on each setup and removed only in onCleared.
        playerManager.getMediaController {
            it.addListener(this@MaterialDetailViewModel)
        }
    }

    private fun loadSeminarMediaFiles(materialId: Long) = viewModelScope.launch {
        // The flag is cleared on both the success and the failure branch.
        _uiState.update { it.copy(isLoadingMediaFiles = true) }

        val getMediaFileListResult =
            runCatching { materialsRepository.getMaterialMediaFiles(materialId) }

        if (getMediaFileListResult.isSuccess) {
            val materialMediaFiles = getMediaFileListResult.getOrThrow()

            // Files are sorted by their type string. "MP3" files become media items, and any that
            // toMediaItem maps to null are dropped. "YOUTUBE_VIDEO" files stay as MediaFile. Every
            // other type, including a null type, goes to the download list.
            val materialAudioFiles =
                materialMediaFiles.filter { it.type == "MP3" }
                    .mapNotNull { it.toMediaItem() }
            val materialYoutubeVideos =
                materialMediaFiles.filter { it.type == "YOUTUBE_VIDEO" }
            val materialDownloadFiles =
                materialMediaFiles.filter { it.type != "YOUTUBE_VIDEO" && it.type != "MP3" }

            // The lists reach state only inside the controller callback, together with the
            // controller instance the screen uses for playback.
            playerManager.getMediaController { mediaController ->
                _uiState.update {
                    it.copy(
                        materialAudioFiles = materialAudioFiles,
                        materialDownloadFiles = materialDownloadFiles,
                        materialYoutubeFiles = materialYoutubeVideos,
                        mediaController = mediaController,
                    )
                }
            }

            _uiState.update {
                it.copy(
                    isLoadingMediaFiles = false,
                )
            }

        } else {
            // On failure the lists in state keep whatever they held before.
            _uiAction.emit(MaterialDetailAction.ShowMessage(R.string.media_file_list_load_error))

            _uiState.update {
                it.copy(isLoadingMediaFiles = false)
            }
        }
    }

    /**
     * Does nothing when the file has no download URL. If the browser manager throws, for example
     * because no app can open the URL, a message is shown instead.
     */
    fun testDownload(mediaFile: MediaFile) {
        if (!mediaFile.downloadUrl.isNullOrEmpty()) {
            runCatching {
                browserManager.openUrl(mediaFile.downloadUrl)
            }.onFailure {
                _uiAction.tryEmit(MaterialDetailAction.ShowMessage(R.string.media_file_empty_app_for_open_error))
            }
        }
    }

}
