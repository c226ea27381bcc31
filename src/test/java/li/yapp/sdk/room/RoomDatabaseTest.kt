/*
 * Takes the Hilt-generated application component from the Robolectric application and works with
 * the app's Room DAOs. The reader test writes through the repository with the DAO from the entry
 * point, then reads with a DAO provided again by roomModule from the configured database, so both
 * must reach the same store. The history test writes and reads each of three history DAOs from
 * roomModule.
 */
package li.yapp.sdk.room

import component.ApplicationComponentImpl
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import li.yapp.YappliApplication
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.ebook.data.datasource.BookReaderDataStoreDataSource
import li.yapp.sdk.features.ebook.data.repository.BookReaderLocalStateRepository
import li.yapp.sdk.features.ebook.domain.entity.BookLocalState
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistory
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory
import li.yapp.sdk.model.database.BarcodeReaderHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's Room database, as the graph hands out its DAOs. */
@RunWith(RobolectricTestRunner::class)
class RoomDatabaseTest {

    /**
     * Each of these getters is evaluated again on every access.
     */
    private val app get() = RuntimeEnvironment.getApplication() as YappliApplication

    private val graph get() = app.generatedComponent() as ApplicationComponentImpl

    /**
     * Every use of db calls get() on the provider again.
     */
    private val db get() = graph.roomDatabaseConfigurationProvider.get()

    @Test
    fun theReaderPositionIsSavedAndUpdatedInTheGraphsDatabase() {
        // The reader's DAO, as the reader takes it from the graph.
        val dao = EntryPointAccessors.fromApplication(app, ApplicationEntryPoint::class.java).bookReaderLocalStateDao()
        val repository = BookReaderLocalStateRepository(BookReaderDataStoreDataSource(dao))
        runBlocking {
            // No row exists for the book yet, so the position is null.
            assertNull(repository.getStartPosition("book-1"))
            repository.insertStartPosition(BookLocalState("book-1", 7L, 3))
            // Replaces hash 7 and position 3 with 8 and 5; the read below expects 8 and 5.
            repository.updateStartPosition(BookLocalState("book-1", 8L, 5))
        }
        // A DAO provided again reaches the same database.
        val again = graph.roomModule.provideBookReaderLocalStateDao(db)
        // The !! fails the test if no row is found for the book.
        val saved = runBlocking { again.getLocalState("book-1") }!!
        assertEquals(8L to 5, saved.hash to saved.initialPosition)
    }

    @Test
    fun eachHistoryTableKeepsWhatItsDaoWrites() {
        runBlocking {
            val valvilia = graph.roomModule.provideValviLiaSearchHistoryDao(db)
            valvilia.insertOrUpdateHistory(ValviLiaSearchHistory(keyword = "shoes", updatedAt = 1L))
            // The found row is written back with updatedAt 2; a single result of 2 shows it was
            // updated, not added as a second row.
            valvilia.insertOrUpdateHistory(valvilia.findHistoryWithKeyword("shoes").single().copy(updatedAt = 2L))
            assertEquals(listOf(2L), valvilia.findLatestHistoriesOf(5).map { it.updatedAt })

            val searchBar = graph.roomModule.provideSearchBarHistoryDao(db)
            searchBar.insert(SearchBarHistory(url = "u", keyword = "tea", createdAt = 1L))
            // Rows are looked up by the URL they were saved with.
            assertEquals(listOf("tea"), searchBar.findByUrl("u").map { it.keyword })

            val barcode = graph.roomModule.provideBarcodeReaderHistoryDao(db)
            barcode.insert(BarcodeReaderHistory(historyKey = "k", result = "4901234567894", createdAt = 1L))
            // Rows are looked up by their history key.
            assertEquals(listOf("4901234567894"), barcode.findAllByHistoryKey("k").map { it.result })
        }
    }
}
