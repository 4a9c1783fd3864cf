/*
 * Commands for the quiet time detail screen: open the auth dialog, or show the message with the
 * given id.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail

sealed interface QuietTimeDetailAction {
    data object ShowAuthDialog : QuietTimeDetailAction
    data class ShowMessage(val messageId: Int) : QuietTimeDetailAction
}
