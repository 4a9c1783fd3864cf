/*
 * Shows one song row of a Media3 playlist (title, artist, station text and artwork) with an
 * indicator that follows the controller's playback of that song. setup() stores the item and
 * controller, registers the view as a Player.Listener and fills the row. The three listener
 * callbacks compare the controller's current mediaId with this row's mediaId and switch the
 * indicator among buffering, paused, playing and stopped states. onDetachedFromWindow undoes setup
 * by unregistering and dropping both references.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.ViewPlayerItemBinding
import com.ixrirel.dmitriy.poklonenie.domain.manager.isEnded

class PlayerItemView : FrameLayout, Player.Listener {

    /**
     * At runtime the lazy property binds on first access, which comes after initView has inflated
     * the layout into this view.
     */
    private val binding by createBindingProperty()

    /**
     * Kept so the listener can be removed on detach; null before setup and after detach.
     */
    private var mediaController: MediaController? = null

    var mediaItem: MediaItem? = null
        private set

    constructor(context: Context) : super(context) { initView() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initView() }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) { initView() }

    // Binds eagerly in the layout editor, lazily at runtime
    private fun createBindingProperty(): ViewBindingProperty<ViewGroup, ViewPlayerItemBinding> =
        if (isInEditMode) {
            EagerViewBindingProperty(ViewPlayerItemBinding.bind(this))
        } else {
            LazyViewBindingProperty(emptyVbCallback()) { viewGroup: ViewGroup ->
                ViewPlayerItemBinding.bind(viewGroup)
            }
        }

    private fun initView() {
        // Passing this as root attaches the inflated children directly to this FrameLayout.
        inflate(context, R.layout.view_player_item, this)
    }

    /**
     * Without removeListener the controller would keep calling back into a detached, possibly
     * recycled row.
     */
    override fun onDetachedFromWindow() {
        mediaController?.removeListener(this)
        mediaItem = null
        mediaController = null
        super.onDetachedFromWindow()
    }

    fun setup(mediaItem: MediaItem, mediaController: MediaController) {
        this.mediaItem = mediaItem
        this.mediaController = mediaController

        mediaController.addListener(this)

        val currentMediaItem = mediaController.currentMediaItem

        // Only a row that is current and already playing shows the playing indicator here; any
        // other row keeps its indicator until a callback changes it.
        if (currentMediaItem?.mediaId == mediaItem.mediaId) {
            if (mediaController.isPlaying) setPlayState()
        }

        binding.playerItemSongTitle.text =
            mediaItem.mediaMetadata.title ?: context.getString(R.string.unknown_title)
        binding.playerItemSongAuthor.text =
            mediaItem.mediaMetadata.artist ?: context.getString(R.string.unknown_artist)
        // The station metadata field is what fills the duration text.
        binding.playerItemDurationView.text = mediaItem.mediaMetadata.station

        val artwork = mediaItem.mediaMetadata.artworkData
        if (artwork != null) {
            // Decodes the whole artwork array, from offset 0 over its full size.
            val bitmap = BitmapFactory.decodeByteArray(artwork, 0, artwork.size)
            binding.playerItemImageView.setImageBitmap(bitmap)
        } else {
            binding.playerItemImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.song_placeholder
                )
            )
        }
    }

    /** Animation handler */

    private fun setBufferingState() {

        // The outer layout stays visible while its two children swap, so the spinner replaces the
        // animation in place.
        binding.playerItemAnimLayout.isVisible = true
        binding.playerItemAnimView.isVisible = false
        binding.playerItemBufferingView.isVisible = true

    }

    private fun setPauseState() {
        binding.playerItemAnimView.isVisible = true
        // Paused rather than hidden, so the animation stays on its current frame.
        binding.playerItemAnimView.pauseAnimation()

        binding.playerItemBufferingView.isVisible = false
        binding.playerItemAnimLayout.isVisible = true
    }

    private fun setPlayState() {
        binding.playerItemAnimLayout.isVisible = true
        binding.playerItemBufferingView.isVisible = false
        binding.playerItemAnimView.isVisible = true
        binding.playerItemAnimView.playAnimation()
    }

    private fun setStopState() {
        binding.playerItemAnimView.pauseAnimation()
        // Hiding the outer layout hides both children; the animation is paused first so it does
        // not keep running unseen.
        binding.playerItemAnimLayout.isVisible = false
    }


    override fun onPlaybackStateChanged(playbackState: Int) {

        // Every branch requires this row's item to be the controller's current item; STATE_ENDED
        // and states for other items leave the indicator unchanged.
        if (playbackState == Player.STATE_BUFFERING &&
            mediaController?.currentMediaItem?.mediaId == mediaItem?.mediaId
        ) {
            setBufferingState()
            return
        }

        if (playbackState == Player.STATE_READY &&
            mediaController?.currentMediaItem?.mediaId == mediaItem?.mediaId
        ) {
            setPauseState()
            return
        }

        if (playbackState == Player.STATE_IDLE &&
            mediaController?.currentMediaItem?.mediaId == mediaItem?.mediaId
        ) {
            setStopState()
            return
        }
    }


    /**
     * For this row's item: playing gives the playing state; not playing gives stopped when
     * isEnded() returns true, otherwise paused. Events for other items change nothing.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying &&
            mediaController?.currentMediaItem?.mediaId == mediaItem?.mediaId
        ) {
            setPlayState()
        } else if (mediaController?.currentMediaItem?.mediaId == mediaItem?.mediaId) {
            if (mediaController?.isEnded() == true) {
                setStopState()
                return
            }

            setPauseState()
        }
    }


    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // Compared against the item being transitioned to: that row switches to playing, and every
        // other registered row switches to stopped.
        if (this.mediaItem?.mediaId == mediaItem?.mediaId) {
            setPlayState()
        } else {
            setStopState()
        }
        super.onMediaItemTransition(mediaItem, reason)
    }

}
