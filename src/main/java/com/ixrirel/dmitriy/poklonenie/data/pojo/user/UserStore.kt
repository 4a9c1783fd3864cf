/*
 * Parcelable user record; status stores a raw UserStatus code and defaults to MEMBER's 0, while
 * the other fields default to empty or null.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserStore(
    val uid: String = "",
    val name: String? = null,
    val email: String? = null,
    val photoUrl: String? = null,
    val city: String? = null,
    val status: Int = UserStatus.MEMBER.codeStatus,
) : Parcelable
