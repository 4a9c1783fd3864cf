package com.ixrirel.dmitriy.poklonenie.data.pojo.pray

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A prayer, stored under users/{uid}/prayerBook/{id} and, once answered, under prayerArhive/{id}.
 * Dates are epoch milliseconds: prayDate is set when the prayer is made, updatedAt at each save; dateCompleted
 * stays 0 until the prayer is archived with its answer.
 */
@Parcelize
data class Pray(
    val id: Long = System.currentTimeMillis(),
    val title: String? = null,
    val prayText: String? = null,
    val prayDate: Long = System.currentTimeMillis(),
    val prayAnswer: String? = null,
    val dateCompleted: Long = 0L,
    val updatedAt: Long = System.currentTimeMillis()
) : Parcelable
