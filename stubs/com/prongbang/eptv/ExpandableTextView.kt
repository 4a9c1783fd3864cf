// Replacement for an expandable text view: a TextView that shows a limited number of lines (set through
// maxLines, ending in "…") until expandTextView() shows it whole; collapseTextView() limits it again.
package com.prongbang.eptv

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** The line limit before the last expand; 0 while none is known. */
    private var collapsedLines = 0

    val isExpanded: Boolean get() = maxLines == Int.MAX_VALUE

    init {
        ellipsize = TextUtils.TruncateAt.END
    }

    fun expandTextView() {
        if (!isExpanded) collapsedLines = maxLines
        maxLines = Int.MAX_VALUE
    }

    fun collapseTextView() {
        if (collapsedLines > 0) maxLines = collapsedLines
    }
}
