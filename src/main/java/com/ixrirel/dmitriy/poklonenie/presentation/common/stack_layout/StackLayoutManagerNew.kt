/*
 * Keeps one integer scrollOffset as the whole scroll state and rebuilds every visible card from it
 * in fill. The offset divided by the page size gives the top item, and the remainder gives the
 * fraction passed to the layout and animation objects. scrollBy moves the offset during scrolls,
 * while settleOn snaps it to a whole page after a fling or when scrolling stops. reportPosition
 * tells the listener when the top item changes. The RecyclerView reference and the fling listener
 * exist only between attach and detach, so settling does nothing while detached.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.common.stack_layout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Lays the items out as a stack of cards: the card at the current position lies on top and up to
 * visibleCount - 1 cards peek out behind it. Scrolling in the orientation's direction moves the top
 * card away and brings the next one forward; on release the stack settles on a whole card, and a
 * fling faster than the pager fling velocity turns one card. Placement comes from the layout class,
 * scale and fade from the animation class, both built with (ScrollOrientation, visibleCount).
 */
class StackLayoutManagerNew(
    private val orientation: ScrollOrientation,
    private val visibleCount: Int,
    animationClass: Class<out DefaultAnimationNew>,
    layoutClass: Class<out DefaultLayoutNew>
) : RecyclerView.LayoutManager() {

    enum class ScrollOrientation { LEFT_TO_RIGHT, RIGHT_TO_LEFT, TOP_TO_BOTTOM, BOTTOM_TO_TOP }

    interface ItemChangedListener {
        fun onItemChanged(position: Int)
    }

    /**
     * Both helpers are created by reflection and must have a public constructor taking
     * (ScrollOrientation, Int). Otherwise getConstructor throws and the manager cannot be built.
     */
    private val animation: DefaultAnimationNew = animationClass
        .getConstructor(ScrollOrientation::class.java, Int::class.javaPrimitiveType)
        .newInstance(orientation, visibleCount)
    private val layout: DefaultLayoutNew = layoutClass
        .getConstructor(ScrollOrientation::class.java, Int::class.javaPrimitiveType)
        .newInstance(orientation, visibleCount)

    private val isVertical =
        orientation == ScrollOrientation.TOP_TO_BOTTOM || orientation == ScrollOrientation.BOTTOM_TO_TOP

    /** Scrolled distance in px; one card takes one page (the list's width or height). */
    private var scrollOffset = 0
    /**
     * The minimum fling speed, in px per second, for a fling to turn one card. At 0 every fling
     * does; slower flings are left to normal scrolling and the idle snap.
     */
    private var pagerFlingVelocity = 0
    private var itemChangedListener: ItemChangedListener? = null
    /**
     * The position last reported to the listener. It also carries a scrollToPosition request made
     * before the first sized layout.
     */
    private var lastPosition = 0
    private var recyclerView: RecyclerView? = null
    /**
     * The page size seen at the last layout, 0 until the first layout that has a size.
     */
    private var lastPageSize = 0

    fun setItemOffset(offset: Int) {
        layout.itemOffset = offset
        requestLayout()
    }

    fun setPagerFlingVelocity(velocity: Int) {
        pagerFlingVelocity = velocity
    }

    fun setItemChangedListener(listener: ItemChangedListener) {
        itemChangedListener = listener
    }

    /** The card on top of the stack. */
    fun getCurrentPosition(): Int =
        if (pageSize() == 0) 0 else (scrollOffset.toFloat() / pageSize()).roundToInt()

    /**
     * One page is the manager's full width or height, so one card step equals the RecyclerView's
     * size along the scroll axis.
     */
    private fun pageSize(): Int = if (isVertical) height else width

    /**
     * The offset of the last card: 5 items on 1000 px pages give 4000, and an empty list gives 0.
     */
    private fun maxOffset(): Int = maxOf(0, itemCount - 1) * pageSize()

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

    /**
     * With auto-measure off, the RecyclerView's own size is not derived from the cards.
     */
    override fun isAutoMeasureEnabled(): Boolean = false

    override fun canScrollVertically(): Boolean = isVertical

    override fun canScrollHorizontally(): Boolean = !isVertical

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // Replaces any fling listener already on the RecyclerView. Returning true consumes the
        // fling, so RecyclerView does not also scroll it.
        view.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                val velocity = if (isVertical) velocityY else velocityX
                val page = pageSize()
                if (page == 0 || abs(velocity) < pagerFlingVelocity) return false
                // current is the floor of the offset, the card being moved away. A forward fling
                // targets the next card and a backward one returns to current. For example, offset
                // 1600 on 1000 px pages gives current 1 and a target of 2 or 1.
                val current = scrollOffset / page
                val target = if (velocity * direction() > 0) current + 1 else current
                settleOn(target.coerceIn(0, maxOf(0, itemCount - 1)))
                return true
            }
        }
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        if (view.onFlingListener != null) view.onFlingListener = null
        recyclerView = null
    }

    /** +1 when a positive scroll delta moves the stack forward, -1 when a negative one does. */
    private fun direction(): Int = when (orientation) {
        ScrollOrientation.BOTTOM_TO_TOP, ScrollOrientation.RIGHT_TO_LEFT -> 1
        ScrollOrientation.TOP_TO_BOTTOM, ScrollOrientation.LEFT_TO_RIGHT -> -1
    }

    private fun settleOn(position: Int) {
        // direction() turns the offset difference back into the RecyclerView's own scroll sign,
        // and smoothScrollBy later arrives in scrollBy, where a second multiplication cancels it.
        // For LEFT_TO_RIGHT with page 1000, offset 1600 and target 2, the distance is -400, which
        // scrollBy turns back into +400 of offset.
        val distance = (position * pageSize() - scrollOffset) * direction()
        if (distance == 0) {
            // Already on a whole card, so there is nothing to scroll and the position is reported
            // directly.
            reportPosition()
            return
        }
        // With no attached RecyclerView, nothing scrolls and no position is reported.
        if (isVertical) recyclerView?.smoothScrollBy(0, distance) else recyclerView?.smoothScrollBy(distance, 0)
    }

    override fun onScrollStateChanged(state: Int) {
        // When scrolling stops between cards, settleOn snaps to the nearest card. The idle state
        // after that smooth scroll finds a whole page and reports it.
        if (state == RecyclerView.SCROLL_STATE_IDLE && pageSize() > 0) {
            if (scrollOffset % pageSize() == 0) reportPosition() else settleOn(getCurrentPosition())
        }
    }

    private fun reportPosition() {
        val position = getCurrentPosition()
        // Only real changes reach the listener, and lastPosition starts at 0, so resting on the
        // first card at start reports nothing.
        if (position != lastPosition) {
            lastPosition = position
            itemChangedListener?.onItemChanged(position)
        }
    }

    override fun scrollToPosition(position: Int) {
        // The offset and lastPosition are set without animation or listener call. If the page size
        // is still 0, onLayoutChildren recomputes the offset from lastPosition.
        if (position < 0 || position >= itemCount) return
        scrollOffset = position * pageSize()
        lastPosition = position
        requestLayout()
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // Animated through settleOn and the RecyclerView's smoothScrollBy; positions outside the
        // list are ignored.
        if (position in 0 until itemCount) settleOn(position)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dy, recycler)

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dx, recycler)

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        // The delta is mapped onto scrollOffset, clamped to the card range, and the consumed part
        // is returned in the view's sign, so RecyclerView learns when an end is reached. For
        // LEFT_TO_RIGHT with offset 300 and dx 500, wanted is -200, clamped to 0, and the consumed
        // amount is (0 - 300) * -1 = 300.
        val wanted = scrollOffset + delta * direction()
        val newOffset = wanted.coerceIn(0, maxOffset())
        val consumed = (newOffset - scrollOffset) * direction()
        scrollOffset = newOffset
        fill(recycler)
        return consumed
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // The pre-layout pass is skipped, so cards are placed only in the real layout.
        if (state.isPreLayout) return
        // A new size (e.g. rotation) keeps the same card on top.
        if (lastPageSize > 0 && pageSize() != lastPageSize) scrollOffset = scrollOffset * pageSize() / lastPageSize
        // Before the first sized layout, a position requested by scrollToPosition is applied here.
        else if (lastPageSize == 0) scrollOffset = lastPosition * pageSize()
        // Remembered so the next layout can rescale the offset. For example, offset 1500 with
        // pages going from 1000 to 1800 px becomes 2700, still half way into card 1.
        lastPageSize = pageSize()
        // Clamping covers a list that shrank since the last layout: going from 10 items to 3 pulls
        // the offset back to card 2.
        scrollOffset = scrollOffset.coerceIn(0, maxOffset())
        // lastPosition is clamped the same way, so a shrink does not leave it pointing past the
        // end.
        if (lastPosition >= itemCount) lastPosition = maxOf(0, itemCount - 1)
        fill(recycler)
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        // The whole stack is rebuilt from the offset on every layout and scroll step, so fill
        // needs nothing from earlier frames.
        detachAndScrapAttachedViews(recycler)
        val page = pageSize()
        if (itemCount == 0 || page == 0) return
        // With page 1000 and offset 2300, first is 2 and fraction is 0.3. With visibleCount 3 and
        // 10 items, cards 2 to 5 are shown.
        val first = scrollOffset / page
        val fraction = (scrollOffset - first * page).toFloat() / page
        // One card more than visible while moving, so the card that joins the stack fades in.
        val shown = minOf(if (fraction > 0f) visibleCount + 1 else visibleCount, itemCount - first)
        // The deepest card is added first, so the top card is drawn last, above the others.
        for (index in shown - 1 downTo 0) {
            val view = recycler.getViewForPosition(first + index)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            // Every card is laid at the same padded top-left corner; the stacking offsets come
            // only from the translation set in doLayout.
            val left = paddingLeft
            val top = paddingTop
            layoutDecoratedWithMargins(
                view, left, top,
                left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view)
            )
            layout.doLayout(view, index, fraction, page)
            animation.doAnimation(view, index, fraction)
        }
        // Views scrapped at the start but not re-added in this pass are recycled. toList copies
        // the scrap list first because recycleView removes entries from it.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }
}
