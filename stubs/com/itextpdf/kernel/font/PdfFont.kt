// Replacement for iText's PDF font (iText is not used): wraps the font program it was made from.
package com.itextpdf.kernel.font

import com.itextpdf.io.font.FontProgram

class PdfFont internal constructor(val fontProgram: FontProgram)
