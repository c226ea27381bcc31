/*
 * Reads the reader feed through requestJson and turns it into domain data. isRecommend and
 * pageEntries split the entries whose link has rel "recommend" off from the pages. The first
 * page's content address serves as the PDF address, and the addresses of all pages form the image
 * list. Settings come from the feed's categories through the caller's categoryValue lookup, and
 * each mapped result keeps the Cacheable wrapper of the response.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.data.api.YLBookPreviewJSON
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookContentType
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData
import li.yapp.sdk.features.ebook.domain.entity.RecommendBook
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.model.gson.YLCategoryList
import okhttp3.OkHttpClient

/**
 * Loads a book's reader data (YLBookPreviewJSON): by URL for the reader and the PDF.js reader, by
 * id from [baseUrl]/book/preview/{id}.
 */
class BookPreviewRemoteDataSource(
    private val okHttpClient: OkHttpClient,
    private val baseUrl: String,
) {
    suspend fun requestBookData(bookId: String): Cacheable<YLBookPreviewJSON> =
        okHttpClient.requestJson("${baseUrl.trimEnd('/')}/book/preview/$bookId", YLBookPreviewJSON::class.java)

    suspend fun requestBookDataForPdfJs(url: String, utms: List<Pair<String, String>>): Cacheable<PdfJsData> {
        // Keeps only the feed's id and title and the first page's address, with missing values as
        // empty strings; utms passes through unchanged.
        return okHttpClient.requestJson(url, YLBookPreviewJSON::class.java).map { json ->
            val feed = json.feed
            PdfJsData(
                id = feed.id.orEmpty(),
                title = feed.title.orEmpty(),
                url = pageEntries(feed).firstOrNull()?.content?.src.orEmpty(),
                utms = utms,
            )
        }
    }

    /**
     * The book's settings and page addresses. [categoryValue] gives the term of the category whose
     * scheme ends in the given name, or null.
     */
    suspend fun requestBookMetaData(
        url: String,
        contentType: BookContentType,
        categoryValue: (YLCategoryList, String) -> String?,
    ): Cacheable<BookPagesMetaData> {
        val response = okHttpClient.requestJson(url, YLBookPreviewJSON::class.java)
        val feed = response.get().feed
        val categories = feed.category
        fun value(name: String) = categoryValue(categories, name)
        // Only the exact term "true" sets a flag, so "TRUE", "1" or a missing category all read as
        // false.
        fun flag(name: String) = value(name) == "true"
        val pages = pageEntries(feed)
        // The first recommend entry wins. Its link!! and first cannot fail, because isRecommend
        // has just found a non-null link list with a rel "recommend" link in it.
        val recommendBook = feed.entry.firstOrNull { isRecommend(it) }?.let { entry ->
            RecommendBook(
                title = entry.title.orEmpty(),
                imageUrl = entry.content?.src.orEmpty(),
                link = entry.link!!.first { it.rel == RECOMMEND },
            )
        }
        val id = feed.id.orEmpty()
        val title = feed.title.orEmpty()
        // Each setting falls back to its default when it is missing or unknown. Only "right" gives
        // Right binding, "thumbnails" gives Thumbnails paging, and "vertical" gives Vertical
        // scrolling, so "up" scrolls Horizontal.
        val bindingDirection = if (value("binding_direction") == "right") BindingDirection.Right else BindingDirection.Left
        val pagingType = if (value("paging_type") == "thumbnails") PagingType.Thumbnails else PagingType.Slider
        val scrollDirection = if (value("scroll_direction") == "vertical") ScrollDirection.Vertical else ScrollDirection.Horizontal
        // Taken from the first page rather than the feed; null when there are no pages.
        val lastUpdated = pages.firstOrNull()?.updated
        val metaData: BookPagesMetaData = when (contentType) {
            BookContentType.Pdf -> BookPdfPageMetaData(
                id, title, bindingDirection, value("buy_button_label").orEmpty(), recommendBook,
                pagingType, scrollDirection, flag("visible_download_button"), value("utm_param").orEmpty(),
                flag("restored_previous_position"), flag("downloadable"), flag("enable_save_position"),
                lastUpdated, pdfUrl = pages.firstOrNull()?.content?.src.orEmpty(),
            )
            // Pages with no content or no src are dropped, so this list can be shorter than the
            // page entries.
            BookContentType.ImageList -> BookImageListPageMetaData(
                id, title, bindingDirection, value("buy_button_label").orEmpty(), recommendBook,
                pagingType, scrollDirection, flag("visible_download_button"), value("utm_param").orEmpty(),
                flag("restored_previous_position"), flag("downloadable"), flag("enable_save_position"),
                lastUpdated, pageUrls = pages.mapNotNull { it.content?.src },
            )
        }
        // A stale answer stays stale, with the failure that kept a fresh one away.
        return response.map { metaData }
    }

    /**
     * An entry with no links counts as a page, not a recommendation.
     */
    private fun isRecommend(entry: YLBookPreviewJSON.Entry) = entry.link.orEmpty().any { it.rel == RECOMMEND }

    /**
     * Keeps feed order, and the recommended book never counts as a page.
     */
    private fun pageEntries(feed: YLBookPreviewJSON.Feed) = feed.entry.filterNot { isRecommend(it) }

    private companion object {
        const val RECOMMEND = "recommend"
    }
}
