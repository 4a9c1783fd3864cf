/*
 * Maps the seven quiet-time days to their stored document names and back, and to localized display
 * names from string resources. createByDatabaseName reverses databaseName. getLocalizeName is an
 * exhaustive when over the enum, so adding a constant makes a new branch necessary.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time

import android.content.Context
import com.ixrirel.dmitriy.poklonenie.R

/**
 * Days of a quiet-time week; databaseName is the document name of a completed day.
 */
enum class DayOfWeek(val databaseName: String) {
    MONDAY("monday"),
    TUESDAY("tuesday"),
    WEDNESDAY("wednesday"),
    THURSDAY("thursday"),
    FRIDAY("friday"),
    SATURDAY("saturday"),
    SUNDAY("sunday");

    companion object {
        fun createByDatabaseName(name: String): DayOfWeek {
            // The match is exact and case-sensitive, so a name such as "Monday" or "" throws
            // IllegalStateException instead of returning null.
            return entries.firstOrNull { it.databaseName == name } ?: error("unknown day name $name")
        }
    }
}

fun DayOfWeek.getLocalizeName(context: Context): String {
    return when (this) {
        DayOfWeek.MONDAY -> context.getString(R.string.monday)
        DayOfWeek.TUESDAY -> context.getString(R.string.tuesday)
        DayOfWeek.WEDNESDAY -> context.getString(R.string.wednesday)
        DayOfWeek.THURSDAY -> context.getString(R.string.thursday)
        DayOfWeek.FRIDAY -> context.getString(R.string.friday)
        DayOfWeek.SATURDAY -> context.getString(R.string.saturday)
        DayOfWeek.SUNDAY -> context.getString(R.string.sunday)
    }
}
