// Replacement for a colour picker dialog: a plain dialog of a few colour swatches (each one's content
// description is its "#RRGGBB"); tapping one selects it, the positive button hands the selected colour
// to the ColorListener, the negative button cancels.
package com.github.dhaval2404.colorpicker

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.github.dhaval2404.colorpicker.listener.ColorListener
import com.github.dhaval2404.colorpicker.model.ColorShape

class ColorPickerDialog private constructor(
    private val activity: Activity,
    private val colorShape: ColorShape,
    @StringRes private val positiveButton: Int,
    private val colorListener: ColorListener?,
) {

    /**
     * The library's builder also has setTitle, setNegativeButton and setDefaultColor, none of
     * which exist here.
     */
    class Builder(private val activity: Activity) {
        private var colorShape = ColorShape.CIRCLE
        @StringRes private var positiveButton = android.R.string.ok
        private var colorListener: ColorListener? = null

        fun setColorShape(colorShape: ColorShape) = apply { this.colorShape = colorShape }

        fun setPositiveButton(@StringRes positiveButton: Int) = apply { this.positiveButton = positiveButton }

        fun setColorListener(listener: ColorListener) = apply { colorListener = listener }

        fun build() = ColorPickerDialog(activity, colorShape, positiveButton, colorListener)

        fun show() = build().show()
    }

    /**
     * No default colour can be given, so the first palette colour always starts selected.
     */
    private var selected = PALETTE.first()
    private val swatches = mutableListOf<View>()

    fun show() {
        val density = activity.resources.displayMetrics.density
        val size = (40 * density).toInt()
        val margin = (8 * density).toInt()
        val grid = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(margin * 2, margin * 2, margin * 2, 0)
        }
        PALETTE.chunked(COLUMNS).forEach { row ->
            val line = LinearLayout(activity).apply { orientation = LinearLayout.HORIZONTAL }
            row.forEach { hex ->
                val swatch = View(activity).apply {
                    contentDescription = hex
                    isClickable = true
                    setOnClickListener { select(hex) }
                }
                swatches += swatch
                line.addView(swatch, LinearLayout.LayoutParams(size, size).apply { setMargins(margin, margin, margin, margin) })
            }
            grid.addView(line)
        }
        select(selected)
        AlertDialog.Builder(activity)
            .setView(grid)
            .setPositiveButton(positiveButton) { _, _ ->
                colorListener?.onColorSelected(Color.parseColor(selected), selected)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun select(hex: String) {
        selected = hex
        val stroke = (3 * activity.resources.displayMetrics.density).toInt()
        swatches.forEach { swatch ->
            val color = swatch.contentDescription.toString()
            swatch.background = GradientDrawable().apply {
                shape = if (colorShape == ColorShape.CIRCLE) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
                setColor(Color.parseColor(color))
                if (color == hex) setStroke(stroke, Color.DKGRAY)
            }
            swatch.isSelected = color == hex
        }
    }

    private companion object {
        const val COLUMNS = 4
        val PALETTE = listOf(
            "#42B1FF", "#F44336", "#E91E63", "#9C27B0",
            "#3F51B5", "#009688", "#4CAF50", "#FF9800",
            "#795548", "#607D8B", "#FFC107", "#000000",
        )
    }
}
