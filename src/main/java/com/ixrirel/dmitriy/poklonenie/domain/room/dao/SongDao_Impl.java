/*
 * Reads and writes SongEntity rows in SQLite through Room. Writes use the insertion adapter and
 * the shared delete statement inside explicit transactions. Reads build a RoomSQLiteQuery, run it
 * with DBUtil.query and turn the cursor into entities with readSongs, which every query method
 * shares. List fields pass through the single ListStringConverter instance in both directions, so
 * whatever bindList writes, readList reads back. The blocking methods refuse to run inside a
 * suspending transaction; getAllSongAsFlow alone runs through Room's coroutine support and
 * re-queries when SongEntity changes.
 */
package com.ixrirel.dmitriy.poklonenie.domain.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity;
import com.ixrirel.dmitriy.poklonenie.domain.room.converter.ListStringConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the SongEntity table. Column names follow the SQL of SongDao: idSong (song number),
 * songTitle, signature (English title), albumTitle (copyright) and songBody (text); lists are stored
 * through ListStringConverter.
 */
public final class SongDao_Impl implements SongDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor. Its SQL uses INSERT OR ABORT, so a row whose id already exists
   * makes the insert throw instead of replacing the stored row.
   */
  private final EntityInsertionAdapter<SongEntity> __insertionAdapterOfSongEntity;

  private final ListStringConverter __listStringConverter = new ListStringConverter();

  /**
   * A single compiled DELETE statement reused across calls. Every acquire in deleteAll must be
   * matched by a release so the compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SongDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSongEntity = new EntityInsertionAdapter<SongEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `SongEntity` (`id`,`songTitle`,`songBody`,`textPreview`,`sampleSongUrl`,`phonogramSongUrl`,`signature`,`imageLink`,`howToPlayLink`,`bibleVerse`,`bibleVersePlace`,`relativeNumberSong`,`idSong`,`isFavorite`,`themeSong`,`albumTitle`,`author`,`translators`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding indexes are 1-based and must match the column list in createQuery position by
      // position. For example, getNumberSong goes to 13, between relativeNumberSong and
      // isFavorite. Reordering either side stores fields in the wrong columns without any error.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SongEntity entity) {
        stmt.bindLong(1, entity.getId());
        bindString(stmt, 2, entity.getName());
        bindString(stmt, 3, entity.getText());
        bindString(stmt, 4, entity.getTextPreview());
        bindString(stmt, 5, entity.getSampleSongUrl());
        bindString(stmt, 6, entity.getPhonogramSongUrl());
        bindString(stmt, 7, entity.getEnglishName());
        bindString(stmt, 8, entity.getImageLink());
        bindList(stmt, 9, entity.getHowToPlayLink());
        bindString(stmt, 10, entity.getBibleVerse());
        bindString(stmt, 11, entity.getBibleVersePlace());
        bindString(stmt, 12, entity.getRelativeNumberSong());
        stmt.bindLong(13, entity.getNumberSong());
        // SQLite has no boolean type, so isFavorite is stored as 1 or 0, and readSongs maps any
        // non-zero value back to true.
        final int _tmp = entity.isFavorite() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        bindList(stmt, 15, entity.getThemeSong());
        bindString(stmt, 16, entity.getCopyright());
        bindList(stmt, 17, entity.getAuthor());
        bindList(stmt, 18, entity.getTranslators());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SongEntity";
        return _query;
      }
    };
  }

  /**
   * A null field is bound as SQL NULL through bindNull rather than being passed to bindString.
   */
  private static void bindString(final SupportSQLiteStatement stmt, final int index,
      final String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * A null list becomes SQL NULL. A non-null list, empty included, is stored as the single TEXT
   * value the converter produces, which lets readList tell null apart from a stored list.
   */
  private void bindList(final SupportSQLiteStatement stmt, final int index,
      final List<String> value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, __listStringConverter.toString(value));
    }
  }

  @Override
  public void insertAll(final List<SongEntity> songList) {
    // This blocking call fails fast when made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction. If any insert throws, for example on a duplicate id under OR
    // ABORT, setTransactionSuccessful is skipped and endTransaction rolls back the whole batch, so
    // the table never keeps part of the list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSongEntity.insert(songList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // is returned even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<SongEntity>> getAllSongAsFlow() {
    final String _sql = "SELECT * FROM SongEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs the Callable whenever the invalidation tracker reports a change to
    // SongEntity, and false means the query is not wrapped in a transaction. The same _statement
    // serves every re-run, so it cannot be released after a single query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SongEntity"}, new Callable<List<SongEntity>>() {
      @Override
      public List<SongEntity> call() throws Exception {
        // Only the cursor is closed after each emission; the statement stays alive for later
        // re-queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readSongs(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the Callable itself is collected, because the flow may
      // re-run it at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SongEntity> getAllSongSnapshot() {
    final String _sql = "SELECT * FROM SongEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // querySongs releases the statement, so this path needs no cleanup of its own.
    return querySongs(_statement);
  }

  @Override
  public long getAllSongCount() {
    final String _sql = "SELECT COUNT(*) from SongEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // A COUNT(*) without GROUP BY yields exactly one row. An empty cursor still gives 0 instead
      // of failing.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SongEntity> findSong(final String query) {
    // The same text is matched as a substring of five columns. idSong is an integer but is
    // compared as text by LIKE, so the query 12 matches songs numbered 12 or 112 as well as any
    // title or body containing 12. In SQLite, % and _ in the query act as wildcards, and LIKE
    // ignores case only for ASCII letters.
    final String _sql = "SELECT * FROM SongEntity WHERE idSong LIKE '%' || ? || '%' OR songTitle LIKE '%' || ? || '%' OR signature LIKE '%' || ? || '%' OR albumTitle LIKE '%' || ? || '%' OR songBody LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Each of the five placeholders needs its own binding even though they all share one value. A
    // null query binds NULL to each of them; since '%' || NULL is NULL, it matches no row.
    for (int _argIndex = 1; _argIndex <= 5; _argIndex++) {
      if (query == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, query);
      }
    }
    return querySongs(_statement);
  }

  /**
   * Shared by the snapshot and search methods. Both the cursor and the statement are released in
   * finally, so a RoomSQLiteQuery passed in must not be used again afterwards.
   */
  private List<SongEntity> querySongs(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readSongs(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Column indexes are looked up by name once per cursor rather than once per row, and
   * getColumnIndexOrThrow fails at once if the table lacks a column. The result list is presized
   * to the cursor's row count. The SongEntity arguments follow the entity constructor's order,
   * which here matches the insert column order.
   */
  private List<SongEntity> readSongs(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "songTitle");
    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "songBody");
    final int _cursorIndexOfTextPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "textPreview");
    final int _cursorIndexOfSampleSongUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleSongUrl");
    final int _cursorIndexOfPhonogramSongUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "phonogramSongUrl");
    final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
    final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLink");
    final int _cursorIndexOfHowToPlayLink = CursorUtil.getColumnIndexOrThrow(_cursor, "howToPlayLink");
    final int _cursorIndexOfBibleVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "bibleVerse");
    final int _cursorIndexOfBibleVersePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "bibleVersePlace");
    final int _cursorIndexOfRelativeNumberSong = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeNumberSong");
    final int _cursorIndexOfNumberSong = CursorUtil.getColumnIndexOrThrow(_cursor, "idSong");
    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
    final int _cursorIndexOfThemeSong = CursorUtil.getColumnIndexOrThrow(_cursor, "themeSong");
    final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "albumTitle");
    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
    final int _cursorIndexOfTranslators = CursorUtil.getColumnIndexOrThrow(_cursor, "translators");
    final List<SongEntity> _result = new ArrayList<SongEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final SongEntity _item = new SongEntity(
          _cursor.getLong(_cursorIndexOfId),
          readString(_cursor, _cursorIndexOfName),
          readString(_cursor, _cursorIndexOfText),
          readString(_cursor, _cursorIndexOfTextPreview),
          readString(_cursor, _cursorIndexOfSampleSongUrl),
          readString(_cursor, _cursorIndexOfPhonogramSongUrl),
          readString(_cursor, _cursorIndexOfEnglishName),
          readString(_cursor, _cursorIndexOfImageLink),
          readList(_cursor, _cursorIndexOfHowToPlayLink),
          readString(_cursor, _cursorIndexOfBibleVerse),
          readString(_cursor, _cursorIndexOfBibleVersePlace),
          readString(_cursor, _cursorIndexOfRelativeNumberSong),
          _cursor.getInt(_cursorIndexOfNumberSong),
          _cursor.getInt(_cursorIndexOfIsFavorite) != 0,
          readList(_cursor, _cursorIndexOfThemeSong),
          readString(_cursor, _cursorIndexOfCopyright),
          readList(_cursor, _cursorIndexOfAuthor),
          readList(_cursor, _cursorIndexOfTranslators));
      _result.add(_item);
    }
    return _result;
  }

  private static String readString(final Cursor _cursor, final int index) {
    return _cursor.isNull(index) ? null : _cursor.getString(index);
  }

  /**
   * Wraps the converter's result in a new ArrayList, so the entity always holds its own ArrayList.
   * A NULL column stays null rather than becoming an empty list.
   */
  private List<String> readList(final Cursor _cursor, final int index) {
    if (_cursor.isNull(index)) {
      return null;
    }
    return new ArrayList<String>(__listStringConverter.fromString(_cursor.getString(index)));
  }

  /**
   * Returns no classes, so AppDatabase_Impl registers an empty converter list for SongDao. The
   * ListStringConverter is instead instantiated directly in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
