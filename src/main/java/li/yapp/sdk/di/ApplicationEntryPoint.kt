package li.yapp.sdk.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.model.YLAdIDManager

/**
 * What code outside the graph (Compose theme, network util, book reader, welcome screen) reads from the application
 * component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationEntryPoint {
    val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    fun ylAdIdManager(): YLAdIDManager

    fun bookReaderLocalStateDao(): BookReaderLocalStateDao

    fun welcomeUseCase(): WelcomeUseCase
}
