/*
 * Extension functions give each news category a drawable icon, a fixed integer ID and a localized
 * title. Each uses an exhaustive when with no else, so a new category will not compile until all
 * three mappings cover it.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news

import android.content.Context
import com.ixrirel.dmitriy.poklonenie.R

fun NewsCategory.getIconResId(): Int {
    return when (this) {
        NewsCategory.ALL_NEWS -> R.drawable.ic_news_all
        NewsCategory.NEWS -> R.drawable.ic_newspapper
        NewsCategory.NOTIFICATION -> R.drawable.ic_notification
        NewsCategory.FOCUS_MISSII -> R.drawable.ic_pray
        NewsCategory.EDIFICATION -> R.drawable.ic_video
        NewsCategory.BOOKMARK -> R.drawable.ic_bookmark_fill
    }
}

/**
 * IDs 0 to 5 don't follow declaration order: NEWS gets 1 though its ordinal is 4, so ID and
 * ordinal are not interchangeable.
 */
fun NewsCategory.getID(): Int {
    return when (this) {
        NewsCategory.ALL_NEWS -> 0
        NewsCategory.NEWS -> 1
        NewsCategory.NOTIFICATION -> 2
        NewsCategory.FOCUS_MISSII -> 3
        NewsCategory.EDIFICATION -> 4
        NewsCategory.BOOKMARK -> 5
    }
}

/**
 * Unlike stringName, the title comes from Android string resources, so it follows the app's
 * current locale.
 */
fun NewsCategory.getLocalizeTitle(context: Context): String {
    val stringResId = when (this) {
        NewsCategory.ALL_NEWS -> R.string.category_news_all
        NewsCategory.NEWS -> R.string.category_news_news
        NewsCategory.NOTIFICATION -> R.string.category_news_notification
        NewsCategory.FOCUS_MISSII -> R.string.category_news_pray
        NewsCategory.EDIFICATION -> R.string.category_news_edification
        NewsCategory.BOOKMARK -> R.string.category_news_bookmark
    }
    return context.getString(stringResId)
}
