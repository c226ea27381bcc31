/*
 * Implements the empty analytics DAO: the constructor only keeps the database, and no query is
 * ever run.
 */
package li.yapp.sdk.model.database;

import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

/**
 * Room's generated form of {@link YappliAnalyticsDataDao}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class YappliAnalyticsDataDao_Impl implements YappliAnalyticsDataDao {
  private final RoomDatabase __db;

  public YappliAnalyticsDataDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // No type converters are needed, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
