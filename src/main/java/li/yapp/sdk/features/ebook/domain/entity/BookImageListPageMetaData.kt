/*
 * Holds the metadata of a book shown as a list of page images. It carries the shared
 * BookPagesMetaData properties plus pageUrls, the page image URLs in list order, and equal fields
 * make equal instances.
 */
package li.yapp.sdk.features.ebook.domain.entity

import java.util.Date

internal data class BookImageListPageMetaData(
    override val id: String,
    override val title: String,
    override val bindingDirection: BindingDirection,
    override val buyButtonLabel: String,
    override val recommendBook: RecommendBook?,
    override val pagingType: PagingType,
    override val scrollDirection: ScrollDirection,
    override val visibleDownloadButton: Boolean,
    override val utmParam: String,
    override val restoredPreviousPosition: Boolean,
    override val downloadable: Boolean,
    override val enableSavePosition: Boolean,
    override val lastUpdated: Date?,
    val pageUrls: List<String>,
) : BookPagesMetaData
