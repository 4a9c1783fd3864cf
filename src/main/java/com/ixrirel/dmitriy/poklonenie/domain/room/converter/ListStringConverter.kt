/*
 * Lets Room store a List<String> as one comma-joined text column. Reading it back splits on
 * commas, so an empty string yields a single empty element.
 */
package com.ixrirel.dmitriy.poklonenie.domain.room.converter

import androidx.room.TypeConverter

class ListStringConverter {

    @TypeConverter
    fun toString(listString: List<String>): String {
        return listString.joinToString(",")
    }

    @TypeConverter
    fun fromString(string: String): List<String> {
        return string.split(",")
    }
}
