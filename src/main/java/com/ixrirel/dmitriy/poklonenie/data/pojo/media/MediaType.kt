/*
 * Known file types, with OTHER as the catch-all.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.media

enum class MediaType {
    MP3,
    MP4,
    YOUTUBE_VIDEO,
    JPG,
    JPEG,
    PNG,
    PSD,
    SVG,
    PDF,
    DOC,
    DOT,
    DOCX,
    PPTX,
    XLS,
    XLT,
    XML,
    XLW,
    ZIP,
    RAR,
    OTHER;

    companion object {
        /**
         * Matching ignores case because the input is uppercased, so "pdf" gives PDF. Null or an
         * unknown name such as "mov" gives OTHER.
         */
        fun createFromString(stringType: String?): MediaType {
            return if (stringType != null) {
                try {
                    valueOf(stringType.uppercase())
                } catch (e: Throwable) {
                    OTHER
                }
            } else {
                OTHER
            }
        }
    }
}
