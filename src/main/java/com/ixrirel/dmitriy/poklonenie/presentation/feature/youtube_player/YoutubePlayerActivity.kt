/*
 * Reads the video id from the launching intent and inflates the player layout. It ties the player
 * view to the activity lifecycle and, once the player reports ready, loads that video from its
 * start. The player view never receives the id before the player is ready.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.youtube_player

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixrirel.dmitriy.poklonenie.databinding.ActivityYoutubePlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * The youtubePlayerActivity destination: plays the video named by the "videoId" argument.
 */
class YoutubePlayerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityYoutubePlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // orEmpty turns a missing extra into an empty string, so reading it never throws. That
        // value is still what loadVideo receives.
        val videoId = intent.getStringExtra(VIDEO_ID).orEmpty()
        // The view follows the activity's lifecycle: it pauses in the background and is released
        // when the activity is destroyed.
        lifecycle.addObserver(binding.youtubePlayerView)
        // The player cannot take commands until onReady. The listener holds videoId from onCreate
        // and loads it at second 0.
        binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0f)
            }
        })
    }

    companion object {
        /**
         * This is the intent extra key. LessonsAppTest reads the same "videoId" back from the
         * started intent.
         */
        const val VIDEO_ID = "videoId"
    }
}
