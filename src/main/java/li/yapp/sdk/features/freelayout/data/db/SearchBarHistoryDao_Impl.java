/*
 * Runs the history queries against the Room database as suspend calls. Each method hands a block
 * to CoroutinesRoom.execute, which runs it on Room's executors and resumes the coroutine with the
 * result. Writes run inside a transaction. The two delete statements are compiled once and shared,
 * acquired and released per call. Reads take a pooled query, bind the url and map the cursor.
 */
package li.yapp.sdk.features.freelayout.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's generated form of {@link SearchBarHistoryDao}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchBarHistoryDao_Impl implements SearchBarHistoryDao {
  private final RoomDatabase __db;

  // Shared by every insert; its column list and bind order must match SearchBarHistory's columns.
  private final EntityInsertionAdapter<SearchBarHistory> __insertionAdapterOfSearchBarHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUrlAndKeyword;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldestByUrl;

  public SearchBarHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchBarHistory = new EntityInsertionAdapter<SearchBarHistory>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns the default id 0 into NULL so SQLite assigns a new rowid; OR ABORT
        // makes an insert with a clashing id fail with an exception.
        return "INSERT OR ABORT INTO `SearchBarHistory` (`id`,`url`,`keyword`,`created_at`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SearchBarHistory entity) {
        // Bind indexes start at 1 and follow the column list in the query.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUrl());
        statement.bindString(3, entity.getKeyword());
        statement.bindLong(4, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfDeleteByUrlAndKeyword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM SearchBarHistory WHERE url = ? AND keyword = ?";
      }
    };
    this.__preparedStmtOfDeleteOldestByUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM SearchBarHistory WHERE id = (SELECT id FROM SearchBarHistory WHERE url = ? ORDER BY created_at ASC, id ASC LIMIT 1)";
      }
    };
  }

  @Override
  public Object insert(final SearchBarHistory history, final Continuation<? super Unit> $completion) {
    // The true flag runs the block as a write on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfSearchBarHistory.insert(history);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        // Ending without setTransactionSuccessful rolls back, so an insert that throws leaves no
        // row.
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object deleteByUrlAndKeyword(final String url, final String keyword, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // The shared statement is reused; the outer finally returns it to the pool even when the
      // delete throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrlAndKeyword.acquire();
      _stmt.bindString(1, url);
      _stmt.bindString(2, keyword);
      try {
        __db.beginTransaction();
        try {
          // Removes every row with this url and keyword; a keyword not yet saved removes none.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfDeleteByUrlAndKeyword.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object deleteOldestByUrl(final String url, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestByUrl.acquire();
      _stmt.bindString(1, url);
      try {
        __db.beginTransaction();
        try {
          // The subquery yields a single id, so at most one row is deleted.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfDeleteOldestByUrl.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object findByUrl(final String url, final Continuation<? super List<SearchBarHistory>> $completion) {
    // Taken from Room's pool and released in the finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchBarHistory WHERE url = ? ORDER BY created_at DESC, id DESC", 1);
    _statement.bindString(1, url);
    // Lets cancelling the coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: a plain read that runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are looked up by name, so their order in the table does not matter; a missing
        // column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        // Sized to the row count; no rows give an empty list, never null.
        final List<SearchBarHistory> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new SearchBarHistory(
              _cursor.getLong(_cursorIndexOfId),
              _cursor.getString(_cursorIndexOfUrl),
              _cursor.getString(_cursorIndexOfKeyword),
              _cursor.getLong(_cursorIndexOfCreatedAt)));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public Object countByUrl(final String url, final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM SearchBarHistory WHERE url = ?", 1);
    _statement.bindString(1, url);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // COUNT(*) returns exactly one row, and the 0 covers a cursor with no rows.
        return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  // The entity has only long and string columns, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
