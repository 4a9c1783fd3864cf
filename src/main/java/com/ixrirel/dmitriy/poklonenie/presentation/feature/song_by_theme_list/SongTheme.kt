/*
 * A song theme with display title, database name and preview image URL, parcelized so it can
 * travel as a navigation argument.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SongTheme(
    val title: String,
    val databaseName: String,
    val previewUrl: String,
) : Parcelable {
    companion object {
        /**
         * Fallback theme with an empty title.
         */
        fun getDefault() = SongTheme(
            title = "",
            databaseName = "Прославление",
            previewUrl = "https://songs.example/api/app/image/song_theme/worship.jpg"
        )
    }
}
