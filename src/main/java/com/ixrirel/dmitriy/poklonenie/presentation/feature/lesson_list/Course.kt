/*
 * Maps each course to the string that stands for it in the database, and back again.
 * createByDatabaseName compares the input with every constant's databaseName and throws
 * IllegalStateException through error for any other string.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list

enum class Course(val databaseName: String) {
    POKLONENIE("poklonenie"),
    OSVASHENIE("osvashenie"),
    OBSHENIE("obshenie"),
    SLUZHENIE("sluzhenie");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "poklonenie" gives POKLONENIE while
         * "Poklonenie" or an empty string throws.
         */
        fun createByDatabaseName(databaseName: String): Course {
            return when (databaseName) {
                POKLONENIE.databaseName -> POKLONENIE
                OSVASHENIE.databaseName -> OSVASHENIE
                OBSHENIE.databaseName -> OBSHENIE
                SLUZHENIE.databaseName -> SLUZHENIE
                else -> error("unknown stringName")
            }
        }
    }
}
