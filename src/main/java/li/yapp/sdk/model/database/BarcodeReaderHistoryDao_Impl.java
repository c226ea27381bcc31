/*
 * Carries out the scan history DAO over Room. insert binds the entity's four fields into a
 * prepared INSERT inside a write transaction. findAllByHistoryKey binds the key into a query, maps
 * each cursor row to an entity and returns the list. Both run through CoroutinesRoom.execute as
 * suspending calls.
 */
package li.yapp.sdk.model.database;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's generated form of {@link BarcodeReaderHistoryDao}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BarcodeReaderHistoryDao_Impl implements BarcodeReaderHistoryDao {
  private final RoomDatabase __db;

  // Prepares the INSERT once and binds one entity into it on each call.
  private final EntityInsertionAdapter<BarcodeReaderHistory> __insertionAdapterOfBarcodeReaderHistory;

  public BarcodeReaderHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBarcodeReaderHistory = new EntityInsertionAdapter<BarcodeReaderHistory>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid; a nonzero id
        // is inserted as given, and a clash aborts.
        return "INSERT OR ABORT INTO `BarcodeReaderHistory` (`id`,`history_key`,`result`,`created_at`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BarcodeReaderHistory entity) {
        // Bind indexes start at 1 and follow the column order of the INSERT.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getHistoryKey());
        statement.bindString(3, entity.getResult());
        statement.bindLong(4, entity.getCreatedAt());
      }
    };
  }

  @Override
  public Object insert(final BarcodeReaderHistory history, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // If insert throws, setTransactionSuccessful is never reached, so the endTransaction in
      // finally rolls the write back.
      __db.beginTransaction();
      try {
        __insertionAdapterOfBarcodeReaderHistory.insert(history);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object findAllByHistoryKey(final String historyKey, final Continuation<? super List<BarcodeReaderHistory>> $completion) {
    // Takes a pooled statement with one bind slot; the finally block gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BarcodeReaderHistory WHERE history_key = ? ORDER BY created_at DESC", 1);
    _statement.bindString(1, historyKey);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are looked up once, before the loop; a missing column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfHistoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "history_key");
        final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        // Sized to the row count; a key with no rows gives an empty list, not null.
        final List<BarcodeReaderHistory> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new BarcodeReaderHistory(
              _cursor.getLong(_cursorIndexOfId),
              _cursor.getString(_cursorIndexOfHistoryKey),
              _cursor.getString(_cursorIndexOfResult),
              _cursor.getLong(_cursorIndexOfCreatedAt)));
        }
        return _result;
      } finally {
        // The cursor is closed and the statement released on success and on failure alike.
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
