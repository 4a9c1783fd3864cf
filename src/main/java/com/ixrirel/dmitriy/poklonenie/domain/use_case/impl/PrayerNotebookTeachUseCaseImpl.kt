/*
 * Keeps the prayer notebook teach-complete flag in SharedPreferences under its own key. Until
 * setTeachComplete stores a value, isTeachComplete returns false.
 */
package com.ixrirel.dmitriy.poklonenie.domain.use_case.impl

import android.content.SharedPreferences
import com.ixrirel.dmitriy.poklonenie.domain.use_case.PrayerNotebookTeachUseCase
import javax.inject.Inject

class PrayerNotebookTeachUseCaseImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
    ) : PrayerNotebookTeachUseCase {

    override fun isTeachComplete(): Boolean {
      return  sharedPreferences.getBoolean(IS_TEACH_COMPLETE_KEY, false)

    }

    override fun setTeachComplete(value: Boolean) {

        with(sharedPreferences.edit()) {
            putBoolean(IS_TEACH_COMPLETE_KEY, value)
            // apply persists in the background, while isTeachComplete sees the new value at once.
            apply()
        }

    }

    companion object {
        private const val IS_TEACH_COMPLETE_KEY = "prayerNotebookIsTeachComplete"

    }

}
