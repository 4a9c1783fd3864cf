/*
 * Shows a ranked list of songs, each row with a 1-based position, the song name, a plural-aware
 * listen count and a favorite checkbox. submitList diffs the old list against the new one with
 * DiffUtil, swaps in the new list, and dispatches the changes. When a row changed only in its
 * favorite flag and kept its position, the change arrives as a payload, and only the checkbox is
 * updated. Row and checkbox clicks go to the constructor callbacks.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.listeningCount
import com.ixrirel.dmitriy.poklonenie.databinding.ItemPopularSongBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongItem
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongPayload

class PopularSongAdapter(
    private val itemOnClick: (SongItem) -> Unit,
    private val favoriteCheckedChanged: ((Long, Boolean) -> Unit)? = null
): RecyclerView.Adapter<PopularSongAdapter.SongsViewHolder>() {

    private var data: List<SongItem> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SongsViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemPopularSongBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SongsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SongsViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty())
        {
            // The base implementation calls the two-argument overload, which does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
        else
        {
            // Only the first payload is read; anything that is not a SongPayload leaves the row as
            // it is.
            val payload = payloads.firstOrNull() as? SongPayload ?: return

            // data already holds the new list, because submitList swaps it before dispatching.
            holder.handlePayload(payload, data[position])
        }
    }

    override fun onBindViewHolder(holder: SongsViewHolder, position: Int) {
        holder.bind(data[position], itemOnClick, favoriteCheckedChanged)
    }

    override fun getItemCount(): Int  = data.size
        

    fun submitList(data: List<SongItem>) {
        // detectMoves is false. Because areContentsTheSame also compares positions, a row that
        // shifts (say from index 2 to 1) is reported changed and rebinds, so its rank text
        // updates.
        val result = DiffUtil.calculateDiff(
            SongItemDiffCallback(
                oldData = this.data,
                newData = data
            ),
            false
        )
        // This must run before dispatchUpdatesTo, since the binds it triggers read data.
        this.data = data
        result.dispatchUpdatesTo(this)
    }

    fun refresh() {
        // Rebinds every row from the current data, with no diffing and no payloads.
        notifyDataSetChanged()
    }

    class SongsViewHolder(private val binding: ItemPopularSongBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SongItem, itemOnClick: (SongItem) -> Unit, favoriteCheckedChanged: ((Long, Boolean) -> Unit)? = null) {
            // The rank is adapterPosition + 1, so index 0 shows "1".
            binding.positionField.text = (adapterPosition + 1).toString()
            binding.titleField.text = item.song.name
            // The count is converted to Int to serve as both the plural quantity and the format
            // argument.
            binding.counterField.text = binding.rootLayout.context.resources.getQuantityString(
                R.plurals.sing_count,
                item.song.listeningCount.toInt(),
                item.song.listeningCount.toInt()
            )
            binding.favoriteCheckbox.isChecked = item.isFavorite

            // The listener is replaced on every bind and reads isChecked after the click has
            // toggled it.
            binding.favoriteCheckbox.setOnClickListener {
                favoriteCheckedChanged?.invoke(item.song.id, binding.favoriteCheckbox.isChecked)
            }

            binding.rootLayout.setOnClickListener {
                itemOnClick(item)
            }
        }

        fun handlePayload(payload: SongPayload, songItem: SongItem) {
            when(payload){
                SongPayload.FAVORITE_CHANGED -> {
                    binding.favoriteCheckbox.isChecked = songItem.isFavorite
                }
            }
        }
    }

    private class SongItemDiffCallback(
        private val oldData: List<SongItem>,
        private val newData: List<SongItem>
    ): DiffUtil.Callback(){
        override fun getOldListSize(): Int = oldData.size

        override fun getNewListSize(): Int = newData.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]

            // Rows count as the same item when their song ids match.
            return oldItem.song.id == newItem.song.id
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]

            // Any difference in SongItem or in position marks the row changed; a difference only
            // in isFavorite gets a payload.
            return oldItem == newItem && oldItemPosition == newItemPosition
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]

            // Returning null makes RecyclerView do a full bind instead of a partial one.
            return if (oldItemPosition == newItemPosition && oldItem.isFavorite != newItem.isFavorite)
                SongPayload.FAVORITE_CHANGED
            else null
        }
    }
}
