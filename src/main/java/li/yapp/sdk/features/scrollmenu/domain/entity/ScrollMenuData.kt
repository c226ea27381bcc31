/*
 * The screen-side form of a scroll menu. Every field is non-null, colours are ARGB ints, sizes are
 * Dp and TextUnit, and insets are Rect. ScrollMenuDataMapper has already parsed and defaulted all
 * of it.
 */
package li.yapp.sdk.features.scrollmenu.domain.entity

import android.graphics.Rect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

/**
 * A scroll menu (tabs inside a tab): its pages in order and how its menu bar looks.
 */
data class ScrollMenuData(
    val id: String,
    val title: String,
    val items: List<Item>,
    val settings: Settings,
) {
    /** One page of the menu: its tab (title, icon, colours) and the entry the page shows. */
    data class Item(
        val id: String,
        val title: String,
        val iconPath: String,
        val iconFilterType: YLContent.Filter,
        val colors: Colors,
        val entry: YLEntry,
    ) {
        /**
         * The tab colours for the unselected and selected states, plus the indicator colour, all
         * as ARGB ints.
         */
        data class Colors(
            val normalTab: TabColors,
            val selectedTab: TabColors,
            val indicatorColor: Int,
        ) {
            /**
             * Each colour is already parsed. A string that could not be read arrives as
             * Color.TRANSPARENT.
             */
            data class TabColors(
                val backgroundColor: Int,
                val titleColor: Int,
                val iconColor: Int,
            )
        }
    }

    /**
     * Shared by every page of the menu; not set per item.
     */
    data class Settings(
        val menu: MenuSettings,
        val indicator: IndicatorSetting,
        val enableLoop: Boolean,
        val enableSwipe: Boolean,
    ) {
        data class MenuSettings(
            val height: Dp,
            val padding: Rect,
            val textSize: TextUnit,
            val textStyle: TextStyle,
        ) {
            /**
             * The weights are the standard font-weight numbers: 400 for normal and 700 for bold.
             */
            enum class TextStyle(val weight: Int) {
                REGULAR(400),
                BOLD(700),
            }
        }

        data class IndicatorSetting(
            val radius: Dp,
            val margin: Rect,
            val position: Position,
        ) {
            /**
             * The mapper chooses Back only for "back". Every other value gives Front.
             */
            enum class Position {
                Front,
                Back,
            }
        }
    }
}
