/*
 * Robolectric test of FullscreenImageFragment hosted in a bare FragmentActivity. open() attaches
 * the fragment with the url array and start position as arguments. The test then checks the
 * pager's start page, that its pages are zoomable, and the counter's text and visibility.
 */
package com.ixrirel.dmitriy.poklonenie.news

import android.os.Looper
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.presentation.common.ExtendedViewPager
import com.ixrirel.dmitriy.poklonenie.presentation.feature.fullscreen_image.FullscreenImageFragment
import com.ixrirel.dmitriy.poklonenie.presentation.feature.fullscreen_image.FullscreenImageFragmentArgs
import com.ortiz.touchview.TouchImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FullscreenImageFragmentTest {
    private fun open(urls: Array<String>, position: Int): FullscreenImageFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = FullscreenImageFragment().apply { arguments = FullscreenImageFragmentArgs(urls, position).toBundle() }
        // commitNow adds the fragment at once, and idle() runs what its view setup posted, so the
        // view is ready when it is returned.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    // D3: the pager opens at the tapped image, pages are zoomable, and the counter reads "n из N".
    @Test
    fun opensAtTheTappedImageAndCountsPages() {
        // Three urls for the same app drawable, made distinct by a query suffix, so each page
        // loads a local image.
        val urls = arrayOf("a", "b", "c").map { "android.resource://com.ixrirel.dmitriy.poklonenie/drawable/image_placeholder?$it" }.toTypedArray()
        val view = open(urls, 1).requireView()
        val pager = view.findViewById<ExtendedViewPager>(R.id.fullscreen_image_view_pager)
        val counter = view.findViewById<TextView>(R.id.fullscreen_image_counter_text_view)
        assertEquals(1, pager.currentItem)
        // Position 1 is zero-based; the counter shows it plus one over the count.
        assertEquals("2 из 3", counter.text.toString())
        assertTrue(pager.getChildAt(0) is TouchImageView)
        pager.currentItem = 2
        // The counter follows a page change with no idle in between.
        assertEquals("3 из 3", counter.text.toString())
        assertTrue(view.findViewById<android.view.View>(R.id.counter_field).isVisible)

        val single = open(arrayOf(urls[0]), 0).requireView()
        // With a single image the counter field is hidden.
        assertFalse(single.findViewById<android.view.View>(R.id.counter_field).isVisible)
    }
}
