/*
 * Prayer detail screen inputs: Setup gives a user id and a nullable Pray, and SavePrayOnClick
 * gives the typed title and text.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail

import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray

sealed interface PrayDetailEvent {
    data class Setup(val userId: String, val pray: Pray?): PrayDetailEvent
    data class SavePrayOnClick(
        val title: String,
        val text: String,
    ): PrayDetailEvent
}
