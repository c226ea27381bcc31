/*
 * Pairs a book id and hash with the position to start from.
 */
package li.yapp.sdk.features.ebook.domain.entity

data class BookLocalState(
    val id: String,
    val hash: Long,
    val initialPosition: Int,
)
