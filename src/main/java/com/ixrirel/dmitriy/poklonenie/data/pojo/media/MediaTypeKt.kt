/*
 * Maps each media type to the drawable icon and color resource used to show it. Several types
 * share one resource, and OTHER falls back to the generic file look.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.media

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ixrirel.dmitriy.poklonenie.R

/**
 * Both when blocks list every constant without an else branch, so adding a MediaType stops
 * compilation until it gets an icon and a color here.
 */
@DrawableRes
fun MediaType.getImageRes() =
    when (this) {
        // Audio, video and image types all reuse the generic file icon.
        MediaType.MP3 -> R.drawable.ic_file
        MediaType.MP4 -> R.drawable.ic_file
        MediaType.YOUTUBE_VIDEO -> R.drawable.ic_youtube
        MediaType.JPG -> R.drawable.ic_file
        MediaType.JPEG -> R.drawable.ic_file
        MediaType.PNG -> R.drawable.ic_file
        MediaType.PSD -> R.drawable.ic_file
        MediaType.SVG -> R.drawable.ic_file
        MediaType.PDF -> R.drawable.ic_pdf
        MediaType.DOC -> R.drawable.ic_docx
        MediaType.DOT -> R.drawable.ic_docx
        MediaType.DOCX -> R.drawable.ic_docx
        MediaType.PPTX -> R.drawable.ic_pptx
        MediaType.XLS -> R.drawable.ic_xls
        MediaType.XLT -> R.drawable.ic_xls
        // XML is grouped with the spreadsheet types and gets the same icon.
        MediaType.XML -> R.drawable.ic_xls
        MediaType.XLW -> R.drawable.ic_xls
        // Both archive formats share one icon.
        MediaType.ZIP -> R.drawable.ic_rar
        MediaType.RAR -> R.drawable.ic_rar
        MediaType.OTHER -> R.drawable.ic_file
    }

/**
 * Types that share an icon also share a background color, so this map and getImageRes stay in step
 * when either changes.
 */
@ColorRes
fun MediaType.getBackgroundColor(): Int {
    return when (this) {
        MediaType.MP3 -> R.color.media_type_file_color
        MediaType.MP4 -> R.color.media_type_file_color
        MediaType.YOUTUBE_VIDEO -> R.color.media_type_youtube_color
        MediaType.JPG -> R.color.media_type_file_color
        MediaType.JPEG -> R.color.media_type_file_color
        MediaType.PNG -> R.color.media_type_file_color
        MediaType.PSD -> R.color.media_type_file_color
        MediaType.SVG -> R.color.media_type_file_color
        MediaType.PDF -> R.color.media_type_pdf_color
        MediaType.DOC -> R.color.media_type_word_color
        MediaType.DOT -> R.color.media_type_word_color
        MediaType.DOCX -> R.color.media_type_word_color
        MediaType.PPTX -> R.color.media_type_power_point_color
        MediaType.XLS -> R.color.media_type_exel_color
        MediaType.XLT -> R.color.media_type_exel_color
        MediaType.XML -> R.color.media_type_exel_color
        MediaType.XLW -> R.color.media_type_exel_color
        MediaType.ZIP -> R.color.media_type_rar_color
        MediaType.RAR -> R.color.media_type_rar_color
        MediaType.OTHER -> R.color.media_type_file_color
    }
}
