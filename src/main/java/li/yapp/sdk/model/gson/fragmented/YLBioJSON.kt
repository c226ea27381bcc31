package li.yapp.sdk.model.gson.fragmented

import android.content.Context
import android.graphics.Color
import android.util.Size
import android.view.Gravity
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * The free layout ("bio") document: a feed of entries, each one cell. An entry's look and kind are
 * its categories (Atom style, the last segment of a scheme names the setting); a carousel entry
 * holds its own entries.
 */
class YLBioJSON {
    @JvmField
    var feed: Feed? = null

    /** Tells one loaded document from another: equal documents give equal signatures. */
    fun signature(): String = YLGsonUtil.gson().toJson(feed)

    class Feed {
        @JvmField
        var id: String = ""

        @JvmField
        var title: String = ""

        @JvmField
        var entry: List<Entry> = emptyList()

        @JvmField
        var analytics: YLAnalyticsEvent? = null
    }

    open class Entry : YLEntry() {
        @JvmField
        var category: YLCategoryList = YLCategoryList()

        /** The search bar's hint. */
        @JvmField
        var placeholder: String? = null

        /** The entries of a carousel cell. */
        @JvmField
        var entry: List<Entry> = emptyList()

        /** When the entry was published (ISO 8601), if it says. */
        @JvmField
        var published: String? = null

        /** The appearance read by [getCategoryAppearance], or null before it is read. */
        @Transient
        var categoryAppearance: CategoryAppearance? = null

        /** The content image's URL, "" without one. */
        val contentImageUrl: String
            get() = content?.src.orEmpty()

        val urlYLLink: YLLink?
            get() = link.firstOrNull()

        /** The first link to an image ("image/" type): the cell's link icon. */
        fun findImageLink(): YLLink? = link.firstOrNull { it.type.startsWith("image/") }

        /** The content image's size (px) as its URL gives it. */
        fun getContentImageSize(context: Context): Size? = YLImageUtil.parseImageUrlToSize(context, contentImageUrl)

        fun hasText(): Boolean = title.isNotEmpty() || summary.isNotEmpty()

        /** Whether the entry is a search bar cell (once its appearance has been read). */
        fun isSearchBar(): Boolean = categoryAppearance?.cellType == CELL_SEARCH_BAR

        fun getCategoryAppearance(context: Context): CategoryAppearance =
            categoryAppearance ?: CategoryAppearance.from(context, category).also { categoryAppearance = it }

        /**
         * The entry's look, with sizes in pixels (font sizes stay in sp). Margin, padding and
         * border widths are four sides (left, top, right, bottom), empty where the feed sets none.
         */
        class CategoryAppearance(
            val cellType: String = CELL_NORMAL,
            val widthFraction: Float = 1f,
            val textFontSize: Float = 15f,
            val textColor: Int = Color.BLACK,
            val detailTextColor: Int = Color.DKGRAY,
            val backgroundColor: Int = Color.WHITE,
            val marginTop: Int = 0,
            val marginBottom: Int = 0,
            val borderWidth: IntArray = IntArray(0),
            val borderColor: Int = Color.TRANSPARENT,
            val isPaging: Boolean = false,
            val isBackgroundImageRepeat: Boolean = false,
            val margin: IntArray = IntArray(0),
            val padding: IntArray = IntArray(0),
            val textGravity: Int = Gravity.START,
            val accessoryTextColor: Int = Color.GRAY,
            val accessoryTextFontSize: Float = 12f,
            val accessoryextGravity: Int = Gravity.START,
            val detailTextFontSize: Float = 13f,
            val detailTextGravity: Int = Gravity.START,
            val primaryColumnWidthFraction: Float = 0f,
            val backgroundRepeat: Int = 0,
        ) {
            companion object {
                fun from(context: Context, category: YLCategoryList): CategoryAppearance {
                    val density = context.resources.displayMetrics.density
                    fun term(key: String) = category.getCategoryAppearance(context, key)
                    fun color(key: String, default: Int) =
                        term(key)?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default
                    fun px(key: String) = ((term(key)?.toFloatOrNull() ?: 0f) * density).toInt()
                    fun sides(key: String): IntArray {
                        val values = term(key)?.split(',', ' ')?.mapNotNull { it.trim().toFloatOrNull() }.orEmpty()
                        val four = if (values.size == 1) List(4) { values[0] } else values
                        return if (four.size == 4) IntArray(4) { (four[it] * density).toInt() } else IntArray(0)
                    }
                    fun gravity(key: String) = when (term(key)) {
                        "center" -> Gravity.CENTER_HORIZONTAL
                        "right" -> Gravity.END
                        else -> Gravity.START
                    }
                    val margin = if (term("margin-top") != null || term("margin-bottom") != null) {
                        intArrayOf(0, px("margin-top"), 0, px("margin-bottom"))
                    } else IntArray(0)
                    return CategoryAppearance(
                        cellType = term("cell-type") ?: CELL_NORMAL,
                        widthFraction = term("width")?.toFloatOrNull()?.coerceIn(0f, 1f) ?: 1f,
                        textFontSize = term("text-font-size")?.toFloatOrNull() ?: 15f,
                        textColor = color("text-color", Color.BLACK),
                        detailTextColor = color("detail-text-color", Color.DKGRAY),
                        backgroundColor = color("background-color", Color.WHITE),
                        marginTop = px("margin-top"),
                        marginBottom = px("margin-bottom"),
                        borderWidth = sides("border-width"),
                        borderColor = color("border-color", Color.TRANSPARENT),
                        isPaging = term("paging") == "1",
                        isBackgroundImageRepeat = term("background-repeat") == "1",
                        margin = margin,
                        padding = sides("padding"),
                        textGravity = gravity("text-align"),
                        accessoryTextColor = color("accessory-text-color", Color.GRAY),
                        accessoryTextFontSize = term("accessory-text-font-size")?.toFloatOrNull() ?: 12f,
                        accessoryextGravity = gravity("accessory-text-align"),
                        detailTextFontSize = term("detail-text-font-size")?.toFloatOrNull() ?: 13f,
                        detailTextGravity = gravity("detail-text-align"),
                        primaryColumnWidthFraction = term("primary-column-width")?.toFloatOrNull() ?: 0f,
                        backgroundRepeat = if (term("background-repeat") == "1") 1 else 0,
                    )
                }
            }
        }

        companion object {
            const val CELL_NORMAL = "normal"
            const val CELL_DIVIDED = "divided"
            const val CELL_SEARCH_BAR = "search"
            const val CELL_CAROUSEL = "carousel"
        }
    }
}
