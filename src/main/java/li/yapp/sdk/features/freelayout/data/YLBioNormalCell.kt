/*
 * Builds plain free layout cells from feed entries and holds the text helpers that the divided
 * cell also uses. The factory reads the entry's category appearance once and takes width, margins,
 * border, image, link, texts and accessory from it. A tap goes through the callback that the
 * parser hands in.
 */
package li.yapp.sdk.features.freelayout.data

import android.content.Context
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/** A plain cell of the free layout (cell_bio_normal): its image above its title and text. */
data class YLBioNormalCell(
    override var widthFraction: Float,
    override val cellAppearance: CellAppearance,
    override val border: Border,
    override val imageUrl: String,
    override val link: YLLink,
    override val title: Text?,
    override val body: Text?,
    override val accessory: Accessory?,
    var callback: YLBioNormalViewModelCallback? = null,
) : YLBioCell {
    /**
     * Plain cells show no video and no rounded image, so these values are fixed.
     */
    override val videoUrl = ""
    override val videoType = ""
    override val imageCornerRadius = 0f
    override val isVideoLoop = false
    override val itemViewType: Int
        get() = R.layout.cell_bio_normal

    interface YLBioNormalViewModelCallback : YLBioCallback

    /** A tap opens the cell's link, when it has one. */
    fun onClick() {
        // An empty href means the cell has no link and the tap is ignored; with no callback set,
        // nothing happens either.
        if (link.href.isNotEmpty()) callback?.redirect(link)
    }

    companion object {
        fun create(context: Context, entry: YLBioJSON.Entry, callback: YLBioNormalViewModelCallback?): YLBioNormalCell {
            // Read once and shared by the text helpers, so the title and the body are sized from
            // the same font size.
            val appearance = entry.getCategoryAppearance(context)
            return YLBioNormalCell(
                appearance.widthFraction, CellAppearance.create(entry), Border.create(entry),
                entry.contentImageUrl ?: "", entry.urlYLLink ?: YLLink(),
                titleOf(entry, appearance), bodyOf(entry, appearance), accessoryOf(context, entry, appearance), callback,
            )
        }
    }
}

/**
 * An empty title gives no Text at all rather than an empty one.
 */
internal fun titleOf(entry: YLBioJSON.Entry, appearance: YLBioJSON.Entry.CategoryAppearance): Text? =
    entry.title.takeIf { it.isNotEmpty() }?.let { Text(it, appearance.textFontSize, appearance.textColor) }

/**
 * The body is 80% of the title size: a 20 sp title gives a 16 sp body, drawn in the detail colour.
 */
internal fun bodyOf(entry: YLBioJSON.Entry, appearance: YLBioJSON.Entry.CategoryAppearance): Text? =
    entry.summary.takeIf { it.isNotEmpty() }?.let { Text(it, appearance.textFontSize * 0.8f, appearance.detailTextColor) }

/**
 * Null when the category has no accessory value; the label uses the detail text colour.
 */
internal fun accessoryOf(context: Context, entry: YLBioJSON.Entry, appearance: YLBioJSON.Entry.CategoryAppearance): Accessory? =
    entry.category.getCategoryValue(context, "accessory")?.let { Accessory(it, appearance.detailTextColor) }
