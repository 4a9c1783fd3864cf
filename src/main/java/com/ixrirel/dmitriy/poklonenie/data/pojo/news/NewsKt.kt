/*
 * Extension that turns a news item's image and video URLs into media entries.
 */
@file:JvmName("NewsKt")

package com.ixrirel.dmitriy.poklonenie.data.pojo.news

import com.ixrirel.dmitriy.poklonenie.data.pojo.media.MediaUrl

fun News.getAllMediaUrl() : List<MediaUrl>{
    val listMediaUrl: MutableList<MediaUrl> = mutableListOf()
    this.imageUrl?.forEach {
        listMediaUrl.add(MediaUrl.Image(it))
    }
    // Videos follow all images, and a null list adds nothing.
    this.videoUrl?.forEach{
        listMediaUrl.add(MediaUrl.YoutubeVideo(it))
    }
    return listMediaUrl
}
