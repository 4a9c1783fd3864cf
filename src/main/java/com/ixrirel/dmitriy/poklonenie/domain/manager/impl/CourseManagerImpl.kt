/*
 * Stores the selected Course in SharedPreferences by its databaseName and restores it through
 * Course.createByDatabaseName. When nothing has been saved, it falls back to POKLONENIE.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager.impl

import android.content.SharedPreferences
import com.ixrirel.dmitriy.poklonenie.domain.manager.CourseManager
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.Course
import javax.inject.Inject

class CourseManagerImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : CourseManager {
    override fun saveSelectedCourse(course: Course) {
        sharedPreferences.edit().apply {
            putString(KEY_SELECTED_COURSE, course.databaseName)
            // commit writes synchronously, so a getSelectedCourse call made right after sees the
            // new value.
            commit()
        }
    }

    override fun getSelectedCourse(): Course {
        // getString is declared nullable, so the elvis repeats the POKLONENIE default.
        val selectedCourseName =
            sharedPreferences.getString(
                KEY_SELECTED_COURSE,
                Course.POKLONENIE.databaseName
            ) ?: Course.POKLONENIE.databaseName
        return Course.createByDatabaseName(selectedCourseName)
    }

    companion object {
        /**
         * Renaming this stored key would make existing installs lose their saved selection.
         */
        const val KEY_SELECTED_COURSE = "chooseYear"
    }
}
