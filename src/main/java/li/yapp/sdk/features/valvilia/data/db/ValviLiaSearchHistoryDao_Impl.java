/*
 * Stores and reads search-history rows through Room. Writes run through CoroutinesRoom.execute
 * inside a transaction. The two lookups bind their argument into a RoomSQLiteQuery and run outside
 * a transaction with a CancellationSignal, so cancelling the calling coroutine can abort the
 * query. Each method returns Object because it is the compiled form of a Kotlin suspend function
 * that takes the caller's Continuation.
 */
package li.yapp.sdk.features.valvilia.data.db;

import M4.v_2;

import adapter.DeletionOrUpdateAdapter;
import adapter.InsertionAdapter;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import query.QueryCallable;

import transaction.InsertOrUpdateCallable;

public final class ValviLiaSearchHistoryDao_Impl implements ValviLiaSearchHistoryDao {
  public final RoomDatabase __db;

  public final InsertionAdapter __insertionAdapterOfValviLiaSearchHistory;

  public final DeletionOrUpdateAdapter __updateAdapterOfValviLiaSearchHistory;

  public ValviLiaSearchHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfValviLiaSearchHistory = new InsertionAdapter(this, __db, 7);
    this.__updateAdapterOfValviLiaSearchHistory = new DeletionOrUpdateAdapter(this, __db, 1);
  }

  /**
   * No type converters are needed, so Room is given an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertOrUpdateHistory(final ValviLiaSearchHistory history,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(
        __db, true, new InsertOrUpdateCallable(8, this, history), $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new v_2(7, this), $completion);
  }

  @Override
  public Object findHistoryWithKeyword(final String keyword,
      final Continuation<? super List<ValviLiaSearchHistory>> $completion) {
    // LIMIT 1 returns at most one row, but the result is still a list, which is empty when nothing
    // matches.
    final String _sql = "SELECT * FROM ValviLiaSearchHistory WHERE keyword = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyword binds SQL NULL, and keyword = NULL is never true in SQL, so that lookup
    // yields an empty list.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryCallable(this, _statement, 1), $completion);
  }

  @Override
  public Object findLatestHistoriesOf(final int max,
      final Continuation<? super List<ValviLiaSearchHistory>> $completion) {
    // Rows come back newest first by updated_at. With 8 stored rows and max 5, the 5 most recently
    // updated rows are returned.
    final String _sql = "SELECT * FROM ValviLiaSearchHistory ORDER BY updated_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, max);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QueryCallable(this, _statement, 0), $completion);
  }
}
