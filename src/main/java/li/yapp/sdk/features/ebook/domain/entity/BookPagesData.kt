package li.yapp.sdk.features.ebook.domain.entity

import java.util.Date

/**
 * A loaded book the reader shows: image pages (BookImageListPagesData) or a rendered PDF
 * (BookPdfPagesData), with the settings of its metadata and its page count.
 */
sealed interface BookPagesData {
    val id: String
    val title: String
    val bindingDirection: BindingDirection
    val buyButtonLabel: String
    val recommendBook: RecommendBook?
    val pagingType: PagingType
    val scrollDirection: ScrollDirection
    val visibleDownloadButton: Boolean
    val utmParam: String
    val restoredPreviousPosition: Boolean
    val downloadable: Boolean
    val enableSavePosition: Boolean
    val lastUpdated: Date?
    val pageCount: Int
}
