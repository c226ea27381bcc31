package adapter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory;

/**
 * Room's generated update adapter of ValviLiaSearchHistoryDao_Impl (its anonymous class, here
 * under a name of its own): updates the row with the entity's id. kind is the compiler's number.
 */
public final class DeletionOrUpdateAdapter extends EntityDeletionOrUpdateAdapter<ValviLiaSearchHistory> {
  public final Object dao;

  public final int kind;

  public DeletionOrUpdateAdapter(Object dao, RoomDatabase database, int kind) {
    super(database);
    this.dao = dao;
    this.kind = kind;
  }

  @Override
  protected String createQuery() {
    return "UPDATE OR ABORT `ValviLiaSearchHistory` SET `id` = ?,`keyword` = ?,`updated_at` = ? WHERE `id` = ?";
  }

  @Override
  protected void bind(SupportSQLiteStatement statement, ValviLiaSearchHistory entity) {
    statement.bindLong(1, entity.getId());
    if (entity.getKeyword() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getKeyword());
    }
    statement.bindLong(3, entity.getUpdatedAt());
    statement.bindLong(4, entity.getId());
  }
}
