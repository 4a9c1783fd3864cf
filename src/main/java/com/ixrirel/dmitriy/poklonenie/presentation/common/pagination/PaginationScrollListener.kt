/*
 * Triggers paging from RecyclerView scroll callbacks. Subclasses supply the loading and last-page
 * state and the load action. With any layout manager other than LinearLayoutManager, nothing
 * happens.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.common.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the last visible item comes within [threshold] items of the end of the
 * list, unless a page is loading or the last page is already shown.
 */
abstract class PaginationScrollListener(private val threshold: Int) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (isLoading() || isLastPage()) return
        // With 20 items and threshold 3, loading starts once item 16 is visible, since 20 - 1 - 3
        // = 16. isLoading must turn true at once, or each further scroll event calls
        // needLoadMoreItems again.
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1 - threshold) {
            needLoadMoreItems()
        }
    }

    abstract fun isLoading(): Boolean

    abstract fun isLastPage(): Boolean

    abstract fun needLoadMoreItems()
}
