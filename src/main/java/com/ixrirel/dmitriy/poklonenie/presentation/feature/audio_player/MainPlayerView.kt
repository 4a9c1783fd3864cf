/*
 * A FrameLayout player panel that mirrors a Media3 MediaController and sends its button and
 * seek-bar actions back to it. setMediaController moves the listener registration to the new
 * controller and pushes its state through updatePlayerView. The item-transition and is-playing
 * callbacks run the same refresh again. While the state is neither idle nor ended, updateTimeBar
 * re-posts itself on a main-thread handler, so the seek bar keeps moving. The controller, the
 * handler and the pending runnable are shared by all of these; detaching from the window cancels
 * the tick and drops the handler.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.session.MediaController
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.ViewMainPlayerBinding
import com.ixrirel.dmitriy.poklonenie.util.extension.toMinutesAndSeconds

class MainPlayerView : FrameLayout, Player.Listener {

    private val binding by viewBinding(ViewMainPlayerBinding::bind)

    private var mediaController: MediaController? = null

    /**
     * Detaches this view from the previous controller. A non-null controller refreshes the view at
     * once and then receives player callbacks.
     */
    fun setMediaController(mediaController: MediaController?) {
        // The old controller must lose this listener first, or it would keep driving this view
        // after the swap.
        this.mediaController?.removeListener(this@MainPlayerView)
        this.mediaController = mediaController

        // Refreshing at once shows the current item without waiting for the next player callback.
        mediaController?.let(::updatePlayerView)

        this.mediaController?.addListener(this@MainPlayerView)
    }

    /**
     * Set to null on detach; every use goes through a safe call, so no progress tick is posted
     * after that.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())

    /**
     * The speed button cycles through these in order; any other controller speed makes the button
     * do nothing and the label show 1X.
     */
    private val availableSpeeds: List<Float> = listOf(
        1f, 1.25f, 1.5f, 2f
    )

    private var arrowClickListener: View.OnClickListener? = null

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    fun setArrowOnClick(listener: View.OnClickListener) {
        arrowClickListener = listener
    }

    fun setArrowVisible(isVisible: Boolean) {
        binding.arrowImage.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun onDetachedFromWindow() {
        // Callbacks are removed before the handler is nulled; in the other order removeCallbacks
        // would be skipped and a queued tick would still run.
        removeProgressAction()
        handler = null
        super.onDetachedFromWindow()
    }


    private fun init(attrs: AttributeSet?, defStyle: Int) {
        inflate(context, R.layout.view_main_player, this)

        setSeekBarProgressListener()

        binding.apply {
            arrowImage.setOnClickListener {
                arrowClickListener?.onClick(it)
            }

            playButton.setOnClickListener {
                mediaController?.let { Util.handlePlayPauseButtonAction(it) }
            }

            nextButton.setOnClickListener {
                mediaController?.seekToNext()
            }

            previousButton.setOnClickListener {
                mediaController?.seekToPrevious()
            }

            speedControlLayout.setOnClickListener {
                // Compared with false so that a null controller passes here; indexOf(null) below
                // then returns -1 and the click does nothing.
                if (mediaController?.isCommandAvailable(Player.COMMAND_SET_SPEED_AND_PITCH) == false) {
                    return@setOnClickListener
                }

                // For example, 1.5 is at index 2 and moves to 2f; 2f is the last index, so it
                // wraps to 1f.
                val index = availableSpeeds.indexOf(mediaController?.playbackParameters?.speed)
                if (index == -1) return@setOnClickListener

                val nextIndex = if (index == availableSpeeds.lastIndex) {
                    0
                } else {
                    index + 1
                }
                val nextSpeed = availableSpeeds[nextIndex]
                mediaController?.setPlaybackSpeed(nextSpeed)
                setSpeedText(nextSpeed)
            }

            rewind5Button.setOnClickListener {
                val currentPosition = mediaController?.currentPosition ?: 0
                // Clamped at the start: a position of 12000 ms seeks to 7000, while 3000 ms seeks
                // to 0.
                if (currentPosition > 5000) {
                    mediaController?.seekTo(currentPosition - 5000)
                } else {
                    mediaController?.seekTo(0)
                }
            }

            fastForward5Button.setOnClickListener {
                val currentPosition = mediaController?.currentPosition ?: 0
                // Skips only when at most 5000 ms remain: with a duration of 60000 and a position
                // of 57000, 3000 remain and nothing happens.
                if ((mediaController?.duration?.minus(currentPosition) ?: 0) > 5000) {
                    mediaController?.seekTo(currentPosition + 5000)
                }
            }
        }
    }

    private fun setSpeedText(speed: Float) {
        val speedString = speed.toString()
        // Whole speeds drop the decimal: 1.0f prints as "1.0" and becomes "1X", 2.0f becomes "2X",
        // and 1.25f stays "1.25X".
        val speedFormatted = if (speedString.takeLast(1) == "0") {
            "${speed.toInt()}X"
        } else {
            "${speedString}X"
        }
        binding.speedControlTextView.text = speedFormatted
    }

    private fun updatePlayerView(mediaController: MediaController) {
        // A speed outside availableSpeeds is labelled with the first entry.
        val currentSpeed = availableSpeeds.find { it == mediaController.playbackParameters.speed }
        setSpeedText(currentSpeed ?: availableSpeeds.first())

        mediaController.currentMediaItem?.mediaMetadata?.let {
            // Embedded artwork bytes are decoded directly; without them the placeholder drawable
            // is shown.
            val byteArray = it.artworkData
            if (byteArray != null) {
                val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                binding.artworkImageView.setImageBitmap(bitmap)
            } else {
                binding.artworkImageView.setImageResource(R.drawable.song_placeholder)
            }
            // durationField is given the metadata's station value.
            binding.durationField.text = it.station

            binding.titleField.apply {
                text = it.title ?: context.getString(R.string.unknown_title)
                isSelected = true
                // A click sets the title as selected again, so it stays selected after touches.
                setOnClickListener {
                    binding.titleField.isSelected = true
                }
            }
            binding.artistField.text = it.artist ?: context.getString(R.string.unknown_artist)
        }

        // Next is enabled unless the current item is the last one: with 5 items, index 4 disables
        // it. The previous button is never disabled here.
        if (mediaController.currentMediaItemIndex != mediaController.mediaItemCount - 1) {
            binding.nextButton.isEnabled = true
            binding.nextButton.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.toolbar_navigation_icon_color
                ),
            )
        } else {
            binding.nextButton.isEnabled = false
            binding.nextButton.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.disable_button_color
                )
            )
        }

        // shouldShowPlayButton is true when not playing, so the play icon is shown. Only the
        // playing branch refreshes the seek bar and starts the tick loop.
        if (Util.shouldShowPlayButton(mediaController)) {
            setPauseState()
        } else {
            setPlayState()
            updateTimeBar()
        }
    }

    private fun setSeekBarProgressListener() {
        binding.timeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This runs for every change, both the programmatic setProgress in updateTimeBar
                // and user drags, so the time text follows the thumb.
                binding.progressTimeField.text = seekBar.progress.toLong().toMinutesAndSeconds()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The player seeks once, when the finger is lifted, rather than on every drag
                // step.
                mediaController?.seekTo(seekBar.progress.toLong())
            }
        })
    }

    private var updateProgressAction: Runnable? = null


    /**
     * Safe to call repeatedly; it does nothing when no tick is pending.
     */
    private fun removeProgressAction() {
        updateProgressAction?.let {
            handler?.removeCallbacks(it)
            updateProgressAction = null
        }
    }

    private fun updateTimeBar() {
        val duration = mediaController?.duration ?: 0
        val position = mediaController?.currentPosition ?: 0
        val bufferedPosition = mediaController?.bufferedPosition ?: 0

        binding.timeBar.max = duration.toInt()
        // Position updates are skipped while the bar is pressed, so a drag in progress isn't
        // pulled back to the playback position.
        if (!binding.timeBar.isPressed) {
            binding.timeBar.setProgress(position.toInt(), false)
            binding.progressTimeField.text = position.toMinutesAndSeconds()
        }
        binding.timeBar.secondaryProgress = bufferedPosition.toInt()

        // Clearing before re-posting keeps at most one pending tick.
        removeProgressAction()

        val playbackState = mediaController?.playbackState ?: Player.STATE_IDLE

        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            if (updateProgressAction == null) {
                updateProgressAction = Runnable { updateTimeBar() }
            }

            val speed = mediaController?.playbackParameters?.speed ?: 1f
            // The interval is scaled by speed: at 2x the next tick comes after 500 ms, and at
            // 1.25x after 800 ms, about one media second each time.
            val deltaMs = (DEFAULT_UPDATE_INTERVAL_MS / speed).toLong()
            updateProgressAction?.let {
                handler?.postDelayed(it, deltaMs)
            }
        }
    }


    private fun setPlayState() = binding.playButton.load(
        R.drawable.ic_pause
    )

    private fun setPauseState() = binding.playButton.load(
        R.drawable.ic_play
    )


    companion object {
        /** The default interval at which progress should be updated in milliseconds. */
        private const val DEFAULT_UPDATE_INTERVAL_MS = 1_000
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // A new item needs a full refresh of artwork, texts, the next-button state and the play
        // icon.
        mediaController?.let(::updatePlayerView)
        super.onMediaItemTransition(mediaItem, reason)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Idle stops the tick at once; the ended state is covered because updateTimeBar doesn't
        // re-post then.
        if (playbackState == Player.STATE_IDLE) {
            removeProgressAction()
        }
        super.onPlaybackStateChanged(playbackState)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Switches the icon when playback starts or stops, and restarts the tick loop once
        // playing.
        if (Util.shouldShowPlayButton(mediaController)) {
            setPauseState()
        } else {
            setPlayState()
            updateTimeBar()
        }
    }
}
