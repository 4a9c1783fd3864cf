/*
 * Property shortcuts for two inset types of a WindowInsetsCompat: the system bars and the
 * on-screen keyboard.
 */
package com.ixrirel.dmitriy.poklonenie.util.extension

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

val WindowInsetsCompat.systemBarInsets: Insets
    get() = getInsets(WindowInsetsCompat.Type.systemBars())

val WindowInsetsCompat.imeInsets: Insets
    get() = getInsets(WindowInsetsCompat.Type.ime())
