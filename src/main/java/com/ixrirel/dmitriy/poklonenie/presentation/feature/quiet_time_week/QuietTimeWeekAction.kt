/*
 * Closed set of one-off commands for the quiet-time week screen; each carries only what the screen
 * needs, such as a message resource id or what detail to open.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week

import androidx.annotation.StringRes
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.DayOfWeek
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.QuietTime

sealed interface QuietTimeWeekAction {
    data object ShowAuthDialog : QuietTimeWeekAction
    data class ShowErrorMessage(@StringRes val messageId: Int) : QuietTimeWeekAction
    data class OpenQuietTimeDetail(val quietTime: QuietTime, val dayOfWeek: DayOfWeek) : QuietTimeWeekAction
}
