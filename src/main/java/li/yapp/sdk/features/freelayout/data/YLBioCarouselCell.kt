package li.yapp.sdk.features.freelayout.data

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * A carousel cell of the free layout (cell_bio_carousel): its cells side by side in a row that
 * scrolls, its background image (repeated as a tile or not) and how its carousel scrolls (paging,
 * the scroll listener, and the position and offset it is scrolled to), as the cell's data binding
 * reads them.
 */
data class YLBioCarouselCell(
    override var widthFraction: Float,
    override val cellAppearance: CellAppearance,
    override val border: Border,
    val cells: List<YLBioCell>,
    val backgroundImageUrl: String,
    val isBackgroundImageRepeat: Boolean,
    val isPaging: Boolean,
    var callback: YLBioCarouselViewModelCallback? = null,
) : YLBioCell {
    override val imageUrl = ""
    override val link = YLLink()
    override val videoUrl = ""
    override val videoType = ""
    override val imageCornerRadius = 0f
    override val accessory: Accessory? = null
    override val title: Text? = null
    override val body: Text? = null
    override val isVideoLoop = false
    override val itemViewType: Int
        get() = R.layout.cell_bio_carousel

    /** Where the carousel was scrolled to, kept so a rebound row comes back at the same place. */
    var scrollPosition: Int = 0
    var scrollOffset: Int = 0

    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val first = recyclerView.getChildAt(0) ?: return
            scrollPosition = recyclerView.getChildAdapterPosition(first)
            scrollOffset = first.left
        }
    }

    interface YLBioCarouselViewModelCallback : YLBioCallback

    companion object {
        fun create(
            context: Context,
            entry: YLBioJSON.Entry,
            cells: List<YLBioCell>,
            callback: YLBioCarouselViewModelCallback?,
        ): YLBioCarouselCell {
            val appearance = entry.getCategoryAppearance(context)
            return YLBioCarouselCell(
                appearance.widthFraction, CellAppearance.create(entry), Border.create(entry), cells,
                entry.contentImageUrl ?: "", appearance.isBackgroundImageRepeat, appearance.isPaging, callback,
            )
        }
    }
}
