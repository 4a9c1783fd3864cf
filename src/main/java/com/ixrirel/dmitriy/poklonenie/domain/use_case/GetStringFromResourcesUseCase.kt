package com.ixrirel.dmitriy.poklonenie.domain.use_case

/**
 * Use case получения значения из ресурсов
 */
interface GetStringFromResourcesUseCase {
    /**
     * Takes an Android string resource id, such as R.string.song_theme_worship.
     */
    fun execute(resId: Int): String
}
