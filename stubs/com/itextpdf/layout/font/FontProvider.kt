// Replacement for iText's font provider (iText is not used): the fonts the HTML converter writes with;
// the first one added is used for all text.
package com.itextpdf.layout.font

import com.itextpdf.io.font.FontProgram

class FontProvider {

    private val fonts = mutableListOf<FontProgram>()

    val fontSet: List<FontProgram> get() = fonts.toList()

    fun addFont(fontProgram: FontProgram): Boolean = fonts.add(fontProgram)
}
