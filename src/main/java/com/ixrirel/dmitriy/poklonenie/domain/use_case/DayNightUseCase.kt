package com.ixrirel.dmitriy.poklonenie.domain.use_case

import com.ixrirel.dmitriy.poklonenie.data.pojo.app_theme.AppTheme

/**
 * Use case для дневной/ночной темы приложения как элемента настроек
 */
interface DayNightUseCase {

    fun getCurrentTheme(): AppTheme

    /**
     * Saves the choice so that later getCurrentTheme calls return it.
     */
    fun setCurrentTheme(theme: AppTheme)
}
