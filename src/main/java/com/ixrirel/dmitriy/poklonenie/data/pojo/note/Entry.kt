package com.ixrirel.dmitriy.poklonenie.data.pojo.note

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A notebook entry, stored under users/{uid}/notebook/{id}. Every field has a default, so Firestore
 * can build it with the no-argument constructor; a new entry takes its id from the creation time.
 */
@Parcelize
data class Entry(
    val id: Long = System.currentTimeMillis(),
    val text: String? = null,
    val date: String? = null
) : Parcelable
