/*
 * Shows one news item's media as a horizontal list of image or video cells, and reports the tapped
 * cell's position through itemOnClick. getItemViewType turns each MediaUrl subtype into a layout
 * resource id. onCreateViewHolder inflates the binding that matches that id, and onBindViewHolder
 * casts both the holder and the list entry back to the same pair. Both holders load a picture with
 * Coil, using no crossfade, a placeholder and fill scaling.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.MediaUrl
import com.ixrirel.dmitriy.poklonenie.databinding.ItemNewsImageBinding
import com.ixrirel.dmitriy.poklonenie.databinding.ItemNewsYoutubeVideoBinding

/**
 * The adapter never modifies mediaUrls, so the item count and positions stay fixed for its whole
 * life.
 */
class MediaNewsRecyclerAdapter(
    private val mediaUrls: List<MediaUrl>,
    private val itemOnClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Layout ids double as view types, so the ids returned here are the ones the other two
        // methods compare against. The when needs no else because these two branches cover every
        // MediaUrl subtype.
        return when (mediaUrls[position]) {
            is MediaUrl.Image -> R.layout.item_news_image
            is MediaUrl.YoutubeVideo -> R.layout.item_news_youtube_video
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == R.layout.item_news_image) {
            return ImageViewHolder(ItemNewsImageBinding.inflate(inflater, parent, false))
        }
        // Any view type other than the image layout id falls through to the video holder.
        return YoutubeVideoViewHolder(ItemNewsYoutubeVideoBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            R.layout.item_news_image -> {
                (viewHolder as ImageViewHolder).bind(
                    mediaUrl = mediaUrls[position] as MediaUrl.Image,
                    onClick = { itemOnClick.invoke(position) }
                )
            }
            else -> {
                (viewHolder as YoutubeVideoViewHolder).bind(
                    mediaUrl = mediaUrls[position] as MediaUrl.YoutubeVideo,
                    onClick = { itemOnClick.invoke(position) }
                )
            }
        }
    }

    override fun getItemCount() = mediaUrls.size

    class ImageViewHolder(private val binding: ItemNewsImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mediaUrl: MediaUrl.Image, onClick: () -> Unit) {
            with(binding) {
                newsImageView.load(mediaUrl.url) {
                    crossfade(false)
                    placeholder(R.drawable.image_placeholder)
                    scale(Scale.FILL)
                }
                newsImageView.setOnClickListener {
                    onClick.invoke()
                }
            }
        }
    }

    class YoutubeVideoViewHolder(private val binding: ItemNewsYoutubeVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mediaUrl: MediaUrl.YoutubeVideo, onClick: () -> Unit) {
            with(binding) {
                // The preview is a thumbnail fetched from YouTube's image host using only the
                // video id. The click listener goes on the play button rather than on the preview.
                previewImageView.load("https://img.youtube.com/vi/" + mediaUrl.videoId + "/maxresdefault.jpg") {
                    crossfade(false)
                    placeholder(R.drawable.image_placeholder)
                    scale(Scale.FILL)
                }
                videoPlayButton.setOnClickListener {
                    onClick.invoke()
                }
            }
        }
    }
}
