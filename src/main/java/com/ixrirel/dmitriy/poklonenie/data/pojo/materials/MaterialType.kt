/*
 * Names seven kinds of learning material and maps their exact upper-case names back to constants.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.materials

enum class MaterialType {
    SEMINAR,
    LECTURE,
    LESSON,
    MASTER_CLASS,
    VIDEO,
    BOOK,
    MATERIALS;

    companion object {
        /**
         * Returns null instead of throwing for null, unknown or differently cased text; for
         * example, "video" gives null.
         */
        fun valueOf(type: String?): MaterialType? {
            return when (type) {
                "SEMINAR" -> SEMINAR
                "LECTURE" -> LECTURE
                "LESSON" -> LESSON
                "MASTER_CLASS" -> MASTER_CLASS
                "VIDEO" -> VIDEO
                "BOOK" -> BOOK
                "MATERIALS" -> MATERIALS
                else -> null
            }
        }
    }
}
