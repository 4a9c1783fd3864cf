// Replacement for the colour picker's swatch shape (see ColorPickerDialog).
package com.github.dhaval2404.colorpicker.model

enum class ColorShape { CIRCLE, SQUARE }
