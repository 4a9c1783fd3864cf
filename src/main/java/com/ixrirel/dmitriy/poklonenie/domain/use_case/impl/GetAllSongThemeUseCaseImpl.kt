package com.ixrirel.dmitriy.poklonenie.domain.use_case.impl

import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetAllSongThemeUseCase
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongTheme
import javax.inject.Inject

/**
 * Реализация получения всех тем песен
 */
class GetAllSongThemeUseCaseImpl @Inject constructor(
    private val getStringFromResourcesUseCase: GetStringFromResourcesUseCase
) : GetAllSongThemeUseCase {

    /**
     * Builds a new list on every call. Each title is read from resources when the call is made, so
     * it follows the current locale. databaseName stays the same Russian name in every locale, so code
     * that matches a theme by databaseName keeps working after a language change. There are ten themes
     * in all.
     */
    override fun execute(): List<SongTheme> {
        // Callers get the entries in this order. Each previewUrl points to a file on the songs
        // server; renaming a file there breaks its link. When adding a theme, add a string
        // resource, a Russian name and an image path together so that no field is left empty.
        return listOf(
            SongTheme(
                title = getStringFromResourcesUseCase.execute(R.string.song_theme_worship),
                databaseName = "Прославление",
                previewUrl = "https://songs-api.example/api/app/image/song_theme/worship.jpg"
            ),
            SongTheme(
                title = getStringFromResourcesUseCase.execute(R.string.song_theme_prays),
                databaseName = "Молитвенные",
                previewUrl = "https://songs-api.example/api/app/image/song_theme/pray.jpg"
            ),
            SongTheme(
                title = getStringFromResourcesUseCase.execute(R.string.song_theme_about_christ),
                databaseName = "О Христе",
                previewUrl = "https://songs-api.example/api/app/image/song_theme/jesus.jpg"
            ),
            SongTheme(
                title = getStringFromResourcesUseCase.execute(R.string.song_theme_thanks),
                databaseName = "Благодарственные",
                previewUrl = "https://songs-api.example/api/app/image/song_theme/thanks.jpg"
            ),
            SongTheme(
                title = getStringFromResourcesUseCase.execute(R.string.song_theme_about_classic),
                databaseName = "Классические",
                previewUrl = "https://songs-api.example/api/app/image/song_theme/classic.jpg"
            ),
            SongTheme(
                title = getStringFromResourcesUseCase.execute(R.string.song_theme_about_church),
                databaseName = "О Церкви",
                previewUrl = "https://songs-api.example/api/app/image/song_theme/ekklesia.jpg"
            ),
            SongTheme(
                title = getStringFromResourcesUseCase.execute(R.string.song_theme_about_participle),
                databaseName = "На причастие",
                previewUrl = "https://songs-api.example/api/app/image/song_theme/participle.jpg"
            ),
            SongTheme(
                title = getStringFromResourcesUseCase.execute(R.string.song_theme_about_christmas),
                databaseName = "Рождественские",
                previewUrl = "https://songs-api.example/api/app/image/song_theme/christmas.jpg"
            ),
            SongTheme(
                title = getStringFromResourcesUseCase.execute(R.string.song_theme_about_resurrection),
                databaseName = "Пасхальные",
                previewUrl = "https://songs-api.example/api/app/image/song_theme/resurrection.jpg"
            ),
            SongTheme(
                title = getStringFromResourcesUseCase.execute(R.string.song_theme_about_harvest),
                databaseName = "Жатва",
                previewUrl = "https://songs-api.example/api/app/image/song_theme/harvest.jpg"
            )
        )
    }
}
