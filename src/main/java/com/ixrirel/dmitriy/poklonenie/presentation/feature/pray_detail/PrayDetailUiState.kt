/*
 * Holds the pray detail screen's state: which card title string to show.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail

import androidx.annotation.StringRes
import com.ixrirel.dmitriy.poklonenie.R

data class PrayDetailUiState(
    @StringRes val cardTitleResId: Int = R.string.pray_card_title_new
)
