/*
 * Shows a compact audio player bound to a media3 MediaController: the current item's title and
 * artist, a play/pause icon, a seek bar with buffered progress, and 5-second rewind and forward
 * buttons. setMediaController syncs the view with the new controller at once and registers the
 * view as its listener, so later item transitions and play-state changes update the display.
 * updateTimeBar re-posts itself on a main-looper Handler while playback is neither idle nor ended,
 * refreshing the bar about once per second of media time. Detaching from the window cancels the
 * pending refresh and drops the handler.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.session.MediaController
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.ViewMiniPlayerBinding
import com.ixrirel.dmitriy.poklonenie.util.extension.toMinutesAndSeconds

class MiniPlayerView : FrameLayout, Player.Listener {

    /**
     * Binds to this view itself, so the layout must be inflated into it (done first in init)
     * before binding is touched.
     */
    private val binding: ViewMiniPlayerBinding by viewBinding(ViewMiniPlayerBinding::bind)

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private var mediaController: MediaController? = null
    /**
     * Property initializers run before the secondary constructor bodies, so handler and binding
     * exist when init runs.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var updateProgressAction: Runnable? = null

    override fun onDetachedFromWindow() {
        removeProgressAction()
        handler = null
        super.onDetachedFromWindow()
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        inflate(context, R.layout.view_mini_player, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.MiniPlayerView, defStyle, 0)
        array.recycle()

        setSeekBarProgressListener()

        binding.miniLayerReleaseButton.setOnClickListener { mediaController?.stop() }
        binding.miniPlayerPlayButton.setOnClickListener {
            mediaController?.let { Util.handlePlayPauseButtonAction(it) }
        }

        binding.miniPlayerRewind5Button.setOnClickListener {
            val playerCurrentPosition = mediaController?.currentPosition ?: 0
            // Clamps at the start: at 12000 ms it seeks to 7000, at 3200 ms to 0.
            if (playerCurrentPosition > 5000) {
                mediaController?.seekTo(playerCurrentPosition - 5000)
            } else {
                mediaController?.seekTo(0)
            }
        }
        binding.miniPlayerFastForward5Button.setOnClickListener {
            val playerCurrentPosition = mediaController?.currentPosition ?: 0
            // Only skips ahead when more than 5 seconds remain
            mediaController?.duration?.minus(playerCurrentPosition)?.let { delta ->
                if (delta > 5000) {
                    mediaController?.seekTo(playerCurrentPosition + 5000)
                }
            }
        }
    }

    fun setMediaController(mediaController: MediaController?) {
        // Detaches from the previous controller first, so only the current one keeps driving this
        // view.
        this.mediaController?.removeListener(this)
        this.mediaController = mediaController
        // No transition callback fires for an item that is already loaded, so its title, artist
        // and icon are filled in here directly.
        this.mediaController?.currentMediaItem?.mediaMetadata?.let { updatePlayerView(it) }
        updateTimeBar()
        mediaController?.run { addListener(this@MiniPlayerView) }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        mediaItem?.mediaMetadata?.let { setPlayerInfo(it) }
        super.onMediaItemTransition(mediaItem, reason)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // shouldShowPlayButton is true when playback is stopped or paused, so the play icon is
        // shown then. Only the playing branch restarts the time-bar loop, which stops itself in
        // the idle and ended states.
        if (Util.shouldShowPlayButton(mediaController)) {
            setPauseState()
        } else {
            setPlayState()
            updateTimeBar()
        }
    }

    private fun updatePlayerView(metadata: MediaMetadata) {
        setPlayerInfo(metadata)
        if (mediaController?.isPlaying == true) {
            setPlayState()
        } else {
            setPauseState()
        }
    }

    private fun setPlayerInfo(mediaMetadata: MediaMetadata) {
        binding.miniPlayerTitleField.apply {
            text = mediaMetadata.title ?: context.getString(R.string.unknown_title)
            isSelected = true
        }
        binding.miniPlayerAuthorField.text = mediaMetadata.artist ?: getContext().getString(R.string.unknown_artist)
        // The duration field shows the metadata's station value as given.
        binding.durationField.text = mediaMetadata.station
    }

    /**
     * Shows the pause icon through an async Coil load; callers ignore the returned Disposable.
     */
    private fun setPlayState(): Disposable {
        val view = binding.miniPlayerPlayButton
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.ic_pause)
            .target(view)
            .build()
        val loader = Coil.imageLoader(view.context)
        return loader.enqueue(request)
    }

    private fun setPauseState(): Disposable {
        val view = binding.miniPlayerPlayButton
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.ic_play)
            .target(view)
            .build()
        val loader = Coil.imageLoader(view.context)
        return loader.enqueue(request)
    }

    private fun setSeekBarProgressListener() {
        binding.timeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Reads seekBar.progress, so the time label follows both user drags and the
                // programmatic updates from updateTimeBar.
                binding.progressTimeField.text = seekBar.progress.toLong().toMinutesAndSeconds()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeks only on release, so a drag does not issue a seek for every move.
                mediaController?.seekTo(seekBar.progress.toLong())
            }
        })
    }

    private fun updateTimeBar() {
        val duration = mediaController?.duration ?: 0
        val position = mediaController?.currentPosition ?: 0
        val bufferedPosition = mediaController?.bufferedPosition ?: 0
        binding.timeBar.max = duration.toInt()
        // While the user holds the bar, the periodic refresh leaves the thumb and label alone so
        // it does not fight the drag.
        if (!binding.timeBar.isPressed) {
            binding.timeBar.setProgress(position.toInt(), false)
            binding.progressTimeField.text = position.toMinutesAndSeconds()
        }
        binding.timeBar.secondaryProgress = bufferedPosition.toInt()
        // Cancels any pending tick, so at most one refresh is queued. It also clears the field, so
        // a fresh Runnable is made on every pass.
        removeProgressAction()
        val playbackState = mediaController?.playbackState ?: Player.STATE_IDLE
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            if (updateProgressAction == null) {
                updateProgressAction = Runnable { updateTimeBar() }
            }

            val playbackSpeed = mediaController?.playbackParameters?.speed ?: 1.0f
            // The delay scales with speed so one tick is about one second of media: speed 2.0
            // gives 500 ms, 0.5 gives 2000 ms.
            val mills = (1000 / playbackSpeed).toLong()
            handler?.postDelayed(updateProgressAction!!, mills)
        }
    }

    /**
     * Reports STATE_IDLE when no controller is set.
     */
    fun getPlaybackState(): Int {
        return mediaController?.playbackState ?: Player.STATE_IDLE
    }

    private fun removeProgressAction() {
        updateProgressAction?.let { handler?.removeCallbacks(it) }
        updateProgressAction = null
    }
}
