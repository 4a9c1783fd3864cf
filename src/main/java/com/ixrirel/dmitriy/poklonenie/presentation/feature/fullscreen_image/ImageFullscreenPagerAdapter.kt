/*
 * Feeds a ViewPager with image pages. Each page view is inflated, loaded with Coil and added to
 * the container, then returned as its own page key, so isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.fullscreen_image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import coil.load
import com.ixrirel.dmitriy.poklonenie.R

/**
 * One zoomable image per page, loaded from its url.
 */
class ImageFullscreenPagerAdapter(
    private val inflater: LayoutInflater,
    private val imageUrls: Array<String>
) : PagerAdapter() {

    override fun getCount(): Int = imageUrls.size

    /**
     * The check is by identity, because instantiateItem returns the ImageView itself as the key.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The layout's root must be an ImageView, otherwise the cast throws.
        val imageView = inflater.inflate(R.layout.recycler_item_news_fullscreen, container, false) as ImageView
        // The placeholder shows until Coil finishes loading the url.
        imageView.load(imageUrls[position]) {
            placeholder(R.drawable.image_placeholder)
        }
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // item is the view returned by instantiateItem, so the cast always holds.
        container.removeView(item as View)
    }
}
