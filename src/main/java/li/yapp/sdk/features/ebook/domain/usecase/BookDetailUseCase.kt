/*
 * Passes book-detail requests for a function id and book id straight through to the repository. It
 * returns the repository's Result-wrapped cacheable JSON unchanged.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository

class BookDetailUseCase(
    private val repository: BookDetailRepository
) {
    suspend fun fetchBookDetailJSON(functionId: String, bookId: String): Result<Cacheable<YLBookDetailJSON>> {
        return repository.fetchBookDetailJSON(functionId, bookId)
    }
}
