/*
 * Stores and reads a user's favourite songs in the FavoriteSongData table of a Room database. The
 * constructor prepares three statements once: an upsert, a delete by song id, and a delete by user
 * and song. The suspend methods reuse these statements, and each write runs in its own transaction
 * through CoroutinesRoom.execute. getAllAsFlow returns a Flow that re-runs its query whenever the
 * table changes.
 */
package com.ixrirel.dmitriy.poklonenie.domain.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrirel.dmitriy.poklonenie.domain.room.entity.FavoriteSongDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class FavoriteSongDataDao_Impl implements FavoriteSongDataDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<FavoriteSongDataEntity> __insertionAdapterOfFavoriteSongDataEntity;

  private final EntityDeletionOrUpdateAdapter<FavoriteSongDataEntity> __deletionAdapterOfFavoriteSongDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FavoriteSongDataDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfFavoriteSongDataEntity = new EntityInsertionAdapter<FavoriteSongDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // A row that conflicts with an existing unique key is deleted and replaced, instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `FavoriteSongData` (`idSong`,`userId`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final FavoriteSongDataEntity value) {
        stmt.bindLong(1, value.getIdSong());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfFavoriteSongDataEntity = new EntityDeletionOrUpdateAdapter<FavoriteSongDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // Matches on idSong alone, so delete(entity) removes every row with that song id whatever
        // its userId.
        return "DELETE FROM `FavoriteSongData` WHERE `idSong` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final FavoriteSongDataEntity value) {
        stmt.bindLong(1, value.getIdSong());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavoriteSongData WHERE userId = ? AND idSong = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final FavoriteSongDataEntity data,
      final Continuation<? super Unit> continuation) {
    // Passing true runs the block as a transaction on Room's transaction executor. The returned
    // Object is the suspend function's result as seen from Java.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfFavoriteSongDataEntity.insert(data);
          // Marking success before endTransaction commits the insert. If insert throws, this step
          // is skipped and endTransaction rolls the change back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<FavoriteSongDataEntity> data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any element leaves none
          // of them inserted.
          __insertionAdapterOfFavoriteSongDataEntity.insert(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final FavoriteSongDataEntity value,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfFavoriteSongDataEntity.handle(value);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final String userId, final long idSong,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the cached compiled statement when it is free, so both arguments are
        // rebound on every call before executing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // With a null userId, the clause userId = NULL is never true in SQL, so nothing is
        // deleted.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, idSong);
        // The outer finally returns the statement for reuse even when the transaction throws.
        // Without it, later calls would have to compile a new statement.
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<FavoriteSongDataEntity>> getAllAsFlow(final String userId) {
    // Newest favourites come first: rows with timestamps 100, 300 and 200 are emitted as 300, 200,
    // 100.
    final String _sql = "SELECT * FROM FavoriteSongData WHERE userId = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and because userId = NULL matches no row, the flow then emits only
    // empty lists.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The table list tells Room which invalidations re-run the Callable. false means each read is
    // not wrapped in a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"FavoriteSongData"}, new Callable<List<FavoriteSongDataEntity>>() {
      @Override
      public List<FavoriteSongDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are located by name on each run. A missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfIdSong = CursorUtil.getColumnIndexOrThrow(_cursor, "idSong");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<FavoriteSongDataEntity> _result = new ArrayList<FavoriteSongDataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteSongDataEntity _item;
            final long _tmpIdSong;
            _tmpIdSong = _cursor.getLong(_cursorIndexOfIdSong);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new FavoriteSongDataEntity(_tmpIdSong,_tmpUserId,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object must outlive every re-run of the flow, so it is released only when this
      // Callable is garbage-collected, not after a single query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
