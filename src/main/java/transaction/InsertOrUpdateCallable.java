package transaction;

import android.database.sqlite.SQLiteConstraintException;

import java.util.concurrent.Callable;

import kotlin.Unit;

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao_Impl;

/**
 * Room's generated body of ValviLiaSearchHistoryDao_Impl.insertOrUpdateHistory (an upsert): in one
 * transaction, inserts the row, and updates it instead when its id is taken. kind is the
 * compiler's number for it.
 */
public final class InsertOrUpdateCallable implements Callable<Unit> {
  public final int kind;

  public final ValviLiaSearchHistoryDao_Impl dao;

  public final ValviLiaSearchHistory history;

  public InsertOrUpdateCallable(int kind, ValviLiaSearchHistoryDao_Impl dao, ValviLiaSearchHistory history) {
    this.kind = kind;
    this.dao = dao;
    this.history = history;
  }

  @Override
  public Unit call() {
    dao.__db.beginTransaction();
    try {
      try {
        dao.__insertionAdapterOfValviLiaSearchHistory.insert(history);
      } catch (SQLiteConstraintException e) {
        dao.__updateAdapterOfValviLiaSearchHistory.handle(history);
      }
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
