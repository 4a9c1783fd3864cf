/*
 * Closed set of inputs the quiet-time week screen sends: a lesson to set up from, plus row taps
 * and checkbox toggles, each tagged with its day.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week

import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.DayOfWeek

sealed interface QuietTimeWeekEvent {
    data class Setup(val lesson: Lesson) : QuietTimeWeekEvent
    data class OnItemClick(val dayOfWeek: DayOfWeek) : QuietTimeWeekEvent
    data class OnItemCheckedChanged(val dayOfWeek: DayOfWeek, val isChecked: Boolean) : QuietTimeWeekEvent
}
