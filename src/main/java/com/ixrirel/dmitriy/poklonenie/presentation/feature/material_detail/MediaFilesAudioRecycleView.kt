/*
 * Lists audio MediaItems, with each row hooked to the MediaController supplied alongside the data
 * so the row can follow playback. setData replaces the list and the controller together and
 * redraws every row. Before setData is called the list is empty and no controller is held.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import androidx.recyclerview.widget.RecyclerView
import com.ixrirel.dmitriy.poklonenie.databinding.ItemMediaFileAudioBinding

/**
 * Audio rows of a material; each row follows the shared controller's playback of its item.
 */
class MediaFilesAudioRecycleView(
    private val onClick: (MediaItem) -> Unit
) : RecyclerView.Adapter<MediaFilesAudioRecycleView.ViewHolder>() {

    private var data: List<MediaItem> = emptyList()
    /**
     * Set only by setData, which also supplies the rows, so a bound row always has a controller.
     */
    private var mediaController: MediaController? = null

    class ViewHolder(private val binding: ItemMediaFileAudioBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mediaItem: MediaItem, mediaController: MediaController?, onClick: (MediaItem) -> Unit) {
            // The player view is set up only when a controller exists. The click listener is
            // attached either way.
            mediaController?.let { binding.playerItem.setup(mediaItem, it) }
            binding.playerItem.setOnClickListener { onClick(mediaItem) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<MediaItem>, mediaController: MediaController) {
        this.data = data
        this.mediaController = mediaController
        // A full refresh is used because the list and the controller change together and no item
        // diffing is done.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMediaFileAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(data[position], mediaController, onClick)

    override fun getItemCount() = data.size
}
