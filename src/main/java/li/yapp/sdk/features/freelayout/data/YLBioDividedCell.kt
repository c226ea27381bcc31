package li.yapp.sdk.features.freelayout.data

import android.content.Context
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * A divided cell of the free layout (cell_bio_divided): its image on one side, its title and text
 * on the other. The cell's data binding holds it as its `cell` variable.
 */
data class YLBioDividedCell(
    override var widthFraction: Float,
    override val cellAppearance: CellAppearance,
    override val border: Border,
    override val imageUrl: String,
    override val link: YLLink,
    override val title: Text?,
    override val body: Text?,
    override val accessory: Accessory?,
    var callback: YLBioDividedViewModelCallback? = null,
) : YLBioCell {
    override val videoUrl = ""
    override val videoType = ""
    override val imageCornerRadius = 0f
    override val isVideoLoop = false
    override val itemViewType: Int
        get() = R.layout.cell_bio_divided

    interface YLBioDividedViewModelCallback : YLBioCallback

    /** A tap opens the cell's link, when it has one. */
    fun onClick() {
        if (link.href.isNotEmpty()) callback?.redirect(link)
    }

    companion object {
        fun create(context: Context, entry: YLBioJSON.Entry, callback: YLBioDividedViewModelCallback?): YLBioDividedCell {
            val appearance = entry.getCategoryAppearance(context)
            return YLBioDividedCell(
                appearance.widthFraction, CellAppearance.create(entry), Border.create(entry),
                entry.contentImageUrl ?: "", entry.urlYLLink ?: YLLink(),
                titleOf(entry, appearance), bodyOf(entry, appearance), accessoryOf(context, entry, appearance), callback,
            )
        }
    }
}
