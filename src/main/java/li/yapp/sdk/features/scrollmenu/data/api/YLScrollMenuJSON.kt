/*
 * Gson reads the scroll menu response into these classes. Every constructor parameter has a
 * default, so Kotlin provides a no-argument constructor and a key missing from the response keeps
 * its default. Snake-case keys map to fields through SerializedName. Colours stay strings here and
 * are parsed later by ScrollMenuDataMapper.
 */
package li.yapp.sdk.features.scrollmenu.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLEntry

/** A scroll menu as the backend sends it: colours are "#RRGGBB" or "#AARRGGBB", sizes in dp/sp. */
data class YLScrollMenuJSON(
    val id: String = "",
    val title: String = "",
    val settings: Settings = Settings(),
    val items: List<Item> = emptyList(),
) {
    /**
     * By default looping is off and swiping is on.
     */
    data class Settings(
        val menu: Menu = Menu(),
        val indicator: Indicator = Indicator(),
        @SerializedName("enable_loop") val enableLoop: Boolean = false,
        @SerializedName("enable_swipe") val enableSwipe: Boolean = true,
    )

    /**
     * A menu without settings is 36 dp high, with 12 sp regular text and no padding.
     */
    data class Menu(
        val height: Float = 36f,
        val padding: Insets = Insets(),
        @SerializedName("text_size") val textSize: Float = 12f,
        @SerializedName("text_style") val textStyle: String = "regular",
    )

    /**
     * The default radius of 0 gives square corners, and the indicator sits in front.
     */
    data class Indicator(
        val radius: Float = 0f,
        val margin: Insets = Insets(),
        val position: String = "front",
    )

    /**
     * Whole numbers, all 0 by default. The mapper copies them into a Rect as they are.
     */
    data class Insets(
        val left: Int = 0,
        val top: Int = 0,
        val right: Int = 0,
        val bottom: Int = 0,
    )

    /**
     * entry may be null; the mapper then uses an empty YLEntry.
     */
    data class Item(
        val id: String = "",
        val title: String = "",
        @SerializedName("icon_path") val iconPath: String = "",
        @SerializedName("icon_filter") val iconFilter: String = "none",
        val colors: Colors = Colors(),
        val entry: YLEntry? = null,
    )

    /**
     * The default indicator colour has alpha 00, so it is invisible.
     */
    data class Colors(
        val normal: TabColors = TabColors(),
        val selected: TabColors = TabColors(),
        val indicator: String = "#00000000",
    )

    /**
     * By default the tab background is transparent and the title is opaque black.
     */
    data class TabColors(
        val background: String = "#00000000",
        val title: String = "#FF000000",
        // No icon colour, no icon (the bar shows an icon where this colour is not transparent).
        val icon: String = "#00000000",
    )
}
