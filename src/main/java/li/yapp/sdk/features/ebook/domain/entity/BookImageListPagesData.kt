/*
 * Holds a book whose pages are separate images, together with the shared reading settings required
 * by BookPagesData. Each page is listed with its image URL and dimensions.
 */
package li.yapp.sdk.features.ebook.domain.entity

import java.util.Date

data class BookImageListPagesData(
    override val id: String,
    override val title: String,
    override val bindingDirection: BindingDirection,
    override val buyButtonLabel: String,
    override val recommendBook: RecommendBook?,
    override val pagingType: PagingType,
    override var scrollDirection: ScrollDirection,
    override val visibleDownloadButton: Boolean,
    override val utmParam: String,
    override val restoredPreviousPosition: Boolean,
    override val downloadable: Boolean,
    override val enableSavePosition: Boolean,
    override val lastUpdated: Date?,
    val pageData: List<PageData>,
) : BookPagesData {

    /**
     * Set once from pageData.size when the object is built, and is 0 for an empty list.
     */
    override val pageCount: Int = pageData.size

    data class PageData(
        val imageUrl: String,
        val width: Int,
        val height: Int,
    )
}
