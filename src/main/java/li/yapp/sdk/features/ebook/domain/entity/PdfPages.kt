package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap
import android.util.LruCache
import android.util.Size
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The pages of a PDF book for the reader. Made from the book (BookPdfPagesData) it gives each
 * page's size; made with a provider of the loaded book it also renders page bitmaps, keeping the
 * last [cacheSize] renders.
 */
class PdfPages private constructor(
    val size: Int,
    private val sizeOf: ((Int) -> Size)?,
    private val dataProvider: (() -> BookPdfPagesData?)?,
    private val cacheSize: Int,
) {
    /** Page sizes only, from the book's own page list. */
    constructor(size: Int, sizeOf: (Int) -> Size) : this(size, sizeOf, null, 0)

    /** Bitmaps rendered from the book that [dataProvider] gives, sizes from [source]. */
    constructor(
        size: Int,
        dataProvider: () -> BookPdfPagesData?,
        source: PdfPages?,
        cacheSize: Int = DEFAULT_CACHE_SIZE,
    ) : this(size, source?.sizeOf, dataProvider, cacheSize)

    private val cache: LruCache<String, Bitmap>? =
        if (cacheSize > 0) LruCache(cacheSize) else null

    /** The pages, or null when the page sizes are not known (no source book). */
    val pages: List<Page>? = if (sizeOf != null) List(size) { Page(it) } else null

    fun getPage(index: Int): Page? = pages?.getOrNull(index)

    inner class Page(val index: Int) {
        /** The page's size in PDF points, or null when it is not known. */
        val size: Size?
            get() = runCatching { sizeOf?.invoke(index) }.getOrNull()

        /** Emits the page rendered at width by height pixels, or null when no book is loaded. */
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
