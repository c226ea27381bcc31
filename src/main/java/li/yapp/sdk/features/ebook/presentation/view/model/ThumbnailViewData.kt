package li.yapp.sdk.features.ebook.presentation.view.model

import li.yapp.sdk.features.ebook.domain.entity.PdfPages

/**
 * What the thumbnail strip needs: the padding before the first and after the last thumbnail in
 * pixels, whether the grid list is on, the PDF pages to draw thumbnails from (null for image
 * books) and the thumbnail scale.
 */
data class ThumbnailViewData(
    val startThumbnailPaddingPx: Int,
    val endThumbnailPaddingPx: Int,
    val listGridEnabled: Boolean,
    val pages: PdfPages,
    val scale: Float = 1f,
) {
    val bookPagesData: PdfPages get() = pages
}
