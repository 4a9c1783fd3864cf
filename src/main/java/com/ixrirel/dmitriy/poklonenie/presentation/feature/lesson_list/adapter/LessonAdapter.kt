/*
 * Shows lessons from a list held in this adapter. Each row renders its description as HTML and
 * loads its image with Coil, scaled to fill. A tap on the row and a tap on the quiet time button
 * go to separate callbacks, and each receives the whole Lesson. submitList diffs the current list
 * against the new one before swapping it in, so RecyclerView gets item-level change events instead
 * of a full refresh.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.databinding.ItemLessonBinding

class LessonAdapter(
    private val itemOnClick: (Lesson) -> Unit,
    private val quietTimeOnClick: (Lesson) -> Unit
) : RecyclerView.Adapter<LessonAdapter.ViewHolder>() {

    private var data = emptyList<Lesson>()

    class ViewHolder(private val binding: ItemLessonBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: Lesson,
            itemOnClick: (Lesson) -> Unit,
            quietTimeOnClick: (Lesson) -> Unit
        ) {
            // Clears the old drawable first so a recycled row does not show the previous lesson's
            // image while Coil loads the new one.
            binding.lessonImageView.setImageDrawable(null)
            binding.titleField.text = item.title
            // A null description becomes an empty string, which blanks the field instead of
            // leaving the text from a recycled row.
            binding.descriptionField.text =
                HtmlCompat.fromHtml(item.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

            val lessonImageView = binding.lessonImageView
            Coil.imageLoader(lessonImageView.context).enqueue(
                ImageRequest.Builder(lessonImageView.context)
                    .data(item.imageUrl)
                    .target(lessonImageView)
                    .scale(Scale.FILL)
                    .build()
            )

            binding.quietTimeButton.setOnClickListener {
                quietTimeOnClick(item)
            }

            binding.rootLayout.setOnClickListener {
                itemOnClick(item)
            }
        }
    }

    private class LessonItemDiffCallback(
        private val oldData: List<Lesson>,
        private val newData: List<Lesson>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldData.size
        override fun getNewListSize() = newData.size

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            // Rows with matching ids count as the same lesson, so an edited lesson is rebound in
            // place.
            return oldData[oldItemPosition].id == newData[newItemPosition].id
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            // Uses Lesson's equals. A matched row is rebound only when this returns false.
            return oldData[oldItemPosition] == newData[newItemPosition]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], itemOnClick, quietTimeOnClick)
    }

    /**
     * Reads the same list that submitList replaces, so the count always matches what
     * onBindViewHolder indexes.
     */
    override fun getItemCount() = data.size

    fun submitList(data: List<Lesson>) {
        // Passing false turns off move detection, so reordered lessons are reported as removals
        // and insertions. The diff runs on the calling thread.
        DiffUtil.calculateDiff(
            LessonItemDiffCallback(this.data, data), false
        ).also {
            // Data is swapped before dispatching because the notify calls read getItemCount and
            // onBindViewHolder. For example, going from 3 lessons to 5 dispatches two insertions,
            // and the count must already read 5 when they arrive.
            this.data = data
            it.dispatchUpdatesTo(this)
        }
    }
}
