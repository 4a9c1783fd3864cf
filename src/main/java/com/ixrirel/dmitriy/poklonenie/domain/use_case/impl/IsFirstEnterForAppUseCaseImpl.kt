/*
 * Reports whether this is the first call on this install and clears the stored flag in the same
 * call, so each later call returns false.
 */
package com.ixrirel.dmitriy.poklonenie.domain.use_case.impl

import android.content.SharedPreferences
import com.ixrirel.dmitriy.poklonenie.domain.use_case.IsFirstEnterForAppUseCase
import javax.inject.Inject

/**
 * Реализация спецификации для старта приложения
 * Эта реализация хранит и использует значение в sharedPreferences
 */
class IsFirstEnterForAppUseCaseImpl @Inject constructor(private val sharedPreferences: SharedPreferences) : IsFirstEnterForAppUseCase {
    override fun execute(): Boolean {
        // A missing key means the method has never run, hence the default of true.
        val isFirstEnter = sharedPreferences.getBoolean(IS_FIRST_ENTER, true)
        with(sharedPreferences.edit()) {
            putBoolean(IS_FIRST_ENTER, false)
            // commit writes synchronously, so the flag is on disk before the result reaches the
            // caller.
            commit()
        }
        return isFirstEnter
    }

    companion object {
        const val IS_FIRST_ENTER = "IS_FIRST_ENTER"
    }
}
