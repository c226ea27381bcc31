/*
 * Thin layer over BookReaderLocalStateDao that keys each saved reader state by book id, with a
 * hash and a starting position.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateEntity

/**
 * The reader's saved positions, kept in the app's database.
 */
class BookReaderDataStoreDataSource(
    private val dao: BookReaderLocalStateDao,
) {
    /**
     * Null when nothing is saved for id.
     */
    suspend fun localState(id: String): BookReaderLocalStateEntity? = dao.getLocalState(id)

    /**
     * Insert and update each build a fresh entity from the same three values, and the caller
     * chooses which one to call.
     */
    suspend fun insertLocalState(id: String, hash: Long, initialPosition: Int) =
        dao.insert(BookReaderLocalStateEntity(id, hash, initialPosition))

    suspend fun updateLocalState(id: String, hash: Long, initialPosition: Int) =
        dao.update(BookReaderLocalStateEntity(id, hash, initialPosition))
}
