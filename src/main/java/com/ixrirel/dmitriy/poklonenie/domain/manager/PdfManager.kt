/*
 * Renders HTML to a PDF file in the public Downloads directory with iText and opens such a file in
 * an external viewer. convertHtmlToPdf runs on Dispatchers.IO, wraps the content in a head with
 * UTF-8 and styles plus a centered title made from name, embeds a bundled Verdana font, and
 * returns true on success or false after logging any exception. openPdfFile finds the file through
 * the same getFile naming, so it must get the same name used for conversion, and shares the file
 * through a FileProvider URI.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import com.itextpdf.html2pdf.ConverterProperties
import com.itextpdf.html2pdf.HtmlConverter
import com.itextpdf.kernel.font.PdfFontFactory
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.font.FontProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    suspend fun convertHtmlToPdf(htmlContent: String, name: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val pdfFileName = getFile(name)

                // The path comes from name alone, so converting again with the same name
                // overwrites the earlier file.
                val stream = FileOutputStream(pdfFileName.path)
                val writer = PdfWriter(stream)

                // Forced embedding puts the font inside the PDF so the text displays on viewers
                // that lack it; a missing asset throws and the method returns false.
                val fontProgram = PdfFontFactory.createFont("assets/verdana.ttf", PdfFontFactory.EmbeddingStrategy.FORCE_EMBEDDED)
                val properties = ConverterProperties()
                properties.charset = Charsets.UTF_8.name()
                val fontProvider = FontProvider()
                fontProvider.addFont(fontProgram.fontProgram)

                properties.fontProvider = fontProvider

                val head = """
                    <head>
                    <meta charset="utf-8"/>
                    <style type="text/css"> .content-section { display: block; clear: both; margin-top: 130px; } h1.title { text-align: center; font-size: 20pt; margin-bottom: 30px; } </style>
                    </head>
                """.trimIndent()
                // The title shows the same name that sets the file name.
                val html = "<body><h1 class=\"title\">$name</h1>$htmlContent</body>"
                HtmlConverter.convertToPdf("$head$html", writer, properties)
                writer.close()
                return@withContext true
            } catch (e: Exception) {
                Log.d(
                    "myLog",
                    "Ошибка при преобразовании HTML в PDF $e message: ${e.message}"
                )
                return@withContext false
            }
        }
    }

    fun openPdfFile(fileName: String) {
        try {
            val file = getFile(fileName)

            val uri = FileProvider.getUriForFile(
                context,
                "com.ixrirel.dmitriy.poklonenie.fileprovider",
                file
            )

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/pdf")
            // NEW_TASK is required because context is the application context, not an activity;
            // READ_URI_PERMISSION lets the viewer read the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            context.startActivity(intent)
        } catch (e: Throwable) {
            Toast.makeText(context, "\u041de удалось открыть PDF файл.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun getFile(fileName: String): File {
        val directory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Example: "  Morning Prayer " becomes "morning_prayer.pdf"; only spaces are replaced, so
        // two inner spaces give two underscores and other characters pass through unchanged.
        val name = fileName.trim().lowercase().replace(" ", "_") + ".pdf"
        return File(directory, name)
    }
}
