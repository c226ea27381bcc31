/*
 * Backs RoomDatabaseConfiguration with concrete SQL and lazily built DAOs. createOpenHelper wraps
 * a RoomOpenHelper delegate that creates, drops and validates the five tables and writes the
 * identity hash into room_master_table. The same hash is handed to RoomOpenHelper, which compares
 * it with the stored one whenever an existing file is opened. onOpen keeps the open connection in
 * mDatabase and starts the invalidation tracker, and createInvalidationTracker fixes the tables it
 * watches so observers hear of writes. The six DAO getters each build their DAO on first call
 * under the database's monitor and keep it for later calls.
 */
package li.yapp.sdk.core.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao_Impl;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao_Impl;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao_Impl;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao_Impl;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao_Impl;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao_Impl;

/**
 * Room's generated form of {@link RoomDatabaseConfiguration} (version 1): its tables, their
 * schema check, and one DAO of each kind, made on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabaseConfiguration_Impl extends RoomDatabaseConfiguration {
  // Cached DAO instances, null until their getter first runs; volatile so that a DAO built under
  // the lock on one thread is seen fully built by a thread that reads the field without locking.
  private volatile YappliAnalyticsDataDao _yappliAnalyticsDataDao;

  private volatile BarcodeReaderHistoryDao _barcodeReaderHistoryDao;

  private volatile BookReaderLocalStateDao _bookReaderLocalStateDao;

  private volatile ValviLiaSearchHistoryDao _valviLiaSearchHistoryDao;

  private volatile NewsSearchHistoryDao _newsSearchHistoryDao;

  private volatile SearchBarHistoryDao _searchBarHistoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 must equal the @Database version, and both hashes passed after the
    // delegate must match the value createAllTables writes; otherwise an existing file is taken to
    // have a different schema and opening fails with an integrity error.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must agree with the TableInfo entries in
        // onValidateSchema, because that check compares the live schema against them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BarcodeReaderHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `history_key` TEXT NOT NULL, `result` TEXT NOT NULL, `created_at` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookReaderLocalState` (`id` TEXT NOT NULL, `hash` INTEGER NOT NULL, `initial_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // keyword is the only column of the five entity tables that allows NULL; its TableInfo
        // entry below carries notNull false to match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ValviLiaSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT, `updated_at` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewsSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searched_url` TEXT NOT NULL, `searched_text` TEXT NOT NULL, `image_url` TEXT NOT NULL, `link_url` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchBarHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `keyword` TEXT NOT NULL, `created_at` INTEGER NOT NULL)");
        // INSERT OR REPLACE keeps a single row at id 42, so running createAllTables again
        // overwrites the stored hash instead of adding rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb1eb98be95ae140d8de6afd64a9783e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // room_master_table is left in place; the INSERT OR REPLACE in createAllTables rewrites
        // its hash when the tables are made again.
        db.execSQL("DROP TABLE IF EXISTS `BarcodeReaderHistory`");
        db.execSQL("DROP TABLE IF EXISTS `BookReaderLocalState`");
        db.execSQL("DROP TABLE IF EXISTS `ValviLiaSearchHistory`");
        db.execSQL("DROP TABLE IF EXISTS `NewsSearchHistory`");
        db.execSQL("DROP TABLE IF EXISTS `SearchBarHistory`");
        // Every registered RoomDatabase.Callback is told that the data was thrown away; a null
        // list means none were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after the tables and identity hash are in place on a new file, so registered
        // callbacks can seed or inspect it.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored as the current database first, and
        // internalInitInvalidationTracker then installs change tracking on it before any
        // registered callback sees it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: the schema declares no FTS tables or views whose triggers would need
      // rebuilding after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Rebuilds each table's expected shape, reads the real one with TableInfo.read and returns a
      // failure for the first table that differs, so later tables are not checked. Example: a
      // BarcodeReaderHistory table missing created_at reads as three columns, equals gives false,
      // and the message shows both Expected and Found, which stops the open.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBarcodeReaderHistory = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, SQL type, not-null flag, position in the primary key (1 for
        // id, 0 for every other column), default value and origin; each must match what
        // TableInfo.read finds in the file.
        _columnsBarcodeReaderHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeReaderHistory.put("history_key", new TableInfo.Column("history_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeReaderHistory.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeReaderHistory.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected table has no foreign keys and no indices, matching the CREATE statement for
        // it.
        final TableInfo _infoBarcodeReaderHistory = new TableInfo("BarcodeReaderHistory", _columnsBarcodeReaderHistory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingBarcodeReaderHistory = TableInfo.read(db, "BarcodeReaderHistory");
        if (!_infoBarcodeReaderHistory.equals(_existingBarcodeReaderHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "BarcodeReaderHistory(li.yapp.sdk.model.database.BarcodeReaderHistory).\n"
                  + " Expected:\n" + _infoBarcodeReaderHistory + "\n"
                  + " Found:\n" + _existingBarcodeReaderHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsBookReaderLocalState = new HashMap<String, TableInfo.Column>(3);
        _columnsBookReaderLocalState.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReaderLocalState.put("hash", new TableInfo.Column("hash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReaderLocalState.put("initial_position", new TableInfo.Column("initial_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoBookReaderLocalState = new TableInfo("BookReaderLocalState", _columnsBookReaderLocalState, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table as it exists in the file; a missing table reads as one without columns
        // and so fails the comparison.
        final TableInfo _existingBookReaderLocalState = TableInfo.read(db, "BookReaderLocalState");
        if (!_infoBookReaderLocalState.equals(_existingBookReaderLocalState)) {
          return new RoomOpenHelper.ValidationResult(false, "BookReaderLocalState(li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateEntity).\n"
                  + " Expected:\n" + _infoBookReaderLocalState + "\n"
                  + " Found:\n" + _existingBookReaderLocalState);
        }
        final HashMap<String, TableInfo.Column> _columnsValviLiaSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsValviLiaSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // false here mirrors the nullable keyword column in the CREATE statement; true would make
        // every existing file fail validation.
        _columnsValviLiaSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValviLiaSearchHistory.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoValviLiaSearchHistory = new TableInfo("ValviLiaSearchHistory", _columnsValviLiaSearchHistory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingValviLiaSearchHistory = TableInfo.read(db, "ValviLiaSearchHistory");
        if (!_infoValviLiaSearchHistory.equals(_existingValviLiaSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ValviLiaSearchHistory(li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory).\n"
                  + " Expected:\n" + _infoValviLiaSearchHistory + "\n"
                  + " Found:\n" + _existingValviLiaSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsNewsSearchHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsNewsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsSearchHistory.put("searched_url", new TableInfo.Column("searched_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsSearchHistory.put("searched_text", new TableInfo.Column("searched_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsSearchHistory.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsSearchHistory.put("link_url", new TableInfo.Column("link_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoNewsSearchHistory = new TableInfo("NewsSearchHistory", _columnsNewsSearchHistory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingNewsSearchHistory = TableInfo.read(db, "NewsSearchHistory");
        if (!_infoNewsSearchHistory.equals(_existingNewsSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsSearchHistory(li.yapp.sdk.features.news.data.db.NewsSearchHistory).\n"
                  + " Expected:\n" + _infoNewsSearchHistory + "\n"
                  + " Found:\n" + _existingNewsSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchBarHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsSearchBarHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBarHistory.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBarHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBarHistory.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSearchBarHistory = new TableInfo("SearchBarHistory", _columnsSearchBarHistory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSearchBarHistory = TableInfo.read(db, "SearchBarHistory");
        if (!_infoSearchBarHistory.equals(_existingSearchBarHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchBarHistory(li.yapp.sdk.features.freelayout.data.db.SearchBarHistory).\n"
                  + " Expected:\n" + _infoSearchBarHistory + "\n"
                  + " Found:\n" + _existingSearchBarHistory);
        }
        // Reached only when all five tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bb1eb98be95ae140d8de6afd64a9783e", "bb1eb98be95ae140d8de6afd64a9783e");
    // The helper opens the file named config.name with the RoomOpenHelper above as its callback,
    // so creation, upgrade and every open pass through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory taken from the builder's configuration decides which SQLite implementation backs
    // the helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has an FTS shadow table and the schema defines no
    // views; the five names listed are the tables whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BarcodeReaderHistory", "BookReaderLocalState", "ValviLiaSearchHistory", "NewsSearchHistory", "SearchBarHistory");
  }

  @Override
  public void clearAllTables() {
    // Rejects a main-thread call, since the deletes, checkpoint and VACUUM below are blocking disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so a failure part way leaves every table as it
      // was: endTransaction in finally rolls back unless setTransactionSuccessful was reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BarcodeReaderHistory`");
      _db.execSQL("DELETE FROM `BookReaderLocalState`");
      _db.execSQL("DELETE FROM `ValviLiaSearchHistory`");
      _db.execSQL("DELETE FROM `NewsSearchHistory`");
      _db.execSQL("DELETE FROM `SearchBarHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Folds the write-ahead log back into the database file so VACUUM can then shrink it; the
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // one open; the rows are gone either way, only the file stays uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can match
    // converters supplied when the database is built to the DAOs that use them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(YappliAnalyticsDataDao.class, YappliAnalyticsDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BarcodeReaderHistoryDao.class, BarcodeReaderHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookReaderLocalStateDao.class, BookReaderLocalStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ValviLiaSearchHistoryDao.class, ValviLiaSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsSearchHistoryDao.class, NewsSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchBarHistoryDao.class, SearchBarHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist for this schema, so an empty set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the list stays empty and Room adds none.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public YappliAnalyticsDataDao yappliAnalyticsDataDao() {
    // Double-checked lazy creation: the unlocked read serves every call after the first, and the
    // second null check inside synchronized(this) stops two threads that both saw null from making
    // two instances. The lock is the database object, shared by all six getters.
    if (_yappliAnalyticsDataDao != null) {
      return _yappliAnalyticsDataDao;
    } else {
      synchronized(this) {
        if(_yappliAnalyticsDataDao == null) {
          _yappliAnalyticsDataDao = new YappliAnalyticsDataDao_Impl(this);
        }
        return _yappliAnalyticsDataDao;
      }
    }
  }

  @Override
  public BarcodeReaderHistoryDao barcodeReaderHistoryDao() {
    // Same lazy pattern; the DAO is handed this database and reused for every later call.
    if (_barcodeReaderHistoryDao != null) {
      return _barcodeReaderHistoryDao;
    } else {
      synchronized(this) {
        if(_barcodeReaderHistoryDao == null) {
          _barcodeReaderHistoryDao = new BarcodeReaderHistoryDao_Impl(this);
        }
        return _barcodeReaderHistoryDao;
      }
    }
  }

  @Override
  public BookReaderLocalStateDao bookReaderLocalStateDao() {
    // Same lazy pattern; a thread waiting on the lock finds the field already set and returns the
    // instance another thread built.
    if (_bookReaderLocalStateDao != null) {
      return _bookReaderLocalStateDao;
    } else {
      synchronized(this) {
        if(_bookReaderLocalStateDao == null) {
          _bookReaderLocalStateDao = new BookReaderLocalStateDao_Impl(this);
        }
        return _bookReaderLocalStateDao;
      }
    }
  }

  @Override
  public ValviLiaSearchHistoryDao valviLiaSearchHistoryDao() {
    // Same lazy pattern; the instance is created at most once per database object.
    if (_valviLiaSearchHistoryDao != null) {
      return _valviLiaSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_valviLiaSearchHistoryDao == null) {
          _valviLiaSearchHistoryDao = new ValviLiaSearchHistoryDao_Impl(this);
        }
        return _valviLiaSearchHistoryDao;
      }
    }
  }

  @Override
  public NewsSearchHistoryDao newsSearchHistoryDao() {
    // Same lazy pattern; until the first call the field stays null and no DAO object exists.
    if (_newsSearchHistoryDao != null) {
      return _newsSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_newsSearchHistoryDao == null) {
          _newsSearchHistoryDao = new NewsSearchHistoryDao_Impl(this);
        }
        return _newsSearchHistoryDao;
      }
    }
  }

  @Override
  public SearchBarHistoryDao searchBarHistoryDao() {
    // Same lazy pattern; the returned DAO runs its queries through this database and its open
    // helper.
    if (_searchBarHistoryDao != null) {
      return _searchBarHistoryDao;
    } else {
      synchronized(this) {
        if(_searchBarHistoryDao == null) {
          _searchBarHistoryDao = new SearchBarHistoryDao_Impl(this);
        }
        return _searchBarHistoryDao;
      }
    }
  }
}
