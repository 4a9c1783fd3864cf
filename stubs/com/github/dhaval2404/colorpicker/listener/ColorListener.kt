// Replacement for the colour picker's result callback: the chosen colour and its "#RRGGBB" form.
package com.github.dhaval2404.colorpicker.listener

fun interface ColorListener {
    fun onColorSelected(color: Int, colorHex: String)
}
