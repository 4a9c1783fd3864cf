/*
 * Binds Material items into list rows with a cover image, title, short description and localized
 * type label. ListAdapter diffs submitted lists by id and full equality, and each row passes its
 * Material to the caller's onClick. Unlike CarouselMaterialsAdapter, rows prefer the horizontal
 * cover and fall back to the vertical one.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.MaterialType
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.localizeName
import com.ixrirel.dmitriy.poklonenie.databinding.ItemMaterialBinding

class MaterialsListAdapter(
    private val onClick: (Material) -> Unit
) : ListAdapter<Material, MaterialsListAdapter.ViewHolder>(DiffCallBack()) {

    class ViewHolder(private val binding: ItemMaterialBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(material: Material, onClick: (Material) -> Unit) {
            // Coil loads asynchronously. The same placeholder is shown while loading, on failure,
            // and after crossfade has not yet replaced it.
            binding.imageView.load(material.horizontalCoverUrl ?: material.verticalCoverUrl) {
                crossfade(true)
                placeholder(R.drawable.image_placeholder)
                error(R.drawable.image_placeholder)
            }
            binding.titleField.text = material.title
            binding.descriptionField.text = material.shortDescription
            binding.materialTypeField.text =
                MaterialType.valueOf(material.type)?.localizeName(binding.root.context)
            // The click target is reset on each bind, so recycled rows report their current
            // material.
            binding.rootLayout.setOnClickListener { onClick(material) }
        }
    }

    private class DiffCallBack : DiffUtil.ItemCallback<Material>() {
        /**
         * Items are matched by id. Changed data with the same id gives an in-place rebind.
         */
        override fun areItemsTheSame(oldItem: Material, newItem: Material) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Material, newItem: Material) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMaterialBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position), onClick)
}
