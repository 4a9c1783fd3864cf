package com.ixrirel.dmitriy.poklonenie.domain.use_case

import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongTheme

/**
 * Use case получение списка всех тем песен
 */
interface GetAllSongThemeUseCase {
    /**
     * Returns all song themes, each with a localized title and an image.
     */
    fun execute(): List<SongTheme>
}
