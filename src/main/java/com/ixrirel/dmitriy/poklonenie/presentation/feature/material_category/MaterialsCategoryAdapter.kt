/*
 * Shows materials categories in a RecyclerView. Each category gets a title, an image and a click
 * that reports the category to the callback given to the adapter. ListAdapter diffs each new list
 * on a background thread using DiffCallBack, so only changed rows rebind.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.MaterialsCategory
import com.ixrirel.dmitriy.poklonenie.databinding.ItemMaterialsCategoryBinding

class MaterialsCategoryAdapter(
    private val onCategoryClick: (MaterialsCategory) -> Unit
) : ListAdapter<MaterialsCategory, MaterialsCategoryAdapter.ViewHolder>(DiffCallBack()) {

    class ViewHolder(private val binding: ItemMaterialsCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: MaterialsCategory, onCategoryClick: (MaterialsCategory) -> Unit) {
            binding.titleField.text = category.title
            // The vertical image is preferred, and the horizontal one is used only when the
            // vertical url is null. A failed load shows the placeholder too.
            binding.imageView.load(category.verticalImageUrl ?: category.horizontalImageUrl) {
                crossfade(true)
                placeholder(R.drawable.image_placeholder)
                error(R.drawable.image_placeholder)
            }
            // The listener is set again on every bind, so a recycled holder reports the category
            // it shows now, not the one it showed before.
            binding.rootLayout.setOnClickListener { onCategoryClick(category) }
        }
    }

    private class DiffCallBack : DiffUtil.ItemCallback<MaterialsCategory>() {
        /**
         * Rows match by id, so a category whose fields changed but whose id did not is updated in
         * place, not removed and re-added.
         */
        override fun areItemsTheSame(oldItem: MaterialsCategory, newItem: MaterialsCategory) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MaterialsCategory, newItem: MaterialsCategory) =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMaterialsCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position), onCategoryClick)
}
