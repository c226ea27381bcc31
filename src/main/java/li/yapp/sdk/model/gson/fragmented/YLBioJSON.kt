package li.yapp.sdk.model.gson.fragmented

import android.content.Context
import android.graphics.Color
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

    class Entry : YLEntry() {
        @JvmField
        var category: YLCategoryList = YLCategoryList()

        /** The search bar's hint. */
        @JvmField
        var placeholder: String? = null

        /** The entries of a carousel cell. */
        @JvmField
        var entry: List<Entry> = emptyList()

        /** The appearance read by [getCategoryAppearance], or null before it is read. */
        @Transient
        var categoryAppearance: CategoryAppearance? = null

        val contentImageUrl: String?
            get() = content?.src?.takeIf { it.isNotEmpty() }

        val urlYLLink: YLLink?
            get() = link.firstOrNull()

        fun getCategoryAppearance(context: Context): CategoryAppearance =
            categoryAppearance ?: CategoryAppearance.from(context, category).also { categoryAppearance = it }

        /** The entry's look, with sizes in pixels (font sizes stay in sp). */
        class CategoryAppearance(
            val cellType: String = CELL_NORMAL,
            val widthFraction: Float = 1f,
            val textFontSize: Float = 15f,
            val textColor: Int = Color.BLACK,
            val detailTextColor: Int = Color.DKGRAY,
            val backgroundColor: Int = Color.WHITE,
            val marginTop: Int = 0,
            val marginBottom: Int = 0,
            val borderWidth: Int = 0,
            val borderColor: Int = Color.TRANSPARENT,
            val isPaging: Boolean = false,
            val isBackgroundImageRepeat: Boolean = false,
        ) {
            companion object {
                fun from(context: Context, category: YLCategoryList): CategoryAppearance {
                    val density = context.resources.displayMetrics.density
                    fun term(key: String) = category.getCategoryAppearance(context, key)
                    fun color(key: String, default: Int) =
                        term(key)?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default
                    fun px(key: String) = ((term(key)?.toFloatOrNull() ?: 0f) * density).toInt()
                    return CategoryAppearance(
                        cellType = term("cell-type") ?: CELL_NORMAL,
                        widthFraction = term("width")?.toFloatOrNull()?.coerceIn(0f, 1f) ?: 1f,
                        textFontSize = term("text-font-size")?.toFloatOrNull() ?: 15f,
                        textColor = color("text-color", Color.BLACK),
                        detailTextColor = color("detail-text-color", Color.DKGRAY),
                        backgroundColor = color("background-color", Color.WHITE),
                        marginTop = px("margin-top"),
                        marginBottom = px("margin-bottom"),
                        borderWidth = px("border-width"),
                        borderColor = color("border-color", Color.TRANSPARENT),
                        isPaging = term("paging") == "1",
                        isBackgroundImageRepeat = term("background-repeat") == "1",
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
