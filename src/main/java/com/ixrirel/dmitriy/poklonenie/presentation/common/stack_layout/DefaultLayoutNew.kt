/*
 * Computes each card's translation from its index, the scroll fraction and the page size. That
 * single signed shift is applied to the X or Y axis for the orientation, and the other axis is
 * reset to 0 so a reused view keeps no old offset.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.common.stack_layout

import android.view.View

/**
 * Places the cards of a StackLayoutManagerNew: the top card (index 0) follows the scroll out of the
 * list, and the card at index i lies i * itemOffset behind it, on the side the stack moves from.
 * fraction (0..1) is how far the top card has moved out.
 */
open class DefaultLayoutNew(
    protected val orientation: StackLayoutManagerNew.ScrollOrientation,
    protected val visibleCount: Int
) {
    /**
     * Set through StackLayoutManagerNew.setItemOffset. At 0, every card behind the top one sits
     * exactly under it.
     */
    var itemOffset = 0

    open fun doLayout(view: View, index: Int, fraction: Float, pageSize: Int) {
        // With itemOffset 30 and fraction 0.25, index 2 shifts by 52.5 px, while the top card at
        // fraction 0.25 on a 1000 px page shifts by -250 px.
        val shift = if (index == 0) {
            -fraction * pageSize
        } else {
            (index - fraction) * itemOffset
        }
        when (orientation) {
            StackLayoutManagerNew.ScrollOrientation.BOTTOM_TO_TOP -> { view.translationY = shift; view.translationX = 0f }
            StackLayoutManagerNew.ScrollOrientation.TOP_TO_BOTTOM -> { view.translationY = -shift; view.translationX = 0f }
            StackLayoutManagerNew.ScrollOrientation.RIGHT_TO_LEFT -> { view.translationX = shift; view.translationY = 0f }
            StackLayoutManagerNew.ScrollOrientation.LEFT_TO_RIGHT -> { view.translationX = -shift; view.translationY = 0f }
        }
    }
}
