/*
 * Lists the news feed categories, each tied to a fixed Russian label that also acts as its lookup
 * key.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news

enum class NewsCategory(
    val stringName: String
) {
    ALL_NEWS("Лента"),
    NOTIFICATION("Объявления"),
    EDIFICATION("Духовное назидание"),
    FOCUS_MISSII("Молитвенные нужды"),
    NEWS("Новости"),
    BOOKMARK("Закладки"),
    ;

    companion object {
        /**
         * Maps a label back to its category by exact, case-sensitive match; text matching no
         * category's label throws IllegalStateException instead of returning null.
         */
        fun createByStringName(stringName: String): NewsCategory {
            return when (stringName) {
                ALL_NEWS.stringName -> ALL_NEWS
                NEWS.stringName -> NEWS
                NOTIFICATION.stringName -> NOTIFICATION
                FOCUS_MISSII.stringName -> FOCUS_MISSII
                EDIFICATION.stringName -> EDIFICATION
                BOOKMARK.stringName -> BOOKMARK
                else -> throw IllegalStateException("unknown stringName")
            }
        }

    }
}
