/*
 * Shows YouTube videos from a list of MediaFile items in a RecyclerView, loading each video's
 * thumbnail with Coil and calling back with the video code when play is tapped. ListAdapter and
 * the DiffCallBack compare items by id and then by equality, so submitting a new list updates only
 * the rows that changed.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.MediaFile
import com.ixrirel.dmitriy.poklonenie.databinding.ItemYoutubeVideoBinding

/**
 * The callback receives the file's downloadUrl, which this adapter uses as the YouTube video code.
 */
class MaterialsYoutubeVideoAdapter(
    private val onClick: (youtubeCode: String) -> Unit
) : ListAdapter<MediaFile, MaterialsYoutubeVideoAdapter.ViewHolder>(DiffCallBack()) {

    class ViewHolder(
        private val binding: ItemYoutubeVideoBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            mediaFile: MediaFile,
            onClick: (youtubeCode: String) -> Unit
        ) {
            // The downloadUrl is put into the path of the YouTube thumbnail URL; a null value is
            // inserted as the text "null", which then fails to load.
            val imageUrl = "https://img.youtube.com/vi/${mediaFile.downloadUrl}/maxresdefault.jpg"

            // Shows the loading placeholder while fetching and falls back to the other image if
            // the load fails.
            binding.previewImageView.load(imageUrl) {
                crossfade(true)
                placeholder(R.drawable.load_image_placeholder)
                error(R.drawable.image_placeholder)
            }

            // Taps on a file with no code do nothing.
            binding.youtubeVideoSinglePlayButton.setOnClickListener {
                mediaFile.downloadUrl?.let { onClick.invoke(it) }
            }
        }
    }

    private class DiffCallBack : DiffUtil.ItemCallback<MediaFile>() {
        /**
         * Rows with the same id count as the same video, so an edited item is updated in place
         * rather than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: MediaFile, newItem: MediaFile): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MediaFile, newItem: MediaFile): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemYoutubeVideoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Binds again with the adapter's single callback each time a row is reused.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mediaFile = getItem(position)
        holder.bind(mediaFile, onClick)
    }

}
