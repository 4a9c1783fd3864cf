/*
 * Keeps the chosen app theme in SharedPreferences as its enum constant name and turns it back into
 * an AppTheme on read. When nothing is stored, the read gives SYSTEM.
 */
package com.ixrirel.dmitriy.poklonenie.domain.use_case.impl

import android.content.SharedPreferences
import com.ixrirel.dmitriy.poklonenie.data.pojo.app_theme.AppTheme
import com.ixrirel.dmitriy.poklonenie.domain.use_case.DayNightUseCase
import javax.inject.Inject

/**
 * Реализация по умолчанию для DayNightUseCase
 */
class DayNightUseCaseImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : DayNightUseCase {

    override fun getCurrentTheme(): AppTheme {
        val currentTheme = sharedPreferences.getString(KEY_APP_THEME, AppTheme.SYSTEM.name)
        // The elvis fallback covers only null. A stored string that matches no AppTheme constant
        // makes valueOf throw.
        return AppTheme.valueOf(currentTheme ?: AppTheme.SYSTEM.name)
    }

    override fun setCurrentTheme(theme: AppTheme) {
        with(sharedPreferences.edit()) {
            putString(KEY_APP_THEME, theme.name)
            // apply writes to disk in the background, but a later getCurrentTheme already sees the
            // new name from memory.
            apply()
        }
    }

    companion object {
        const val KEY_APP_THEME = "appThemeKey"
    }
}
