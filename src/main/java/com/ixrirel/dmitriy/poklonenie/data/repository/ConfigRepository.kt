package com.ixrirel.dmitriy.poklonenie.data.repository

import com.ixrirel.dmitriy.poklonenie.data.pojo.database.DatabaseConfiguration

/**
 * Репозитарий для получения настроек БД из FireStore (версию базы песенников)
 * и хранения ее версии локально
 */
interface ConfigRepository {
    suspend fun getDatabaseConfiguration(): DatabaseConfiguration

    /**
     * Stored on the device and reads as 0 until a version is first saved.
     */
    var localSongDatabaseVersion: Long
}
