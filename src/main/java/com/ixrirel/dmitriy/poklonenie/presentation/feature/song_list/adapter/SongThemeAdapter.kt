/*
 * Shows SongTheme items as cards, each with a remotely loaded image and a title, and passes the
 * tapped theme to onClick. ListAdapter diffs each submitted list against the previous one with
 * DiffCallBack, so only changed cards rebind.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.ItemCarouselSongThemeBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongTheme

/**
 * Horizontal carousel of song themes on the song tab; a tap reports the theme.
 */
class SongThemeAdapter(
    private val onClick: (SongTheme) -> Unit
) : ListAdapter<SongTheme, SongThemeAdapter.ViewHolder>(DiffCallBack()) {

    class ViewHolder(private val binding: ItemCarouselSongThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(theme: SongTheme, onClick: (SongTheme) -> Unit) {
            // The placeholder covers loading and failure alike, so a missing or broken previewUrl
            // still shows an image.
            binding.carouselImageView.load(theme.previewUrl) {
                crossfade(true)
                placeholder(R.drawable.image_placeholder)
                error(R.drawable.image_placeholder)
            }
            binding.titleField.text = theme.title
            // The listener is replaced on every bind, so a recycled holder reports the theme it
            // now shows.
            binding.carouselItemContainer.setOnClickListener { onClick(theme) }
        }
    }

    private class DiffCallBack : DiffUtil.ItemCallback<SongTheme>() {
        /**
         * Rows are matched by databaseName: a theme keeping its databaseName but changing other
         * fields is updated in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: SongTheme, newItem: SongTheme) =
            oldItem.databaseName == newItem.databaseName
        /**
         * Uses SongTheme's equality to skip rebinding rows that did not change.
         */
        override fun areContentsTheSame(oldItem: SongTheme, newItem: SongTheme) = oldItem == newItem
    }

    /**
     * attachToParent is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCarouselSongThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position), onClick)
}
