/*
 * Shows song items in a RecyclerView and applies list changes through DiffUtil. submitList diffs
 * the stored list against the new one, swaps it in and dispatches the updates. A changed row whose
 * favorite flag differs gets a FAVORITE_CHANGED payload, so the partial onBindViewHolder only
 * resets its checkbox; any other changed row is fully rebound through bind. Row and checkbox
 * clicks go to the constructor's two callbacks.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.listeningCount
import com.ixrirel.dmitriy.poklonenie.databinding.ItemSongBinding

class SongListAdapter(
    private val itemOnClick: (SongItem) -> Unit,
    private val favoriteCheckedChanged: ((Long, Boolean) -> Unit)? = null
) : RecyclerView.Adapter<SongListAdapter.SongsViewHolder>() {

    /**
     * Rows match by song id; contents compare the whole SongItem with equals, so the song and the
     * favorite flag both count.
     */
    private class SongItemDiffCallback(
        private val oldData: List<SongItem>,
        private val newData: List<SongItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldData.size

        override fun getNewListSize(): Int = newData.size

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]
            return oldItem.song.id == newItem.song.id
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Any? {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]

            // Null falls back to a full rebind; e.g. the same id going from isFavorite false to
            // true yields FAVORITE_CHANGED.
            return when (oldItem.isFavorite != newItem.isFavorite) {
                true -> SongPayload.FAVORITE_CHANGED
                else -> null
            }
        }
    }

    class SongsViewHolder(
        private val binding: ItemSongBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind, so they capture this row's item and not one from
         * a recycled view.
         */
        fun bind(
            item: SongItem,
            itemOnClick: (SongItem) -> Unit,
            favoriteCheckedChanged: ((Long, Boolean) -> Unit)? = null,
            showListenCount: Boolean
        ) = with(binding) {
            titleField.text = item.song.name
            numberField.text = item.song.numberSong.toString()
            if (showListenCount) {
                listenCountField.text = item.song.listeningCount.toString()
            } else {
                // Cleared rather than skipped, since a recycled view could still show another
                // song's count.
                listenCountField.text = ""
            }
            favoriteCheckbox.isChecked = item.isFavorite

            // A click listener rather than a checked-change listener, so setting isChecked above
            // or in handlePayload never fires the callback; when it runs, the checkbox already
            // holds its toggled state.
            favoriteCheckbox.setOnClickListener {
                favoriteCheckedChanged?.invoke(item.song.id, favoriteCheckbox.isChecked)
            }

            rootLayout.setOnClickListener {
                itemOnClick.invoke(item)
            }
        }

        fun handlePayload(payload: SongPayload, songItem: SongItem) {
            when (payload) {
                SongPayload.FAVORITE_CHANGED -> binding.favoriteCheckbox.isChecked = songItem.isFavorite
            }
        }
    }

    private var showListenCount: Boolean = false
    private var data: List<SongItem> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SongsViewHolder {
        ItemSongBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                return SongsViewHolder(it)
            }
    }

    override fun onBindViewHolder(
        holder: SongsViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full bind; super routes to the two-argument overload.
        if (payloads.isEmpty()) {
            return super.onBindViewHolder(holder, position, payloads)
        }

        // Only the first payload is used; anything that is not a SongPayload leaves the row as it
        // is.
        val payload = payloads.firstOrNull() as? SongPayload ?: return
        holder.handlePayload(payload, data[position])
    }

    override fun onBindViewHolder(
        holder: SongsViewHolder,
        position: Int
    ) {
        holder.bind(data[position], itemOnClick, favoriteCheckedChanged, showListenCount)
    }

    override fun getItemCount(): Int = data.size

    fun submitList(
        data: List<SongItem>,
        showListenCount: Boolean
    ) {
        // Diffs against the old list before it is replaced; passing false skips move detection.
        val result = DiffUtil.calculateDiff(
            SongItemDiffCallback(this.data, data),
            false
        )

        // Both fields are set before dispatching, because the dispatched notifications rebind rows
        // that read data and showListenCount.
        this.showListenCount = showListenCount
        this.data = data
        result.dispatchUpdatesTo(this)
    }

    /**
     * Rebinds every row from the current data and showListenCount without computing a diff.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }

}
