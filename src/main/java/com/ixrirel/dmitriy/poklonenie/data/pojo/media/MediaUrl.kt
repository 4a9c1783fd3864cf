/*
 * A media link is either a YouTube video id or an image URL.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.media

sealed interface MediaUrl {
    data class YoutubeVideo(val videoId: String) : MediaUrl
    data class Image(val url: String) : MediaUrl
}
