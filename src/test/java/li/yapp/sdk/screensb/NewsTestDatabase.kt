package li.yapp.sdk.screensb

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao_Impl

/** An in-memory Room database holding the PR search history table, for the history's tests. */
abstract class NewsTestDatabase : RoomDatabase() {
    abstract fun newsSearchHistoryDao(): NewsSearchHistoryDao
}

/** What Room's builder makes for [NewsTestDatabase] (found by the _Impl name). */
class NewsTestDatabase_Impl : NewsTestDatabase() {
    private val dao by lazy { NewsSearchHistoryDao_Impl(this) }

    override fun newsSearchHistoryDao(): NewsSearchHistoryDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `NewsSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`searched_url` TEXT NOT NULL, `searched_text` TEXT NOT NULL, `image_url` TEXT NOT NULL, `link_url` TEXT NOT NULL)",
                        )
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build(),
        )

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), "NewsSearchHistory")

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `NewsSearchHistory`")
    }
}
