/*
 * Builds a Media3 MediaItem for a SongEntity by reading metadata from its sample URL on the IO
 * dispatcher, and parses a listening count from a string field.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.song

import android.media.MediaMetadataRetriever
import android.util.Log

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

import com.ixrirel.dmitriy.poklonenie.util.extension.toMinutesAndSeconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SongEntity.toMediaItem(): MediaItem? {
    return withContext(Dispatchers.IO) {
        // A null or blank URL returns null without creating a retriever.
        if (!sampleSongUrl.isNullOrBlank()) {
            val mmr = MediaMetadataRetriever()
            // Any exception from setting the source, reading metadata or parsing is logged, and
            // the result becomes null.
            runCatching {
                mmr.setDataSource(sampleSongUrl)
                val artist: String? = mmr.extractMetadata(2)
                val duration: String? = mmr.extractMetadata(9)
                // A missing value counts as 0; non-numeric text makes toLong throw, and
                // runCatching catches it.
                val timeFormat = (duration?.toLong() ?: 0L).toMinutesAndSeconds()
                MediaItem.Builder()
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setTitle(name)
                            .setArtist(artist)
                            .setStation(timeFormat)
                            .build()
                    )
                    .setMediaId(id.toString())
                    .setUri(sampleSongUrl)
                    .build()
            }.onFailure {
                Log.d("myLog", "toMediaItem error = $it")
            }.getOrNull().also {
                // The retriever is released on both success and failure, because this runs after
                // getOrNull.
                mmr.release()
            }
        } else null
    }
}

/**
 * Null or blank gives 0, and "42" gives 42; non-numeric text throws here, outside any catch.
 */
val SongEntity.listeningCount: Long
    get() = if (relativeNumberSong.isNullOrBlank()) 0 else relativeNumberSong!!.toLong()
