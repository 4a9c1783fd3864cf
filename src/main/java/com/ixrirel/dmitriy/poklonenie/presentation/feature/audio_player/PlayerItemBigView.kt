/*
 * A FrameLayout row that shows one MediaItem's title, station text and artwork, with an overlay
 * that follows the shared MediaController's playback of that item. setup must come first: it
 * stores the item and controller, registers the view as a Player.Listener and sets the starting
 * overlay. Each later callback compares the controller's current mediaId with the stored one and
 * switches the overlay between buffering, paused, playing and stopped. onDetachedFromWindow
 * unregisters the listener and clears both references, so a reattached view needs setup again.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.ViewBigPlayerItemBinding
import com.ixrirel.dmitriy.poklonenie.domain.manager.isEnded

class PlayerItemBigView : FrameLayout, Player.Listener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Readable from outside so callers can tell which item this row is bound to; null before setup
     * and after detachment.
     */
    var mediaItem: MediaItem? = null
        private set

    private var mediaController: MediaController? = null

    private val binding: ViewBigPlayerItemBinding by viewBinding(ViewBigPlayerItemBinding::bind)

    init {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_big_player_item, this)
    }

    override fun onDetachedFromWindow() {
        mediaController?.removeListener(this)
        mediaItem = null
        mediaController = null
        super.onDetachedFromWindow()
    }

    fun setup(mediaItem: MediaItem, mediaController: MediaController) {
        this.mediaItem = mediaItem
        this.mediaController = mediaController

        this.mediaController?.addListener(this)

        // Only a current item that is already playing gets the play overlay here; a paused or
        // buffering current item keeps its overlay as it is until a callback arrives.
        mediaController.currentMediaItem?.let { currentMediaItem ->
            if (currentMediaItem.mediaId == mediaItem.mediaId && mediaController.isPlaying) {
                setPlayState()
            }
        }

        binding.titleField.text = mediaItem.mediaMetadata.title ?: context.getString(R.string.unknown_title)
        binding.durationField.text = mediaItem.mediaMetadata.station

        // The fallback runs only when artworkData is null; bytes that decodeByteArray cannot read
        // give a null bitmap, which clears the image instead of showing the placeholder.
        mediaItem.mediaMetadata.artworkData?.let { artworkData ->
            val bitmap = BitmapFactory.decodeByteArray(artworkData, 0, artworkData.size)
            binding.coverImageView.setImageBitmap(bitmap)
        } ?: run {
            binding.coverImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.song_placeholder))
        }
    }

    private fun setBufferingState() {
        binding.playerItemAnimLayout.visibility = VISIBLE
        binding.playerItemAnimView.visibility = GONE
        binding.playerItemBufferingView.visibility = VISIBLE
    }

    private fun setPauseState() {
        binding.playerItemAnimView.visibility = VISIBLE
        binding.playerItemAnimView.pauseAnimation()
        binding.playerItemBufferingView.visibility = GONE
        binding.playerItemAnimLayout.visibility = VISIBLE
    }

    private fun setPlayState() {
        binding.playerItemAnimLayout.visibility = VISIBLE
        binding.playerItemBufferingView.visibility = GONE
        binding.playerItemAnimView.visibility = VISIBLE
        binding.playerItemAnimView.playAnimation()
    }

    /**
     * Only the outer layout is hidden here, so every other state sets the visibility of the
     * buffering and animation views explicitly when it shows the layout again.
     */
    private fun setStopState() {
        binding.playerItemAnimView.pauseAnimation()
        binding.playerItemAnimLayout.visibility = GONE
    }

    /**
     * READY shows the paused overlay because onIsPlayingChanged switches it to playing once
     * playback actually starts. Other rows are left untouched, and STATE_ENDED is handled through
     * isEnded in onIsPlayingChanged.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            val isMediaItemPlaying = mediaController?.currentMediaItem?.mediaId == this.mediaItem?.mediaId

            if (isMediaItemPlaying) {
                setBufferingState()
            }
        }

        if (playbackState == Player.STATE_READY) {
            val isMediaItemPlaying = mediaController?.currentMediaItem?.mediaId == this.mediaItem?.mediaId

            if (isMediaItemPlaying) {
                setPauseState()
            }
        }

        if (playbackState == Player.STATE_IDLE) {
            val isMediaItemPlaying = mediaController?.currentMediaItem?.mediaId == this.mediaItem?.mediaId

            if (isMediaItemPlaying) {
                setStopState()
            }
        }
    }

    /**
     * When playback starts, every row except the current one is stopped, so at most one row
     * animates. When it halts without ending, the current row pauses and the rest stop.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            val isMediaItemPlaying = mediaController?.currentMediaItem?.mediaId == this.mediaItem?.mediaId

            if (isMediaItemPlaying) {
                setPlayState()
            } else {
                setStopState()
            }
        } else {
            if (mediaController?.isEnded() == true) {
                val isMediaItemPlaying = mediaController?.currentMediaItem?.mediaId == this.mediaItem?.mediaId

                if (isMediaItemPlaying) {
                    setStopState()
                }
            } else {
                val isMediaItemPlaying = mediaController?.currentMediaItem?.mediaId == this.mediaItem?.mediaId

                if (isMediaItemPlaying) {
                    setPauseState()
                } else {
                    setStopState()
                }
            }
        }
    }

    /**
     * The play overlay is set on a transition even if the controller is paused. A null new item
     * matches only a row whose own item is also null.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        if (this.mediaItem?.mediaId == mediaItem?.mediaId) {
            setPlayState()
        } else {
            setStopState()
        }

        super.onMediaItemTransition(mediaItem, reason)
    }
}
