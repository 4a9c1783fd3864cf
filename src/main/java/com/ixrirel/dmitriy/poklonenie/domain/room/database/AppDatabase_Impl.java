/*
 * Creates, opens, validates and clears the app's SQLite file for Room and hands out the DAO
 * objects. createOpenHelper wires a RoomOpenHelper delegate whose callbacks create the tables,
 * drop them on destructive migration and check on open that each table's columns match the
 * expected ones. The configured helper factory then builds the actual open helper.
 * createInvalidationTracker names both tables, so observers such as SongDao_Impl's flow learn of
 * writes. Each DAO is created lazily, once per database instance, with double-checked locking on
 * volatile fields.
 */
package com.ixrirel.dmitriy.poklonenie.domain.room.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixrirel.dmitriy.poklonenie.domain.room.dao.FavoriteSongDataDao;
import com.ixrirel.dmitriy.poklonenie.domain.room.dao.FavoriteSongDataDao_Impl;
import com.ixrirel.dmitriy.poklonenie.domain.room.dao.SongDao;
import com.ixrirel.dmitriy.poklonenie.domain.room.dao.SongDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of version 1 with the SongEntity table and the FavoriteSongData table (the name
 * FavoriteSongDataDao_Impl queries).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so a DAO published inside the synchronized block is seen fully built by threads
  // taking the unlocked fast path.
  private volatile SongDao _songDao;

  private volatile FavoriteSongDataDao _favoriteSongDataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version that RoomOpenHelper compares with the file's version to choose
    // between creating, migrating and simply opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column types and NOT NULL flags here must equal those in onValidateSchema, or even a
        // freshly created file fails validation. id is the primary key, while idSong is an
        // ordinary NOT NULL column, so two rows may share a song number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SongEntity` (`id` INTEGER NOT NULL, `songTitle` TEXT, `songBody` TEXT, `textPreview` TEXT, `sampleSongUrl` TEXT, `phonogramSongUrl` TEXT, `signature` TEXT, `imageLink` TEXT, `howToPlayLink` TEXT, `bibleVerse` TEXT, `bibleVersePlace` TEXT, `relativeNumberSong` TEXT, `idSong` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `themeSong` TEXT, `albumTitle` TEXT, `author` TEXT, `translators` TEXT, PRIMARY KEY(`id`))");
        // Keyed on idSong, so the table holds at most one row per song regardless of userId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteSongData` (`idSong` INTEGER NOT NULL, `userId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`idSong`))");
        // The master table row stores the schema hash that RoomOpenHelper compares on later opens
        // with the first hash passed to its constructor.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c1f0a4d2b7e45c3a6f1d9e0b3c5a7f2')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped, and any registered callbacks are notified after
        // the drop.
        db.execSQL("DROP TABLE IF EXISTS `SongEntity`");
        db.execSQL("DROP TABLE IF EXISTS `FavoriteSongData`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open connection is stored and change tracking is started on it before the user
        // callbacks run, so queries those callbacks issue are already tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. The first mismatch returns false with both descriptions in the message,
      // and RoomOpenHelper then fails the open. The Column arguments are name, type, notNull,
      // primary-key position (1 for the key, 0 otherwise) and default value.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 18 matches the 18 columns: id, the fifteen nullable TEXT columns set in the
        // loop, and the two NOT NULL INTEGER columns.
        final HashMap<String, TableInfo.Column> _columnsSongEntity = new HashMap<String, TableInfo.Column>(18);
        _columnsSongEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _name : new String[] {"songTitle", "songBody", "textPreview", "sampleSongUrl", "phonogramSongUrl", "signature", "imageLink", "howToPlayLink", "bibleVerse", "bibleVersePlace", "relativeNumberSong", "themeSong", "albumTitle", "author", "translators"}) {
          _columnsSongEntity.put(_name, new TableInfo.Column(_name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        _columnsSongEntity.put("idSong", new TableInfo.Column("idSong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongEntity.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSongEntity = new TableInfo("SongEntity", _columnsSongEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSongEntity = TableInfo.read(db, "SongEntity");
        // An added, missing or retyped column in the file makes the two TableInfo objects unequal.
        if (!_infoSongEntity.equals(_existingSongEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SongEntity(com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity).\n"
                  + " Expected:\n" + _infoSongEntity + "\n"
                  + " Found:\n" + _existingSongEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteSongData = new HashMap<String, TableInfo.Column>(3);
        _columnsFavoriteSongData.put("idSong", new TableInfo.Column("idSong", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongData.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoFavoriteSongData = new TableInfo("FavoriteSongData", _columnsFavoriteSongData, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingFavoriteSongData = TableInfo.read(db, "FavoriteSongData");
        if (!_infoFavoriteSongData.equals(_existingFavoriteSongData)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteSongData(com.ixrirel.dmitriy.poklonenie.domain.room.entity.FavoriteSongDataEntity).\n"
                  + " Expected:\n" + _infoFavoriteSongData + "\n"
                  + " Found:\n" + _existingFavoriteSongData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8c1f0a4d2b7e45c3a6f1d9e0b3c5a7f2", "3e9b6c1a0d4f27e85b1c6a9d2f7e0b4c");
    // The builder's helper factory opens the file named in config, with the RoomOpenHelper as its
    // callback; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so only the two listed tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SongEntity","FavoriteSongData");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row blocks, so this throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both tables are emptied in a single transaction, so either both are cleared or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SongEntity`");
      _db.execSQL("DELETE FROM `FavoriteSongData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint forces the deletions from the write-ahead log into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // endTransaction closes only this level. If the caller already held a transaction, the
      // connection is still inside it and VACUUM, which SQLite refuses within a transaction, is
      // skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it expects to be provided; both lists come from the
    // DAO classes themselves.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SongDao.class, SongDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteSongDataDao.class, FavoriteSongDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations or migration specs for this single-version schema, so both
    // collections stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SongDao songDao() {
    // Once the DAO exists, it is returned without locking. The second null check inside
    // synchronized stops two threads that both saw null from creating two instances.
    if (_songDao != null) {
      return _songDao;
    } else {
      synchronized(this) {
        if(_songDao == null) {
          _songDao = new SongDao_Impl(this);
        }
        return _songDao;
      }
    }
  }

  @Override
  public FavoriteSongDataDao favoriteSongDataDao() {
    // Uses the same lazy, create-once pattern as songDao, guarded by the same monitor.
    if (_favoriteSongDataDao != null) {
      return _favoriteSongDataDao;
    } else {
      synchronized(this) {
        if(_favoriteSongDataDao == null) {
          _favoriteSongDataDao = new FavoriteSongDataDao_Impl(this);
        }
        return _favoriteSongDataDao;
      }
    }
  }
}
