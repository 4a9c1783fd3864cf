/*
 * One-off screen effects for prayer detail: going back, or showing an Int message.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail

sealed interface PrayDetailAction {
    data object GoBack: PrayDetailAction
    data class ShowMessage(val message: Int): PrayDetailAction
}
