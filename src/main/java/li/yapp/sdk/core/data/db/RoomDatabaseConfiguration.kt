/*
 * Declares the Room database: the annotation lists the entity classes that become tables, fixes
 * schema version 1 and turns off schema export, and the abstract getters are how callers obtain
 * each DAO. RoomDatabaseConfiguration_Impl supplies the table SQL, the schema check and the getter
 * bodies.
 */
package li.yapp.sdk.core.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateEntity
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistory
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistory
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistory
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

/**
 * The app's Room database: one table per entity below, each reached through its DAO (RoomModule
 * hands the DAOs to the graph). Its implementation is RoomDatabaseConfiguration_Impl.
 */
@Database(
    entities = [
        BarcodeReaderHistory::class,
        BookReaderLocalStateEntity::class,
        ValviLiaSearchHistory::class,
        NewsSearchHistory::class,
        SearchBarHistory::class,
    ],
    version = 1,
    exportSchema = false,
)
/**
 * Abstract because Room supplies the subclass; the version in the annotation must equal the
 * delegate version in RoomDatabaseConfiguration_Impl, which is 1.
 */
abstract class RoomDatabaseConfiguration : RoomDatabase() {
    abstract fun yappliAnalyticsDataDao(): YappliAnalyticsDataDao

    abstract fun barcodeReaderHistoryDao(): BarcodeReaderHistoryDao

    abstract fun bookReaderLocalStateDao(): BookReaderLocalStateDao

    abstract fun valviLiaSearchHistoryDao(): ValviLiaSearchHistoryDao

    abstract fun newsSearchHistoryDao(): NewsSearchHistoryDao

    abstract fun searchBarHistoryDao(): SearchBarHistoryDao
}
