/*
 * Screen state: nullable title and HTML text, both defaulting to empty, plus an answer.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail

data class QuietTimeDetailUiState(
    val title: String? = "",
    val htmlText: String? = "",
    val answer: String = "",
)
