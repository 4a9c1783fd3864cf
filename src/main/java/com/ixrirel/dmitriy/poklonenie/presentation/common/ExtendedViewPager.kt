/*
 * A ViewPager that checks whether a TouchImageView can still pan before the pager turns the page.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ortiz.touchview.TouchImageView

/**
 * Расширенный ViewPager для корректного перелистывания страниц
 * (при увеличении по горизонтали)
 */
class ExtendedViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        if (v is TouchImageView) {
            // dx is the drag distance, so dragging right (dx > 0) asks about scrolling left. While
            // true, the pager leaves the drag to the image.
            return v.canScrollHorizontally(-dx)
        }

        // Other views keep ViewPager's default child check.
        return super.canScroll(v, checkV, dx, x, y)
    }
}
