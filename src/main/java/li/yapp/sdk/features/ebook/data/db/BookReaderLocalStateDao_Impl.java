/*
 * Implements the DAO on a RoomDatabase. Two statement adapters, built once in the constructor,
 * bind an entity's id, hash and initial position into the insert and update SQL. Each suspend
 * method hands its work to CoroutinesRoom.execute. The two writes run inside a transaction, while
 * the read runs a one-row query and maps the cursor to an entity or to null.
 */
package li.yapp.sdk.features.ebook.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's generated form of {@link BookReaderLocalStateDao}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookReaderLocalStateDao_Impl implements BookReaderLocalStateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookReaderLocalStateEntity> __insertionAdapterOfBookReaderLocalStateEntity;

  private final EntityDeletionOrUpdateAdapter<BookReaderLocalStateEntity> __updateAdapterOfBookReaderLocalStateEntity;

  public BookReaderLocalStateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookReaderLocalStateEntity = new EntityInsertionAdapter<BookReaderLocalStateEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, inserting an id that already has a row throws instead of overwriting it,
        // so an existing row has to go through update.
        return "INSERT OR ABORT INTO `BookReaderLocalState` (`id`,`hash`,`initial_position`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BookReaderLocalStateEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getHash());
        // initialPosition is an Int and is widened to a long for binding; getLocalState reads it
        // back with getInt.
        statement.bindLong(3, entity.getInitialPosition());
      }
    };
    this.__updateAdapterOfBookReaderLocalStateEntity = new EntityDeletionOrUpdateAdapter<BookReaderLocalStateEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `BookReaderLocalState` SET `id` = ?,`hash` = ?,`initial_position` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BookReaderLocalStateEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getHash());
        statement.bindLong(3, entity.getInitialPosition());
        // The fourth parameter is the WHERE key, so the row is found by its id and its id is
        // rewritten to the same value. An id with no row changes nothing and raises no error.
        statement.bindString(4, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final BookReaderLocalStateEntity localState, final Continuation<? super Unit> $completion) {
    // Passing true runs the block as transactional work. An exception from the insert skips
    // setTransactionSuccessful, so endTransaction rolls the write back.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfBookReaderLocalStateEntity.insert(localState);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final BookReaderLocalStateEntity localState, final Continuation<? super Unit> $completion) {
    // The update runs the same way as insert: a failure in handle leaves the transaction unmarked,
    // so nothing is written.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfBookReaderLocalStateEntity.handle(localState);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object getLocalState(final String id, final Continuation<? super BookReaderLocalStateEntity> $completion) {
    // The statement comes from Room's shared pool. The finally block releases it after the cursor
    // closes, so it is returned even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BookReaderLocalState WHERE id = ? LIMIT 1", 1);
    _statement.bindString(1, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false makes this a plain read outside a transaction. The cancellation signal lets a
    // cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Each lookup throws if the table lacks that column, before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
        final int _cursorIndexOfInitialPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_position");
        final BookReaderLocalStateEntity _result;
        // The primary key and LIMIT 1 allow at most one row. An unknown id leaves the cursor
        // empty, and the result is null.
        if (_cursor.moveToFirst()) {
          _result = new BookReaderLocalStateEntity(
              _cursor.getString(_cursorIndexOfId),
              _cursor.getLong(_cursorIndexOfHash),
              _cursor.getInt(_cursorIndexOfInitialPosition));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  // No type converters are needed, because every column maps to a String, a Long or an Int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
