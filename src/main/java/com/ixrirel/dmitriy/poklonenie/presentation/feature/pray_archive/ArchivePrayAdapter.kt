/*
 * Shows archived prayers in a RecyclerView, each row with a title, a completion date and a more
 * button. submitList diffs the old and new lists by id and by content, stores the new list and
 * then dispatches the changes. Taps on a row or its more button pass that row's prayer to the two
 * callbacks given at construction.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray
import com.ixrirel.dmitriy.poklonenie.databinding.ItemArchivePrayBinding
import java.text.SimpleDateFormat
import java.util.Locale

class ArchivePrayAdapter(private val prayOnClick: (pray: Pray) -> Unit,
                         private val moreButtonOnClick: (pray: Pray) -> Unit): RecyclerView.Adapter<ArchivePrayAdapter.ViewHolder>() {

    /**
     * Only submitList replaces this list, and it keeps the caller's list object itself rather than
     * a copy.
     */
    private var data: List<Pray> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemArchivePrayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], prayOnClick, moreButtonOnClick)
    }

    override fun getItemCount(): Int = data.size

    fun submitList(prayList: List<Pray>) {
        val diffUtil = DiffCallback(oldData = data, newData = prayList)
        // Passing false turns off move detection, so a reordered prayer appears as one removal
        // plus one insertion.
        val diffResult = DiffUtil.calculateDiff(diffUtil, false)
        // The new list must be stored before dispatching, because the dispatched notifications
        // make RecyclerView call getItemCount and rebind rows from data.
        data = prayList
        diffResult.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(private val binding: ItemArchivePrayBinding):RecyclerView.ViewHolder(binding.root) {
        fun bind(pray: Pray, prayOnClick: (pray: Pray) -> Unit, moreButtonOnClick: (pray: Pray) -> Unit) {
            binding.apply {
                titleField.setText(pray.title)
                // Zero is treated as no completion date, and the date field is then not set; any
                // other value is a millisecond timestamp formatted as day.month.year.
                if(pray.dateCompleted != 0L) {
                    try {
                        dateField.setText(
                            rootLayout.context.getString(
                                R.string.pray_archive_date_complete_placeholder,
                                SimpleDateFormat("dd.MM.yyyy", Locale.US).format(pray.dateCompleted)
                            )
                        )
                    }catch (e:Throwable) {
                        // A formatting or resource error is only logged, and the row still gets
                        // its title and click listeners.
                        Log.d("myLog", "ArchivePrayAdapter set date error ${e}")
                    }

                }

                // Each listener captures the prayer from this bind, so rebinding a recycled row
                // replaces the prayer it reports.
                rootLayout.setOnClickListener {
                    prayOnClick(pray)
                }
                moreButton.setOnClickListener {
                    moreButtonOnClick(pray)
                }
            }
        }
    }

    private class DiffCallback(
        private val oldData: List<Pray>,
        private val newData: List<Pray>
    ): DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldData.size
        override fun getNewListSize(): Int = newData.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are matched by id, so an edited prayer keeps its row and is only rebound.
            return oldData[oldItemPosition].id == newData[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses Pray's equals, so any field it compares that differs makes DiffUtil rebind the
            // row.
            return oldData[oldItemPosition] == newData[newItemPosition]
        }
    }
}
