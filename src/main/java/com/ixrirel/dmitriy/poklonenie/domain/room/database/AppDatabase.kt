/*
 * Room database holding the song and favorite tables at schema version 1, with ListStringConverter
 * handling list columns. It exposes one DAO per table.
 */
package com.ixrirel.dmitriy.poklonenie.domain.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import com.ixrirel.dmitriy.poklonenie.domain.room.converter.ListStringConverter
import com.ixrirel.dmitriy.poklonenie.domain.room.dao.FavoriteSongDataDao
import com.ixrirel.dmitriy.poklonenie.domain.room.dao.SongDao
import com.ixrirel.dmitriy.poklonenie.domain.room.entity.FavoriteSongDataEntity

/**
 * With exportSchema false, no schema history is written, so auto-migrations cannot be declared.
 * Any entity change needs a higher version and a manual migration.
 */
@Database(
    entities = [SongEntity::class, FavoriteSongDataEntity::class],
    version = 1,
    autoMigrations = [],
    exportSchema = false
)
/**
 * Registered at database level, so the converter applies to every entity and DAO here.
 */
@TypeConverters(ListStringConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun songDao(): SongDao

    abstract fun favoriteSongDataDao(): FavoriteSongDataDao
}
