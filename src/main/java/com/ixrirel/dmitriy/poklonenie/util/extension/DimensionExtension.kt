/*
 * Converts a dp value to pixels with the system display density, truncating toward zero: 3 at
 * density 2.75 gives 8.25, so 8.
 */
package com.ixrirel.dmitriy.poklonenie.util.extension

import android.content.res.Resources

val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
