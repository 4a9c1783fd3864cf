/*
 * Shows songs with a favorite checkbox, using one row layout chosen once per adapter. submitList
 * diffs the new list against the held one by song id and dispatches the changes. A row whose
 * favorite flag changed gets a payload that only re-checks its box, while other changed rows
 * rebind fully. Row taps and checkbox clicks go back through the constructor callbacks.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrirel.dmitriy.poklonenie.databinding.ItemFavoriteSongBinding
import com.ixrirel.dmitriy.poklonenie.databinding.ItemFavoriteSongSmallBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongItem
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongPayload

class FavoriteSongAdapter(
    private val viewType: ViewType,
    private val itemOnClick: (SongItem) -> Unit,
    private val favoriteCheckedChanged: (id: Long, isChecked: Boolean) -> Unit,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list that rows bind from by position; only submitList replaces it.
     */
    private var data: List<SongItem> = listOf()

    enum class ViewType {
        SMALL, DEFAULT
    }

    /**
     * The layout comes from the constructor's ViewType, not the viewType argument, and
     * getItemViewType is not overridden here, so every holder in one adapter has the same class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (this.viewType) {
            ViewType.SMALL -> {
                val binding = ItemFavoriteSongSmallBinding.inflate(inflater, parent, false)
                FavoritesSongsSmallViewHolder(binding)
            }
            ViewType.DEFAULT -> {
                val binding = ItemFavoriteSongBinding.inflate(inflater, parent, false)
                FavoritesSongsViewHolder(binding)
            }
        }
    }

    /**
     * With no payloads this falls back to the full bind. Otherwise only the first payload is read,
     * and one that is not a SongPayload leaves the row as it is. The cast matches the holder that
     * onCreateViewHolder built for the same ViewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (val firstPayload = payloads.firstOrNull()) {
                is SongPayload -> if (viewType == ViewType.SMALL) {
                    holder as FavoritesSongsSmallViewHolder
                    holder.handlePayload(firstPayload, data[position])
                } else {
                    holder as FavoritesSongsViewHolder
                    holder.handlePayload(firstPayload, data[position])
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FavoritesSongsSmallViewHolder -> holder.bind(
                item = data[position], itemOnClick, favoriteCheckedChanged
            )
            is FavoritesSongsViewHolder -> {
                holder.bind(data[position], itemOnClick, favoriteCheckedChanged)
            }
            else -> error("unknown type viewHolder")
        }
    }

    override fun getItemCount(): Int = data.size

    private class FavoriteSongDiffCallback(
        private val oldData: List<SongItem>,
        private val newData: List<SongItem>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldData.size

        override fun getNewListSize(): Int = newData.size

        /**
         * Rows count as the same item when their song ids match, so a song that changes position
         * keeps its row.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldData[oldItemPosition].song.id == newData[newItemPosition].song.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldData[oldItemPosition] == newData[newItemPosition]
        }

        /**
         * DiffUtil calls this only for pairs with the same id but different contents. Example:
         * song id 7 goes from isFavorite false to true, so FAVORITE_CHANGED is returned and the
         * row only re-checks its box. When isFavorite is unchanged, null asks for a full rebind.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]

            return when {
                oldItem.isFavorite != newItem.isFavorite -> SongPayload.FAVORITE_CHANGED
                else -> null
            }
        }
    }

    /**
     * The diff runs on the calling thread against the old list. data is swapped before the
     * dispatch, so the binds that the dispatch triggers read the new list.
     */
    fun submitList(data: List<SongItem>) {
        val result = DiffUtil.calculateDiff(FavoriteSongDiffCallback(this.data, data))
        this.data = data
        result.dispatchUpdatesTo(this)
    }

    class FavoritesSongsSmallViewHolder(private val binding: ItemFavoriteSongSmallBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: SongItem,
            itemOnClick: (SongItem) -> Unit,
            favoriteCheckedChanged: (id: Long, isChecked: Boolean) -> Unit,
        ) = with(binding) {
            setFavoriteChecked(item.isFavorite)
            val itemText = item.song.name
            titleField.text = itemText

            rootLayout.setOnClickListener {
                itemOnClick(item)
            }

            // The listeners are set again on every full bind so that they capture this row's item,
            // and payload updates leave them unchanged. The checkbox has already toggled when this
            // runs, so isChecked is the new state.
            favoriteCheckbox.setOnClickListener {
                favoriteCheckedChanged(item.song.id, favoriteCheckbox.isChecked)
            }
        }

        fun handlePayload(payload: SongPayload, item: SongItem) {
            when (payload) {
                SongPayload.FAVORITE_CHANGED -> setFavoriteChecked(item.isFavorite)
            }
        }

        private fun setFavoriteChecked(isFavorite: Boolean) {
            binding.favoriteCheckbox.isChecked = isFavorite
        }

    }

    class FavoritesSongsViewHolder(private val binding: ItemFavoriteSongBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: SongItem,
            itemOnClick: (SongItem) -> Unit,
            favoriteCheckedChanged: (id: Long, isChecked: Boolean) -> Unit,
        ) = with(binding) {
            setFavoriteChecked(item.isFavorite)
            val itemText = item.song.name
            titleField.text = itemText
            // Only this larger row shows the song number.
            numberField.text = item.song.numberSong.toString()
            rootLayout.setOnClickListener {
                itemOnClick(item)
            }

            favoriteCheckbox.setOnClickListener {
                favoriteCheckedChanged(item.song.id, favoriteCheckbox.isChecked)
            }
        }

        fun handlePayload(payload: SongPayload, item: SongItem) {
            when (payload) {
                SongPayload.FAVORITE_CHANGED -> setFavoriteChecked(item.isFavorite)
            }
        }

        private fun setFavoriteChecked(isFavorite: Boolean) {
            binding.favoriteCheckbox.isChecked = isFavorite
        }

    }

}
