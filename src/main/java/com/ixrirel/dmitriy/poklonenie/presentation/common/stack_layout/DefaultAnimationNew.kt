/*
 * Sets each card's scale and alpha from its stack index and the scroll fraction, leaving
 * translation to DefaultLayoutNew.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.common.stack_layout

import android.view.View

/**
 * Scales and fades the cards of a StackLayoutManagerNew: each card behind the top one is a tenth
 * smaller, grows as the stack moves forward, and the card joining the stack fades in.
 */
open class DefaultAnimationNew(
    protected val orientation: StackLayoutManagerNew.ScrollOrientation,
    protected val visibleCount: Int
) {
    open fun doAnimation(view: View, index: Int, fraction: Float) {
        // The card at index 2 with fraction 0.5 has depth 1.5 and scale 0.85, while the top card
        // keeps full size.
        val depth = if (index == 0) 0f else index - fraction
        val scale = 1f - SCALE_STEP * depth
        view.scaleX = scale
        view.scaleY = scale
        // Only the extra card at index visibleCount, added while the stack moves, reaches this
        // branch, so it goes from transparent at fraction 0 to opaque at 1.
        view.alpha = if (index >= visibleCount) fraction else 1f
    }

    private companion object {
        const val SCALE_STEP = 0.1f
    }
}
