package li.yapp.sdk.features.freelayout.data

import android.graphics.Color
import li.yapp.sdk.features.freelayout.BaseViewCell
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/** One cell of a free layout: its share of the row's width, its frame, texts and the link it opens. */
interface YLBioCell : BaseViewCell<Any> {
    var widthFraction: Float
    val cellAppearance: CellAppearance
    val border: Border
    val imageUrl: String
    val link: YLLink
    val videoUrl: String
    val videoType: String
    val imageCornerRadius: Float
    val accessory: Accessory?
    val title: Text?
    val body: Text?
    val isVideoLoop: Boolean
}

/** The cell's background and the space above and below it (pixels); [margin] is what is applied. */
data class CellAppearance(
    val topMargin: Int = 0,
    val bottomMargin: Int = 0,
    val backgroundColor: Int = Color.TRANSPARENT,
) {
    val margin = Margin(topMargin, bottomMargin)

    class Margin(var top: Int, var bottom: Int)

    companion object {
        fun create(entry: YLBioJSON.Entry): CellAppearance {
            val appearance = entry.categoryAppearance ?: return CellAppearance()
            return CellAppearance(appearance.marginTop, appearance.marginBottom, appearance.backgroundColor)
        }
    }
}

/** The line drawn around the cell: its width (pixels) and colour. */
data class Border(val width: Int = 0, val color: Int = Color.TRANSPARENT) {
    companion object {
        fun create(entry: YLBioJSON.Entry): Border {
            val appearance = entry.categoryAppearance ?: return Border()
            return Border(appearance.borderWidth.firstOrNull() ?: 0, appearance.borderColor)
        }
    }
}

/** A short label shown beside the cell's texts. */
data class Accessory(val text: String, val color: Int)

/** A text of a cell with its size (sp) and colour. */
data class Text(val text: String, val size: Float, val color: Int)
