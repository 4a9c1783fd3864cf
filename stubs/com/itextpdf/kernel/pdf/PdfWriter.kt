// Replacement for iText's PDF output (iText is not used): the stream a PDF is written to; the PDF
// itself is made by the OpenPDF library (see com.itextpdf.html2pdf.HtmlConverter).
package com.itextpdf.kernel.pdf

import java.io.OutputStream

class PdfWriter(private val out: OutputStream) : OutputStream() {

    override fun write(b: Int) = out.write(b)

    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)

    override fun flush() = out.flush()

    override fun close() = out.close()
}
