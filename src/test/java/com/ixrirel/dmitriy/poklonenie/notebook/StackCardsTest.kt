/*
 * Builds the prayer card stack by hand on a plain Activity: a StackLayoutManagerNew showing three
 * cards, over a PrayerNotebookAdapter fed four prayers. The test checks which card is on top, then
 * scrolls past half a card and reports the scroll as settled. It then checks that the manager
 * moved to the next position, told its listener, and that the new top card's archive button
 * reaches the adapter's callback.
 */
package com.ixrirel.dmitriy.poklonenie.notebook

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray
import com.ixrirel.dmitriy.poklonenie.presentation.common.stack_layout.DefaultAnimationNew
import com.ixrirel.dmitriy.poklonenie.presentation.common.stack_layout.DefaultLayoutNew
import com.ixrirel.dmitriy.poklonenie.presentation.common.stack_layout.StackLayoutManagerNew
import com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook.PrayerNotebookAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StackCardsTest {
    // J1's card stack as PrayerNotebookFragment builds it: three cards, the first on top; a swipe
    // past half a card settles on the next one and reports it; buttons reach the callbacks.
    @Test
    fun cardsStackAndSwipeReportsTheNextCard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is set so the card layouts can be inflated.
        activity.setTheme(R.style.AppTheme)
        val changed = mutableListOf<Int>()
        val archived = mutableListOf<Long>()
        // Only the archive callback records anything; it keeps the tapped prayer's id.
        val adapter = PrayerNotebookAdapter({}, { archived += it.id }, {})
        // Three cards are laid out at once, so the fourth prayer is not shown yet.
        val manager = StackLayoutManagerNew(
            StackLayoutManagerNew.ScrollOrientation.BOTTOM_TO_TOP, 3,
            DefaultAnimationNew::class.java, DefaultLayoutNew::class.java
        ).apply {
            setItemOffset(55)
            setPagerFlingVelocity(100)
            setItemChangedListener(object : StackLayoutManagerNew.ItemChangedListener {
                override fun onItemChanged(position: Int) { changed += position }
            })
        }
        // The content view is set after the manager and adapter, so the first layout already uses
        // both.
        val list = RecyclerView(activity).apply { layoutManager = manager; this.adapter = adapter }
        activity.setContentView(list)
        // Prayers 1..4 are titled t1..t4, so a title tells which position is shown.
        adapter.submitList((1L..4L).map { Pray(it, "t$it", "x", 0L) })
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // The top card is the last child, because the stack draws it last.
        fun top(): View = list.getChildAt(list.childCount - 1)
        idle()
        assertEquals(3, list.childCount)
        assertEquals("t1", top().findViewById<TextView>(R.id.title_field).text)

        // Five eighths of the list height is more than half a card, so the stack should settle
        // forward.
        list.scrollBy(0, list.height * 5 / 8)
        // The test passes the idle state to the manager itself; that is the point at which the
        // settle runs.
        manager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        idle()
        // Position 1 is the second prayer, t2.
        assertEquals(1, manager.getCurrentPosition())
        assertEquals("t2", top().findViewById<TextView>(R.id.title_field).text)
        top().findViewById<View>(R.id.archive_button).performClick()
        assertEquals(listOf(2L), archived)
        // The listener was called once, with the new position.
        assertEquals(listOf(1), changed)
    }
}
