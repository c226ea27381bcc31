package li.yapp.sdk.features.freelayout.data

import androidx.recyclerview.widget.RecyclerView

/**
 * A carousel cell of the free layout (cell_bio_carousel): its background image (repeated as a
 * tile or not) and how its carousel scrolls (paging, the scroll listener, and the position and
 * offset it is scrolled to), as the cell's data binding reads them.
 */
class YLBioCarouselCell(
    val backgroundImageUrl: String,
    val isBackgroundImageRepeat: Boolean,
    val isPaging: Boolean,
    val scrollListener: RecyclerView.OnScrollListener?,
    val scrollPosition: Int,
    val scrollOffset: Int,
)
