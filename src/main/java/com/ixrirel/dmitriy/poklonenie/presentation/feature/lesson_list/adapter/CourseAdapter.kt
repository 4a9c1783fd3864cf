/*
 * Shows courses as cards, each with an image loaded by Coil, a title and a description. Tapping a
 * card passes its id to the callback. As a ListAdapter, it compares submitted lists through
 * DiffCallBack, which matches items by id and treats any field change as new content. The selected
 * card shows a check icon over a half-transparent black overlay, and every other card gets a
 * transparent background.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.ItemCourseLessonScreenBinding

/**
 * Only the id reaches the callback, and the adapter stores no selection of its own, so the caller
 * must submit a new list with isSelected changed before the highlight moves.
 */
class CourseAdapter(
    private val courseSelected: (String) -> Unit
) : ListAdapter<CourseAdapter.CourseData, CourseAdapter.ViewHolder>(CourseAdapter.DiffCallBack()) {

    data class CourseData(
        val id: String,
        val title: String,
        val description: String,
        val imageUrl: String,
        val isSelected: Boolean
    )

    class ViewHolder(private val binding: ItemCourseLessonScreenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CourseData, courseSelected: (String) -> Unit) {
            val carouselImageView = binding.carouselImageView
            Coil.imageLoader(carouselImageView.context).enqueue(
                ImageRequest.Builder(carouselImageView.context)
                    .data(data.imageUrl)
                    .target(carouselImageView)
                    .build()
            )

            binding.titleField.text = data.title
            binding.descriptionField.text = data.description

            // The listener is set again on every bind so that a recycled card reports the id of
            // the item it now shows rather than its previous one.
            binding.carouselItemContainer.setOnClickListener {
                courseSelected(data.id)
            }

            val darkOverlayColor = ContextCompat.getColor(binding.root.context, R.color.black_alpha_50)
            val transparentOverlayColor = ContextCompat.getColor(binding.root.context, R.color.transparent)

            with(binding.icCheck) {
                visibility = if (data.isSelected) View.VISIBLE else View.GONE
            }

            // Both branches set a colour so that a recycled card that was selected before does not
            // keep the dark overlay.
            if (data.isSelected) {
                binding.backgroundLayout.setBackgroundColor(darkOverlayColor)
            } else {
                binding.backgroundLayout.setBackgroundColor(transparentOverlayColor)
            }
        }
    }

    private class DiffCallBack : DiffUtil.ItemCallback<CourseData>() {

        /**
         * Items with the same id are the same course, so a changed title or selection updates that
         * card in place instead of removing and inserting it.
         */
        override fun areItemsTheSame(oldItem: CourseData, newItem: CourseData) = oldItem.id == newItem.id
        /**
         * Data class equality compares all five fields, so flipping isSelected alone is enough to
         * rebind the card.
         */
        override fun areContentsTheSame(oldItem: CourseData, newItem: CourseData) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemCourseLessonScreenBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position), courseSelected)
}
