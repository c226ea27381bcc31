/*
 * Builds the insertion and deletion adapters and the two reusable statements once, in the
 * constructor, and runs every DAO call through CoroutinesRoom.execute. Writes wrap their work in
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception skips the success
 * mark and the change is rolled back. Reads bind their arguments into a pooled RoomSQLiteQuery,
 * then map the cursor in queryList or getRecordCount. Both the cursor and the query are released
 * in finally blocks.
 */
package li.yapp.sdk.features.news.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
 * Room's generated form of {@link NewsSearchHistoryDao}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsSearchHistoryDao_Impl implements NewsSearchHistoryDao {
  // The database that every adapter and statement is bound to and whose transactions each write
  // opens.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewsSearchHistory> __insertionAdapterOfNewsSearchHistory;

  private final EntityDeletionOrUpdateAdapter<NewsSearchHistory> __deletionAdapterOfNewsSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NewsSearchHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsSearchHistory = new EntityInsertionAdapter<NewsSearchHistory>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns the default id of 0 into NULL, so SQLite picks a new rowid; e.g.
        // NewsSearchHistory(id = 0, ...) gets the next key. A nonzero id is inserted as given, and
        // if that id already exists, OR ABORT fails the insert with an exception.
        return "INSERT OR ABORT INTO `NewsSearchHistory` (`id`,`searched_url`,`searched_text`,`image_url`,`link_url`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final NewsSearchHistory entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getSearchedURL());
        statement.bindString(3, entity.getSearchedText());
        statement.bindString(4, entity.getImageUrl());
        statement.bindString(5, entity.getLinkUrl());
      }
    };
    this.__deletionAdapterOfNewsSearchHistory = new EntityDeletionOrUpdateAdapter<NewsSearchHistory>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is matched, so the other fields of the passed row play no part; an id with
        // no row deletes nothing.
        return "DELETE FROM `NewsSearchHistory` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final NewsSearchHistory entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // A shared statement is compiled once and reused across calls while it is free; executeShared
    // pairs each acquire with a release.
    this.__preparedStmtOfDeleteOldest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM NewsSearchHistory WHERE id = (SELECT MIN(id) FROM NewsSearchHistory)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM NewsSearchHistory";
      }
    };
  }

  @Override
  public Object insert(final NewsSearchHistory history, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfNewsSearchHistory.insert(history);
        // Reached only when the insert did not throw; without this mark, endTransaction rolls the
        // insert back.
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final NewsSearchHistory history, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // handle binds the id and runs the DELETE; the affected-row count is dropped, so deleting
        // a missing row is not an error.
        __deletionAdapterOfNewsSearchHistory.handle(history);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object deleteOldest(final Continuation<? super Unit> $completion) {
    // deleteOldest and deleteAll share one path, which differs only in the statement passed.
    return executeShared(__preparedStmtOfDeleteOldest, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return executeShared(__preparedStmtOfDeleteAll, $completion);
  }

  // The statement is acquired before the transaction and released in the outer finally, so it goes
  // back to its shared slot even when the update or the commit throws.
  private Object executeShared(final SharedSQLiteStatement shared, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = shared.acquire();
      try {
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored; e.g. deleteOldest on an empty table completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        shared.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object getAllByUrl(final String url, final Continuation<? super List<NewsSearchHistory>> $completion) {
    // The pooled query is sized for one argument; queryList takes ownership of it and releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NewsSearchHistory WHERE searched_url = ? ORDER BY id DESC", 1);
    _statement.bindString(1, url);
    return queryList(_statement, $completion);
  }

  @Override
  public Object getAllByUrlAndTitle(final String url, final String title, final Continuation<? super List<NewsSearchHistory>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NewsSearchHistory WHERE searched_url = ? AND searched_text = ? ORDER BY id DESC", 2);
    _statement.bindString(1, url);
    _statement.bindString(2, title);
    return queryList(_statement, $completion);
  }

  // Runs outside a transaction (false) and releases the passed query after closing the cursor, so
  // a caller must not use the query again after passing it.
  private Object queryList(final RoomSQLiteQuery _statement, final Continuation<? super List<NewsSearchHistory>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are looked up by name once, before the loop; a missing column throws
        // rather than reading the wrong one.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSearchedURL = CursorUtil.getColumnIndexOrThrow(_cursor, "searched_url");
        final int _cursorIndexOfSearchedText = CursorUtil.getColumnIndexOrThrow(_cursor, "searched_text");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
        // An empty result gives an empty list, never null.
        final List<NewsSearchHistory> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new NewsSearchHistory(
              _cursor.getLong(_cursorIndexOfId),
              _cursor.getString(_cursorIndexOfSearchedURL),
              _cursor.getString(_cursorIndexOfSearchedText),
              _cursor.getString(_cursorIndexOfImageUrl),
              _cursor.getString(_cursorIndexOfLinkUrl)));
        }
        // Rows keep the ORDER BY id DESC order, so index 0 is the most recently inserted match.
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public Object getRecordCount(final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM NewsSearchHistory", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // COUNT(*) without GROUP BY returns one row, so the 0 branch is only a fallback when no
        // first row can be read.
        return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  // Every column maps straight to Long or String, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
