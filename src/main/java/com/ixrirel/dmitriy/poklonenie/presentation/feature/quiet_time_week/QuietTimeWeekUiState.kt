/*
 * Screen state for the quiet-time week list: adapter items plus an error-layout flag, empty and
 * false by default.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week

data class QuietTimeWeekUiState(
    val adapterData: List<QuietTimeWeekAdapter.QuietTimeWeekItem> = emptyList(),
    val showErrorLayout: Boolean = false
)
