/*
 * Parcelable record describing one media item; every field is nullable with a null default, so
 * partly filled objects can be built.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaFile(
    val id: Long? = null,
    val type: String? = null,
    val title: String? = null,
    val description: String? = null,
    val downloadUrl: String? = null,
    val downloadFileName: String? = null,
    val byteCount: Long? = null,
    val previewUrl: String? = null,
    val lastUpdateDate: Long? = null
) : Parcelable
