/*
 * Holds one song database version number, which is zero unless a value is supplied.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.database

data class DatabaseConfiguration(
    val songDatabaseVersion: Long = 0
)
