/*
 * Requests the data for one book id from the repository's data source and maps it with
 * BookPdfJsMapper.
 */
package ebook

import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository

class BookDataLoader(
    private val repository: BookPdfJsReaderRepository,
    private val bookId: String,
) {
    suspend operator fun invoke() =
        repository.dataSource.requestBookData(bookId).map(BookPdfJsMapper(repository))
}
