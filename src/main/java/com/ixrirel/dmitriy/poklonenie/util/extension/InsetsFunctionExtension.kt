/*
 * Function forms of the systemBarInsets and imeInsets properties. They return the same Insets.
 */
package com.ixrirel.dmitriy.poklonenie.util.extension

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

fun WindowInsetsCompat.getSystemBarInsets(): Insets = systemBarInsets

fun WindowInsetsCompat.getImeInsets(): Insets = imeInsets
