/*
 * A Hilt module in the singleton component that exposes each DAO by calling the matching accessor
 * on RoomDatabaseConfiguration. Classes can then inject a DAO directly instead of the database.
 * Every provider takes the database as a parameter, so the graph needs a RoomDatabaseConfiguration
 * binding.
 */
package li.yapp.sdk.core.data.db.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

@Module
@InstallIn(SingletonComponent::class)
class RoomModule {

    /**
     * YappliAnalyticsDataDaoを取得
     */
    @Provides
    fun provideYappliAnalyticsDataDao(
        db: RoomDatabaseConfiguration
    ): YappliAnalyticsDataDao = db.yappliAnalyticsDataDao()

    /**
     * BarcodeReaderHistoryDaoを取得
     */
    @Provides
    fun provideBarcodeReaderHistoryDao(
        db: RoomDatabaseConfiguration
    ): BarcodeReaderHistoryDao = db.barcodeReaderHistoryDao()

    /**
     * BookReaderLocalStateDaoを取得
     */
    @Provides
    fun provideBookReaderLocalStateDao(
        db: RoomDatabaseConfiguration
    ): BookReaderLocalStateDao = db.bookReaderLocalStateDao()

    /**
     * ValviLiaSearchHistoryDaoを取得
     */
    @Provides
    fun provideValviLiaSearchHistoryDao(
        db: RoomDatabaseConfiguration
    ): ValviLiaSearchHistoryDao = db.valviLiaSearchHistoryDao()

    /**
     * NewsSearchHistoryDaoを取得
     */
    @Provides
    fun provideNewsSearchHistoryDao(
        db: RoomDatabaseConfiguration
    ): NewsSearchHistoryDao = db.newsSearchHistoryDao()

    /**
     * SearchBarHistoryDaoを取得
     */
    @Provides
    fun provideSearchBarHistoryDao(
        db: RoomDatabaseConfiguration
    ): SearchBarHistoryDao = db.searchBarHistoryDao()
}
