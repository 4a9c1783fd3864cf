/*
 * Function form of the dpToPx property. It returns the same truncated pixel count.
 */
package com.ixrirel.dmitriy.poklonenie.util.extension

fun Int.getDpToPx(): Int = dpToPx
