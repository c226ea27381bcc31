package li.yapp.sdk.features.ebook.domain.entity

import java.util.Date

/**
 * The book's settings as the metadata request returns them, before its pages are loaded: an image
 * list (BookImageListPageMetaData) or a PDF (BookPdfPageMetaData).
 */
sealed interface BookPagesMetaData {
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
}
