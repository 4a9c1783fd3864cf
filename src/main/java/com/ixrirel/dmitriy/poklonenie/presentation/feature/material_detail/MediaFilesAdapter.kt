/*
 * Displays a material's files as cards. ListAdapter diffs each submitted list with DiffCallBack
 * and rebinds only the rows whose data changed. Every row derives a media type from its file,
 * picks an icon and a colour resource from that type, and passes the whole MediaFile to the
 * caller's onClick.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.MediaFile
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.getBackgroundColor
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.getImageRes
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.toMediaType
import com.ixrirel.dmitriy.poklonenie.databinding.ItemSeminarMediaFileBinding

/**
 * Files of a material other than audio and YouTube videos; a tap hands the file to the caller.
 */
class MediaFilesAdapter(
    private val onClick: (MediaFile) -> Unit
) : ListAdapter<MediaFile, MediaFilesAdapter.ViewHolder>(DiffCallBack()) {

    class ViewHolder(private val binding: ItemSeminarMediaFileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mediaFile: MediaFile, onClick: (MediaFile) -> Unit) {
            val mediaType = mediaFile.toMediaType()
            // Falls back to the download file name when there is no title. If both are null, the
            // field shows nothing.
            binding.fileNameField.text = mediaFile.title ?: mediaFile.downloadFileName
            binding.typeImageView.setImageResource(mediaType.getImageRes())
            // getBackgroundColor yields a colour resource id, which is resolved against the row's
            // own context.
            binding.backgroundCardView.setCardBackgroundColor(
                ContextCompat.getColor(binding.root.context, mediaType.getBackgroundColor())
            )
            // The listener is replaced on every bind, so a recycled row always reports the file it
            // currently shows.
            binding.rootLayout.setOnClickListener { onClick(mediaFile) }
        }
    }

    private class DiffCallBack : DiffUtil.ItemCallback<MediaFile>() {
        /**
         * Rows are matched by id. A file that keeps its id but changes its data is rebound in
         * place instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: MediaFile, newItem: MediaFile) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: MediaFile, newItem: MediaFile) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSeminarMediaFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position), onClick)
}
