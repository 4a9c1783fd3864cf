// Replacement for iText's font factory (iText is not used): loads a TrueType font by path. The path is
// tried as a file, then as a class path resource, then (without a leading "assets/") in the app's assets.
package com.itextpdf.kernel.font

import android.app.Application
import com.itextpdf.io.font.FontProgram
import java.io.File
import java.io.IOException

object PdfFontFactory {

    enum class EmbeddingStrategy { FORCE_EMBEDDED, FORCE_NOT_EMBEDDED }

    @JvmStatic
    fun createFont(fontProgram: String, embeddingStrategy: EmbeddingStrategy): PdfFont {
        // A standard name like Helvetica is only sought as a path here, so it fails; iText builds
        // standard fonts without a file.
        val bytes = readFont(fontProgram) ?: throw IOException("Font file $fontProgram not found.")
        val embedded = embeddingStrategy == EmbeddingStrategy.FORCE_EMBEDDED
        return PdfFont(FontProgram(fontProgram.substringAfterLast('/'), bytes, embedded))
    }

    private fun readFont(path: String): ByteArray? {
        File(path).takeIf { it.isFile }?.let { return it.readBytes() }
        PdfFontFactory::class.java.classLoader?.getResourceAsStream(path)?.use { return it.readBytes() }
        val application = runCatching {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        }.getOrNull() ?: return null
        return runCatching {
            application.assets.open(path.removePrefix("assets/")).use { it.readBytes() }
        }.getOrNull()
    }
}
