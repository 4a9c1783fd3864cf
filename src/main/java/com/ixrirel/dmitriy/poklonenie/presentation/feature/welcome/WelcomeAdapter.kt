/*
 * Renders each welcome slide as one item. The holder shows either a raw animation or a Coil-loaded
 * image, then fills in the title, the description and an optional action button. The adapter keeps
 * the list it is given and binds by position, so item count and order come straight from that
 * list.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.ixrirel.dmitriy.poklonenie.databinding.ItemWelcomeBinding

class WelcomeAdapter(
    private val data: List<WelcomeSlide>,
) : RecyclerView.Adapter<WelcomeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemWelcomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = data.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    class ViewHolder(val binding: ItemWelcomeBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun bind(data: WelcomeSlide) {
            // A slide with animRes uses the animation even if imageRes is also set. Both views are
            // switched on every bind because holders are reused across slide types.
            if (data.animRes != null) {
                binding.run {
                    imageViewRootLayout.visibility = View.GONE
                    animationView.clearAnimation()
                    animationView.visibility = View.VISIBLE
                    animationView.setAnimation(data.animRes)
                    animationView.playAnimation()
                }
            } else {
                binding.run {
                    animationView.clearAnimation()
                    animationView.visibility = View.GONE
                    imageViewRootLayout.visibility = View.VISIBLE
                    // The image loads asynchronously through Coil's shared loader straight into
                    // imageView.
                    Coil.imageLoader(imageView.context).enqueue(
                        ImageRequest.Builder(imageView.context)
                            .data(data.imageRes)
                            .target(imageView)
                            .build()
                    )
                }
            }
            binding.run {
                titleField.text = context.getString(data.titleRes)
                descriptionField.text = context.getString(data.descriptionRes)
                // The button shows only when an action exists, and its text is replaced only when
                // actionTitleRes is non-null.
                actionButton.visibility = if (data.action != null) View.VISIBLE else View.GONE
                data.actionTitleRes?.let {
                    actionButton.text = context.getString(it)
                }
                // The listener is set on every bind, so a reused holder never runs the previous
                // slide's action.
                actionButton.setOnClickListener {
                    data.action?.invoke()
                }
            }
        }
    }

    /**
     * Holds resource ids for one slide. The action runs on a button click and may capture the
     * activity.
     */
    data class WelcomeSlide(
        val animRes: Int? = null,
        val imageRes: Int? = null,
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        @StringRes val actionTitleRes: Int? = null,
        val action: (() -> Unit)? = null,
    )
}
