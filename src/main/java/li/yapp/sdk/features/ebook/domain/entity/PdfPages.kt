package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap
import android.util.LruCache
import android.util.Size
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The pages of a book for the reader: each page's size and, where a PDF book (BookPdfPagesData)
 * is given, its bitmap rendered from that book, keeping the last [cacheSize] renders. Image books
 * give sizes only.
 */
class PdfPages private constructor(
    val pageCount: Int,
    private val sizeOf: ((Int) -> Size?)?,
    private val dataProvider: (() -> BookPdfPagesData?)?,
    private val cacheSize: Int,
) {
    /** Page sizes only, from the book's own page list. */
    constructor(pageCount: Int, sizeOf: (Int) -> Size) : this(pageCount, sizeOf, null, 0)

    /** The pages of the PDF book that [book] gives: their sizes and their bitmaps rendered from it. */
    constructor(pageCount: Int, sizeOf: (Int) -> Size, book: () -> BookPdfPagesData) :
        this(pageCount, sizeOf, book, DEFAULT_CACHE_SIZE)

    /** Bitmaps rendered from the book that [dataProvider] gives, page sizes from [source]. */
    constructor(
        pageCount: Int,
        dataProvider: () -> BookPdfPagesData?,
        source: PdfPages?,
        cacheSize: Int = DEFAULT_CACHE_SIZE,
    ) : this(pageCount, source?.sizeOf, dataProvider, cacheSize)

    private val cache: LruCache<String, Bitmap>? =
        if (cacheSize > 0) LruCache(cacheSize) else null

    val pages: List<Page> = List(pageCount) { Page(it) }

    /** The size of the first page, which the thumbnails take for every page; 0 x 0 if unknown. */
    val size: Size
        get() = pageSize(0) ?: Size(0, 0)

    fun getPage(index: Int): Page? = pages.getOrNull(index)

    private fun pageSize(index: Int): Size? = runCatching { sizeOf?.invoke(index) }.getOrNull()

    inner class Page(val index: Int) {
        /** The page's size in PDF points, or null when it is not known. */
        val size: Size?
            get() = pageSize(index)

        /** Width to height of the page; 1 when its size is not known. */
        val aspectRatio: Float
            get() = size?.takeIf { it.width > 0 && it.height > 0 }
                ?.let { it.width.toFloat() / it.height } ?: 1f

        /** Emits the page rendered at width by height pixels, or null when nothing can be drawn. */
        fun bitmap(width: Int, height: Int, isFill: Boolean = true): Flow<Bitmap?> = flow {
            val data = dataProvider?.invoke()
            if (data == null || width <= 0 || height <= 0) {
                emit(null)
                return@flow
            }
            val key = "$index:$width:$height:$isFill"
            val bitmap = cache?.get(key)
                ?: data.getPageBitmap(index, width, height, isFill).also { cache?.put(key, it) }
            emit(bitmap)
        }
    }

    companion object {
        const val DEFAULT_CACHE_SIZE = 50
    }
}
