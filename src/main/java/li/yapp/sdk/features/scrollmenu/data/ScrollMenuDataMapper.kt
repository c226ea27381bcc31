/*
 * Converts the backend's YLScrollMenuJSON into ScrollMenuData field by field, keeping item order.
 * Text options become enums, colour strings become ARGB ints, sizes become dp and sp, and insets
 * become Rect. Unexpected option text and unreadable colours fall back to a default instead of
 * failing, and a missing item entry becomes an empty YLEntry.
 */
package li.yapp.sdk.features.scrollmenu.data

import android.graphics.Color
import android.graphics.Rect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

/** Turns the backend's scroll menu into the screen's [ScrollMenuData]. */
class ScrollMenuDataMapper {
    fun mapToEntity(json: YLScrollMenuJSON): ScrollMenuData = ScrollMenuData(
        id = json.id,
        title = json.title,
        items = json.items.map { item ->
            ScrollMenuData.Item(
                id = item.id,
                title = item.title,
                iconPath = item.iconPath,
                iconFilterType = if (item.iconFilter.equals("color", ignoreCase = true)) {
                    // Matched in any case, so "COLOR" also gives the colour filter.
                    YLContent.Filter.COLOR
                } else {
                    // Any other text, including the default "none", means no filter.
                    YLContent.Filter.NONE
                },
                colors = ScrollMenuData.Item.Colors(
                    normalTab = tabColors(item.colors.normal),
                    selectedTab = tabColors(item.colors.selected),
                    indicatorColor = color(item.colors.indicator),
                ),
                entry = item.entry ?: YLEntry(),
            )
        },
        settings = ScrollMenuData.Settings(
            menu = ScrollMenuData.Settings.MenuSettings(
                height = json.settings.menu.height.dp,
                padding = rect(json.settings.menu.padding),
                textSize = json.settings.menu.textSize.sp,
                textStyle = if (json.settings.menu.textStyle.equals("bold", ignoreCase = true)) {
                    // "bold" in any case gives BOLD. Any other value, such as "heavy", gives
                    // REGULAR.
                    ScrollMenuData.Settings.MenuSettings.TextStyle.BOLD
                } else {
                    ScrollMenuData.Settings.MenuSettings.TextStyle.REGULAR
                },
            ),
            indicator = ScrollMenuData.Settings.IndicatorSetting(
                radius = json.settings.indicator.radius.dp,
                margin = rect(json.settings.indicator.margin),
                position = if (json.settings.indicator.position.equals("back", ignoreCase = true)) {
                    // Only "back", in any case, gives Back. The default "front" and anything
                    // unknown give Front.
                    ScrollMenuData.Settings.IndicatorSetting.Position.Back
                } else {
                    ScrollMenuData.Settings.IndicatorSetting.Position.Front
                },
            ),
            enableLoop = json.settings.enableLoop,
            enableSwipe = json.settings.enableSwipe,
        ),
    )

    /**
     * Each of the three colours goes through color, so one bad string turns only that colour
     * transparent.
     */
    private fun tabColors(json: YLScrollMenuJSON.TabColors) = ScrollMenuData.Item.Colors.TabColors(
        backgroundColor = color(json.background),
        titleColor = color(json.title),
        iconColor = color(json.icon),
    )

    /**
     * Inset numbers are copied unchanged. For example, a left of 8 becomes Rect.left 8, with no dp
     * conversion as height and radius get.
     */
    private fun rect(json: YLScrollMenuJSON.Insets) = Rect(json.left, json.top, json.right, json.bottom)

    /** An unreadable colour counts as transparent. */
    private fun color(value: String): Int = try {
        // Color.parseColor accepts "#RRGGBB" and "#AARRGGBB". For example, "#FF0000" gives opaque
        // red, 0xFFFF0000.
        Color.parseColor(value)
    } catch (e: IllegalArgumentException) {
        // An invalid string such as "#GG0000" throws IllegalArgumentException and becomes fully
        // transparent.
        Color.TRANSPARENT
    }
}
