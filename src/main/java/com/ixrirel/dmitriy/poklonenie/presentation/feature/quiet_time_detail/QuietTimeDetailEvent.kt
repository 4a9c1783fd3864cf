/*
 * Inputs to the quiet time detail screen: Setup supplies the QuietTime and DayOfWeek to show, and
 * SaveAnswer carries an answer string to store.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail

import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.DayOfWeek
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.QuietTime

sealed interface QuietTimeDetailEvent {
    data class Setup(
        val quietTime: QuietTime,
        val dayOfWeek: DayOfWeek,
    ) : QuietTimeDetailEvent

    data class SaveAnswer(
        val answer: String,
    ) : QuietTimeDetailEvent
}
