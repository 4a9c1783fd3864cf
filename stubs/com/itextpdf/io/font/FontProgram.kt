// Replacement for iText's font program (iText is not used): the bytes of a TrueType font, its file name
// and whether it is embedded, turned into an OpenPDF BaseFont when a PDF is written.
package com.itextpdf.io.font

import com.lowagie.text.pdf.BaseFont

class FontProgram internal constructor(
    val fontName: String,
    private val bytes: ByteArray,
    val isEmbedded: Boolean,
) {
    /** Identity-H encoding, so any Unicode text (e.g. Cyrillic) the font covers is written. */
    val baseFont: BaseFont by lazy {
        BaseFont.createFont(fontName, BaseFont.IDENTITY_H, isEmbedded, false, bytes, null)
    }
}
