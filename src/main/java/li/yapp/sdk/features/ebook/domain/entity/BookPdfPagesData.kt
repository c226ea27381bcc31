/*
 * Pairs an e-book's display settings with a PdfRenderer that supplies its pages. setup must run
 * first: it opens each page once to record its size, and getPageSize then serves those sizes from
 * memory. getPageBitmap renders one page at a time on the Default dispatcher. setup and
 * getPageBitmap share one mutex, so neither can open a page while the other has one open.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.util.Size
import kotlinx.coroutines.Dispatchers
import java.util.Date
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

data class BookPdfPagesData(
    override val id: String,
    override val title: String, // 書籍のタイトル
    override val bindingDirection: BindingDirection, // ページの綴じ方向
    override val buyButtonLabel: String, // 書籍購入ボタンのラベル
    override val recommendBook: RecommendBook?, // おすすめ書籍
    override val pagingType: PagingType, // ページ送りの種類
    override var scrollDirection: ScrollDirection, // スクロールの方向
    override val visibleDownloadButton: Boolean, // 端末ダウンロードボタンを表示するか
    override val utmParam: String, // 外部リンクに付与するutmパラメータ
    override val restoredPreviousPosition: Boolean, // ビューワー閉じた時の位置復元をするか
    override val downloadable: Boolean,
    override val enableSavePosition: Boolean,
    override val lastUpdated: Date?,
    val renderer: PdfRenderer,
    val cacheDataUri: Uri,
    val downloadUrl: String
): BookPagesData {

    val pageData = PdfPages(pageCount, { position: Int -> getPageSize(position) }, { this })

    /**
     * This property has no backing field and reads the renderer each time, so pageData can already
     * use the real count during construction.
     */
    override val pageCount: Int get() = renderer.pageCount

    // PdfRenderer allows only one open page at a time, so access is serialized
    private val mutex = Mutex()
    /**
     * Empty until setup finishes, and setup replaces the whole list in one assignment instead of
     * filling it in place.
     */
    private var pageSizes = listOf<Size>()

    suspend fun setup() = mutex.withLock {
        val list = mutableListOf<Size>()
        for (i in 0 until pageCount){
            val page = renderer.openPage(i)
            // Only the page dimensions, in points, are read here and kept; nothing is rendered
            // during setup.
            val size = Size(page.width, page.height)
            page.close()
            list.add(size)
        }
        pageSizes = list
    }

    /**
     * Before setup has run, every position throws. A negative position passes the size check and
     * then fails in the list lookup with an out-of-bounds exception.
     */
    fun getPageSize(position: Int): Size {
        if (position < pageSizes.size)
            return pageSizes[position]
        else
            throw IndexOutOfBoundsException()
    }

    /**
     * The caller chooses the bitmap size, not the page, and with no clip or transform the page is
     * scaled to fill it: a 600 by 800 point page asked for at 1200 by 1600 renders at double
     * scale.
     */
    suspend fun getPageBitmap(position: Int, widthPx: Int, heightPx: Int, isFill: Boolean = true): Bitmap = withContext(Dispatchers.Default){
        mutex.withLock {
            val page = renderer.openPage(position)
            try {
                val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
                // A new bitmap starts transparent, so pages that draw no background of their own
                // would show whatever lies behind the image unless it is filled with white first.
                if (isFill) {
                    bitmap.eraseColor(Color.WHITE)
                }
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmap
            } finally {
                page.close()
            }
        }
    }

    companion object
}
