// Replacement for iText's HTML conversion settings (iText is not used): the charset and the fonts.
package com.itextpdf.html2pdf

import com.itextpdf.layout.font.FontProvider

class ConverterProperties {
    var charset: String? = null
    var fontProvider: FontProvider? = null
}
