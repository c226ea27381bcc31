/*
 * Converts a book's saved reading start position between the BookLocalState entity and the
 * DataStore data source, which stores it as id, hash and initial position.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.datasource.BookReaderDataStoreDataSource
import li.yapp.sdk.features.ebook.domain.entity.BookLocalState

class BookReaderLocalStateRepository (
    private val dataStore: BookReaderDataStoreDataSource
) {
    suspend fun getStartPosition(id: String): BookLocalState? {
        // Returns null when nothing is stored for the id; otherwise a new BookLocalState is built
        // from the stored fields.
        return dataStore.localState(id)?.let { localState ->
            BookLocalState(localState.id, localState.hash, localState.initialPosition)
        }
    }

    suspend fun insertStartPosition(bookLocalState: BookLocalState) = dataStore.insertLocalState(
        bookLocalState.id,
        bookLocalState.hash,
        bookLocalState.initialPosition
    )

    suspend fun updateStartPosition(bookLocalState: BookLocalState) = dataStore.updateLocalState(
        bookLocalState.id,
        bookLocalState.hash,
        bookLocalState.initialPosition
    )
}
