// Replacement for iText's HTML-to-PDF converter (iText is not used), written with OpenPDF. It reads the
// simple HTML the app builds: <head>, <style> and <script> are dropped; headings, p, div, li, tr and
// blockquote become paragraphs (an <h1 class="title"> is centred), <br> breaks a line, b/strong, i/em
// and <font color> style the text; other tags are left out and entities are decoded. All text is set in
// the first font of the ConverterProperties' FontProvider (Helvetica when none is given).
package com.itextpdf.html2pdf

import com.itextpdf.kernel.pdf.PdfWriter
import com.lowagie.text.Chunk
import com.lowagie.text.Document
import com.lowagie.text.Element
import com.lowagie.text.Font
import com.lowagie.text.PageSize
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.BaseFont
import java.awt.Color
import java.io.OutputStream

object HtmlConverter {

    /**
     * Style sheets are dropped unread, so CSS has no effect, unlike iText, which applies the rules
     * in <style>.
     */
    private val DROPPED = Regex("(?is)<(head|style|script)\\b.*?</\\1\\s*>|<!--.*?-->")
    private val TOKEN = Regex("(?s)<(/?)([a-zA-Z][a-zA-Z0-9]*)([^>]*)>|<[^>]*>|[^<]+")
    private val BLOCKS = setOf("p", "div", "h1", "h2", "h3", "h4", "h5", "h6", "li", "tr", "blockquote", "body", "ul", "ol", "table")
    private val HEADING_SIZES = mapOf("h1" to 20f, "h2" to 16f, "h3" to 14f, "h4" to 12f, "h5" to 12f, "h6" to 12f)

    @JvmStatic
    fun convertToPdf(html: String, pdfWriter: PdfWriter, converterProperties: ConverterProperties) {
        val baseFont = converterProperties.fontProvider?.fontSet?.firstOrNull()?.baseFont
            ?: BaseFont.createFont(BaseFont.HELVETICA, BaseFont.WINANSI, BaseFont.NOT_EMBEDDED)
        val document = Document(PageSize.A4, 36f, 36f, 36f, 36f)
        com.lowagie.text.pdf.PdfWriter.getInstance(document, UnclosedStream(pdfWriter))
        document.open()
        Builder(document, baseFont).run {
            TOKEN.findAll(DROPPED.replace(html, "")).forEach { token(it) }
            endParagraph()
            if (!added) document.add(Paragraph(" "))
            title?.let { document.addTitle(it) }
        }
        document.close()
        // Only flushes pdfWriter and leaves it open, unlike iText, whose converter closes the
        // document and with it the PdfWriter.
        pdfWriter.flush()
    }

    private class Builder(val document: Document, val baseFont: BaseFont) {
        var added = false
        var title: String? = null
        private var paragraph: Paragraph? = null
        private var heading: String? = null
        private var centred = false
        private var bold = 0
        private var italic = 0
        private val colors = ArrayDeque<Color?>()
        private val headingText = StringBuilder()
        private var maxSize = 0f

        fun token(match: MatchResult) {
            val name = match.groupValues[2].lowercase()
            when {
                name.isEmpty() && !match.value.startsWith("<") -> text(decode(match.value))
                name.isEmpty() -> Unit
                match.groupValues[1] == "/" -> close(name)
                else -> open(name, match.groupValues[3])
            }
        }

        private fun open(name: String, attributes: String) {
            when (name) {
                in BLOCKS -> {
                    endParagraph()
                    if (name in HEADING_SIZES) {
                        heading = name
                        centred = Regex("(?i)class\\s*=\\s*\"[^\"]*\\btitle\\b").containsMatchIn(attributes)
                    }
                }
                "br" -> paragraph().add(Chunk.NEWLINE)
                "b", "strong" -> bold++
                "i", "em" -> italic++
                "font" -> colors.addLast(Regex("(?i)color\\s*=\\s*\"?#([0-9a-f]{6})").find(attributes)
                    ?.let { Color(it.groupValues[1].toInt(16)) })
            }
        }

        private fun close(name: String) {
            when (name) {
                in BLOCKS -> endParagraph()
                "b", "strong" -> if (bold > 0) bold--
                "i", "em" -> if (italic > 0) italic--
                "font" -> colors.removeLastOrNull()
            }
        }

        private fun text(raw: String) {
            val text = raw.replace(Regex("[ \\t\\r\\n\\f]+"), " ")
            val current = paragraph
            // Leading blanks of a paragraph or line are dropped, as a browser does; &nbsp; stays.
            val atLineStart = current == null || current.isEmpty() || current.last() === Chunk.NEWLINE
            val shown = (if (atLineStart) text.trimStart(' ') else text).replace('\u00a0', ' ')
            if (shown.isEmpty()) return
            if (heading != null) headingText.append(shown)
            var style = Font.NORMAL
            if (bold > 0 || heading != null) style = style or Font.BOLD
            if (italic > 0) style = style or Font.ITALIC
            val size = heading?.let { HEADING_SIZES[it] } ?: 12f
            maxSize = maxOf(maxSize, size)
            paragraph().add(Chunk(shown, Font(baseFont, size, style, colors.lastOrNull { it != null })))
        }

        private fun paragraph(): Paragraph = paragraph ?: Paragraph().also { paragraph = it }

        fun endParagraph() {
            val current = paragraph
            if (current != null && current.isNotEmpty()) {
                current.setLeading(maxOf(maxSize, 12f) * 1.3f)
                if (heading != null) {
                    if (centred) current.alignment = Element.ALIGN_CENTER
                    current.spacingAfter = if (centred) 22f else 8f
                    if (title == null) title = headingText.toString().trim()
                } else {
                    current.spacingAfter = 6f
                }
                document.add(current)
                added = true
            }
            paragraph = null
            heading = null
            centred = false
            maxSize = 0f
            headingText.setLength(0)
        }

        private fun decode(text: String): String = Regex("&(#x[0-9a-fA-F]+|#[0-9]+|[a-zA-Z]+);").replace(text) {
            val entity = it.groupValues[1]
            when {
                entity.startsWith("#x") || entity.startsWith("#X") ->
                    String(Character.toChars(entity.substring(2).toInt(16)))
                entity.startsWith("#") -> String(Character.toChars(entity.substring(1).toInt()))
                else -> ENTITIES[entity.lowercase()] ?: it.value
            }
        }
    }

    private val ENTITIES = mapOf(
        "amp" to "&", "lt" to "<", "gt" to ">", "quot" to "\"", "apos" to "'", "nbsp" to "\u00a0",
        "laquo" to "«", "raquo" to "»", "mdash" to "—", "ndash" to "–", "hellip" to "…", "copy" to "©",
    )

    /** OpenPDF closes its stream with the document; the caller closes the PdfWriter itself. */
    private class UnclosedStream(private val out: OutputStream) : OutputStream() {
        override fun write(b: Int) = out.write(b)
        override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)
        override fun flush() = out.flush()
        override fun close() = out.flush()
    }
}
