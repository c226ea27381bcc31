/*
 * Wraps one Room query on the DAO's database and turns every cursor row into a
 * ValviLiaSearchHistory, in cursor order. The cursor is closed and the statement released whether
 * the rows map or an exception is thrown. A released RoomSQLiteQuery goes back to Room's shared
 * pool, so the same instance shouldn't have call() run a second time.
 */
package query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao_Impl;

/**
 * Room's generated body of the ValviLiaSearchHistoryDao_Impl queries: runs the bound statement and
 * reads every row. kind is the compiler's number for it (0 latest histories, 1 by keyword); both
 * read the same columns.
 */
public final class QueryCallable implements Callable<List<ValviLiaSearchHistory>> {
  public final ValviLiaSearchHistoryDao_Impl dao;

  public final RoomSQLiteQuery statement;

  public final int kind;

  public QueryCallable(ValviLiaSearchHistoryDao_Impl dao, RoomSQLiteQuery statement, int kind) {
    this.dao = dao;
    this.statement = statement;
    this.kind = kind;
  }

  @Override
  public List<ValviLiaSearchHistory> call() {
    final Cursor cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      // Each column index is looked up once by name before the loop. A missing column throws here,
      // before any row is read.
      final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int keywordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyword");
      final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
      // Sized to the row count so the list never grows while rows are added.
      final List<ValviLiaSearchHistory> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // A SQL NULL keyword becomes a null field, while id and updated_at are always read as
        // longs.
        result.add(new ValviLiaSearchHistory(
            cursor.getLong(idIndex),
            cursor.isNull(keywordIndex) ? null : cursor.getString(keywordIndex),
            cursor.getLong(updatedAtIndex)));
      }
      return result;
    } finally {
      // Closing happens in finally, so a mapping exception still frees the cursor and the pooled
      // statement.
      cursor.close();
      statement.release();
    }
  }
}
