/*
 * Renders a list of Pray items as cards in a RecyclerView and forwards edit, archive and delete
 * taps to the three constructor callbacks. submitList diffs the held list against the new one,
 * swaps it in and dispatches the changes. The view holder then reads items by position from that
 * list.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray
import com.ixrirel.dmitriy.poklonenie.databinding.ItemPrayBinding
import java.text.SimpleDateFormat
import java.util.Locale

class PrayerNotebookAdapter(
    private val prayOnClick: (pray: Pray) -> Unit,
    private val archiveButtonOnClick: (pray: Pray) -> Unit,
    private val deleteButtonOnClick: (prayId: Long) -> Unit
) : RecyclerView.Adapter<PrayerNotebookAdapter.PrayerNotebookViewHolder>() {

    /**
     * Replaced wholesale by submitList and empty until the first call, so getItemCount is zero
     * before then.
     */
    private var data: List<Pray> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrayerNotebookViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPrayBinding.inflate(inflater, parent, false)
        return PrayerNotebookViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrayerNotebookViewHolder, position: Int) {
        holder.bind(data[position], prayOnClick, archiveButtonOnClick, deleteButtonOnClick)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The diff runs synchronously on the calling thread. data is swapped before dispatchUpdatesTo
     * so that any rebinds triggered by the notifications index into the new list.
     */
    fun submitList(prayList: List<Pray>) {
        val diffCallback = DiffCallback(data, prayList)
        // false turns off move detection, so a reordered item shows up as a removal plus an
        // insertion.
        val diffResult = DiffUtil.calculateDiff(diffCallback, false)

        data = prayList
        diffResult.dispatchUpdatesTo(this)
    }


    private class DiffCallback(
        private val oldData: List<Pray>,
        private val newData: List<Pray>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldData.size

        override fun getNewListSize() = newData.size

        /**
         * Items are matched by id, so an edited prayer with the same id is updated in place.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldData[oldItemPosition].id == newData[newItemPosition].id


        /**
         * Uses Pray's equals, and only unequal matched items are rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldData[oldItemPosition] == newData[newItemPosition]
    }

    class PrayerNotebookViewHolder(private val binding: ItemPrayBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        private val context: Context = binding.root.context

        fun bind(
            pray: Pray,
            prayOnClick: (pray: Pray) -> Unit,
            archiveButtonOnClick: (pray: Pray) -> Unit,
            deleteButtonOnClick: (prayId: Long) -> Unit
        ) {

            // Alternates card colours by position: positions 0 and 2 get colour 1, positions 1 and
            // 3 get colour 2.
            val cardBgColor = if (adapterPosition % 2 == 0) {
                context.getColor(R.color.prayer_card_color_1)
            } else {
                context.getColor(R.color.prayer_card_color_2)
            }
            binding.contentLayout.setCardBackgroundColor(cardBgColor)

            binding.titleField.text = pray.title
            // The pattern gives day.month.four-digit year, two spaces, then the hour without a
            // leading zero, minutes and a trailing space.
            binding.dateField.text =
                SimpleDateFormat("dd.MM.yyyy  H:mm ", Locale.getDefault()).format(pray.prayDate)
            binding.descriptionField.text = pray.prayText

            // Listeners are reset on every bind so a recycled holder only reports the item it
            // currently shows.
            binding.editButton.setOnClickListener { prayOnClick(pray) }
            binding.archiveButton.setOnClickListener { archiveButtonOnClick(pray) }
            binding.deleteButton.setOnClickListener { deleteButtonOnClick(pray.id) }
        }
    }
}
