/*
 * Defines the closed set of actions the song detail screen can raise, each either a singleton
 * object or a data class carrying the value the action needs, such as the song, a media item, a
 * flag or a color.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail

import androidx.media3.common.MediaItem
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity

/**
 * Being sealed, a when over these events can be exhaustive, so adding a case forces every such
 * when to handle it.
 */
sealed interface SongDetailEvent {
    data class Setup(val song: SongEntity) : SongDetailEvent
    /**
     * The media item may be null.
     */
    data class PlayerItemViewOnClick(val mediaItem: MediaItem?) : SongDetailEvent
    data class StopPlayer(val mediaItem: MediaItem?) : SongDetailEvent
    data object TonalityIncreaseButtonOnClick : SongDetailEvent
    data object TonalityDecreaseButtonOnClick : SongDetailEvent
    data class SettingButtonOnClick(val isSettingsOpen: Boolean) : SongDetailEvent
    data object FavoriteClicked : SongDetailEvent
    data class ChangeAutoscrollState(val start: Boolean) : SongDetailEvent
    data object FullscreenOnButtonClick : SongDetailEvent
    data object FullscreenOffButtonClick : SongDetailEvent
    data object DecreaseAutoscrollSpeedOnClick : SongDetailEvent
    data object IncreaseAutoscrollSpeedOnClick : SongDetailEvent
    data object DecreaseTextSizeOnClick : SongDetailEvent
    data object IncreaseTextSizeOnClick : SongDetailEvent
    data object CapodastrDecreaseButtonOnClick : SongDetailEvent
    data object CapodastrIncreaseButtonOnClick : SongDetailEvent
    data object ChordColorButtonOnClick : SongDetailEvent
    /**
     * The color arrives as a plain String with no format check here.
     */
    data class ChordColorSelected(val hexColor: String) : SongDetailEvent
    data object ToPdfButtonClick : SongDetailEvent
    /**
     * Carries the switch's new state.
     */
    data class ShowChordSwitchChanged(val isShow: Boolean) : SongDetailEvent
}
