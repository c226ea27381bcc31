package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory;

/**
 * Room's generated insertion adapter of ValviLiaSearchHistoryDao_Impl (its anonymous class, here
 * under a name of its own). dao is the DAO that owns it; kind is the compiler's number for it.
 */
public final class InsertionAdapter extends EntityInsertionAdapter<ValviLiaSearchHistory> {
  public final Object dao;

  public final int kind;

  public InsertionAdapter(Object dao, RoomDatabase database, int kind) {
    super(database);
    this.dao = dao;
    this.kind = kind;
  }

  @Override
  protected String createQuery() {
    return "INSERT OR ABORT INTO `ValviLiaSearchHistory` (`id`,`keyword`,`updated_at`) VALUES (nullif(?, 0),?,?)";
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
  }
}
