/*
 * Turns a media record into its enum type, or, for MP3 entries, into a media3 MediaItem by reading
 * tags from the remote file on the IO dispatcher. Artwork comes from the preview URL when one is
 * set, otherwise from the picture embedded in the file. Any failure while building the item yields
 * null.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.media

import android.media.MediaMetadataRetriever
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.ixrirel.dmitriy.poklonenie.util.extension.toMinutesAndSeconds
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun MediaFile.toMediaType(): MediaType {
    return MediaType.createFromString(type)
}

/**
 * Returns null unless type is exactly the string "MP3" and a download URL is present; this check
 * is case-sensitive, unlike toMediaType.
 */
suspend fun MediaFile.toMediaItem(): MediaItem? = withContext(Dispatchers.IO) {
    if (type == "MP3" && !downloadUrl.isNullOrBlank()) {
        val mediaRetriver = MediaMetadataRetriever()
        try {
            mediaRetriver.setDataSource(downloadUrl)

            val mp3Name = mediaRetriver.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
            val mp3Artist = mediaRetriver.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
            // A missing duration becomes 0, while a non-numeric one makes toLong throw, which the
            // outer catch turns into null.
            val mp3Duration = mediaRetriver.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "0"

            val timeString = mp3Duration.toLong().toMinutesAndSeconds()

            val artworkData: ByteArray? =
                if (!previewUrl.isNullOrBlank()) {
                    // URL parsing sits outside the inner try, so a malformed preview URL reaches
                    // the outer catch and fails the whole item. A failed download only drops the
                    // artwork.
                    val url = URL(previewUrl)
                    try {
                        val image = url.readBytes()
                        image
                    } catch (e: Throwable) {
                        Log.d("myLog", "toMediaItem() catch ELSE (previewUrl == null) e = $e ")
                        null
                    }
                } else {
                    try {
                        val embeddedPicture = mediaRetriver.embeddedPicture
                        embeddedPicture
                    } catch (e: Throwable) {
                        null
                    }
                }

            val mp3Item = MediaItem.Builder()
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(title ?: mp3Name ?: downloadFileName)
                        .setArtist(mp3Artist)
                        .setArtworkData(artworkData, null)
                        .setStation(timeString)
                        .build()
                )
                .setMediaId(id.toString())
                .setUri(downloadUrl)
                .build()

            return@withContext mp3Item
        } catch (e: Throwable) {
            Log.d("myLog", "toMediaItem() catch mediaRetriver e = $e")
            return@withContext null
        } finally {
            // Runs on every path, including both returns, so the retriever's native resources are
            // always freed.
            mediaRetriver.release()
        }
    }
    return@withContext null
}
