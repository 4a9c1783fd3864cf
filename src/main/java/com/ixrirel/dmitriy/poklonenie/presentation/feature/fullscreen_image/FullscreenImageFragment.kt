/*
 * Screen that shows a swipeable pager of images, starting at the image the caller picked, with a
 * position counter and a close button. Navigation arguments supply the image URL array and the
 * start index, and the pager adapter receives the whole array. The counter text is set once for
 * the start index and again on every page selection, and the counter is hidden unless there are at
 * least two images. An insets listener keeps the counter and the close button clear of the system
 * bars.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.fullscreen_image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentFullscreenImageBinding
import com.ixrirel.dmitriy.poklonenie.util.extension.dpToPx
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets

class FullscreenImageFragment : Fragment(R.layout.fragment_fullscreen_image) {

    private val binding by viewBinding(FragmentFullscreenImageBinding::bind)

    /**
     * Read lazily from the fragment arguments through FullscreenImageFragmentArgs.fromBundle.
     */
    private val args by navArgs<FullscreenImageFragmentArgs>()

    // Shifts the counter and the close button away from the system bars
    private val insetListener = OnApplyWindowInsetsListener { view, insets ->
        with(binding) {
            counterField.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The bottom bar inset is added to a fixed 16dp base; for example, if 16.dpToPx
                // yields 32 and the bottom inset is 48, the margin becomes 80.
                bottomMargin = 16.dpToPx + insets.getSystemBarInsets().bottom
            }

            closeButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Same scheme at the top, with a 26dp base plus the status bar inset.
                topMargin = 26.dpToPx + insets.getSystemBarInsets().top
            }
        }
        ViewCompat.onApplyWindowInsets(view, insets)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        initView()
    }

    private fun applyInsets() = with(binding) {
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetListener)
    }

    private fun initView() = with(binding) {
        fullscreenImageViewPager.adapter =
            ImageFullscreenPagerAdapter(LayoutInflater.from(requireContext()), args.imageUrls)

        // Set after the adapter is attached, so the index refers to pages the adapter can supply.
        fullscreenImageViewPager.currentItem = args.selectedPosition

        fullscreenImageViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // no - op
            }

            override fun onPageSelected(position: Int) {
                // Keeps the counter in step with swipes.
                showImageCount(args.imageUrls.size, position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // no - op
            }

        })
        // The page listener is added after currentItem is set, so it does not report the start
        // page; this call fills in the counter for it.
        showImageCount(args.imageUrls.size, args.selectedPosition)
        closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // With one image, or with none, the counter stays hidden.
        counterField.isVisible = args.imageUrls.size > 1
    }


    /**
     * Shows a 1-based position; for example, position 2 of 5 images reads "3 из 5".
     */
    fun showImageCount(dataSize: Int, currentPosition: Int) = with(binding) {
        fullscreenImageCounterTextView.text = "${currentPosition + 1} из $dataSize"
    }
}
