/*
 * Shows one row per QuietTimeWeekItem in a RecyclerView, with the localized day name, the trimmed
 * place and a completion checkbox. submitData replaces the whole list and redraws every row, and
 * refresh redraws the current list without new data; both call notifyDataSetChanged instead of
 * diffing. Row taps and checkbox clicks are not handled here. Each is passed, with the row's day,
 * to one of the two constructor callbacks, and the list itself changes only when new items are
 * submitted.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.DayOfWeek
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.getLocalizeName
import com.ixrirel.dmitriy.poklonenie.databinding.ItemQuietTimeWeekBinding

class QuietTimeWeekAdapter(
    private val itemOnClick: (DayOfWeek) -> Unit,
    private val isCompletedCheckedChanged: (DayOfWeek, Boolean) -> Unit

) : RecyclerView.Adapter<QuietTimeWeekAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until the first submitData call; it is replaced as a
     * whole and never changed in place.
     */
    private var data: List<QuietTimeWeekItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemQuietTimeWeekBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            data[position],
            itemOnClick,
            isCompletedCheckedChanged
        )
    }

    override fun getItemCount() = data.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(
        data: List<QuietTimeWeekItem>,
    ) {
        this.data = data
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: ItemQuietTimeWeekBinding) : RecyclerView.ViewHolder(binding.root) {

        private val context: Context = binding.root.context

        fun bind(
            item: QuietTimeWeekItem,
            itemOnClick: (DayOfWeek) -> Unit,
            isCompletedCheckedChanged: (DayOfWeek, Boolean) -> Unit
        ) {
            with(binding) {
                // Alternate row background colors
                if (this@ViewHolder.adapterPosition % 2 == 0) {
                    // Positions 0, 2 and 4 get foreground_color and positions 1 and 3 get
                    // background_color_new; NO_POSITION (-1) gives -1 % 2 == -1, so it takes the
                    // else branch.
                    rootLayout.setBackgroundColor(context.getColor(R.color.foreground_color))
                } else {
                    rootLayout.setBackgroundColor(context.getColor(R.color.background_color_new))
                }

                // Listeners are set again on every bind, so a recycled view reports the day of the
                // item it now shows and not the earlier one.
                rootLayout.setOnClickListener {
                    itemOnClick(item.dayOfWeek)
                }

                dayOfWeekNameField.text = item.dayOfWeek.getLocalizeName(
                    binding.rootLayout.context
                )

                // A null place gives a null text, which a TextView shows as empty.
                dayOfWeekPlaceField.text = item.place?.trim()

                weekCheckBox.isChecked = item.isCompleted

                // This is a click listener, not a checked-change listener, so setting isChecked
                // during bind above does not fire the callback; isChecked is read after the click
                // has already toggled it.
                weekCheckBox.setOnClickListener {
                    isCompletedCheckedChanged.invoke(
                        item.dayOfWeek,
                        weekCheckBox.isChecked
                    )
                }
            }
        }
    }

    /**
     * One row's display state; the adapter only reads it and never changes it.
     */
    data class QuietTimeWeekItem(
        val dayOfWeek: DayOfWeek,
        val place: String?,
        val isCompleted: Boolean
    )
}
