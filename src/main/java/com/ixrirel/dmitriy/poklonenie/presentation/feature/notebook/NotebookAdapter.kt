/*
 * Shows note entries in a RecyclerView, each row with the entry's text and date. A row tap passes
 * the whole entry to noteOnClick, and the more button passes only its id to moreButtonOnClick.
 * submitList diffs the current list against the new one, swaps the list, then sends only the
 * changed positions to the adapter.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.notebook

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixrirel.dmitriy.poklonenie.data.pojo.note.Entry
import com.ixrirel.dmitriy.poklonenie.databinding.ItemNotebookBinding

class NotebookAdapter(
    private val noteOnClick: (Entry) -> Unit,
    private val moreButtonOnClick: (Long) -> Unit
) : RecyclerView.Adapter<NotebookAdapter.ViewHolder>() {

    /**
     * Starts empty and is only replaced as a whole by submitList, never changed in place.
     */
    private var data: List<Entry> = ArrayList()

    class ViewHolder(private val binding: ItemNotebookBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: Entry,
            entryOnClick: (Entry) -> Unit,
            moreButtonOnClick: (Long) -> Unit
        ) {
            binding.titleField.setText(data.text)
            binding.dateField.setText(data.date)
            // Listeners are set again on every bind because holders are reused for other entries,
            // so each click must capture the entry bound most recently.
            binding.rootLayout.setOnClickListener {
                entryOnClick.invoke(data)
            }
            binding.moreButton.setOnClickListener {
                moreButtonOnClick.invoke(data.id)
            }
        }
    }

    private class DiffCallback(
        private val oldData: List<Entry>,
        private val newData: List<Entry>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldData.size

        override fun getNewListSize(): Int = newData.size

        /**
         * Rows with the same id count as the same note, so an edited note is updated in place
         * rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldData[oldItemPosition]
            val new = newData[newItemPosition]
            return old.id == new.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldData[oldItemPosition]
            val new = newData[newItemPosition]
            // Uses Entry's equals, so any difference it detects causes that row to be bound again.
            return old == new
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNotebookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], noteOnClick, moreButtonOnClick)
    }

    fun submitList(data: List<Entry>) {
        // Passing false turns off move detection, so a reordered entry shows up as a removal plus
        // an insertion.
        val diffResult = DiffUtil.calculateDiff(
            DiffCallback(this.data, data),
            false
        )
        // The list is swapped after the diff reads the old one but before dispatch, because the
        // adapter must already report the new size when it is notified.
        this.data = data
        diffResult.dispatchUpdatesTo(this)
    }

}
