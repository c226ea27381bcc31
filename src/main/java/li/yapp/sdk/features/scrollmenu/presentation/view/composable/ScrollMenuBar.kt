/*
 * Draws a horizontal tab menu with Jetpack Compose. ScrollMenuBar first lays out every item in a
 * zero-height box to record each item's width in dp. Once all widths are known, it picks a fixed
 * row of equal-width tabs if their total fits the screen, or else a LazyRow that centers the
 * selected tab. Both paths draw tabs through ScrollMenuItemBox, which picks the background, layers
 * the Indicator and passes icon and title to ScrollMenuIconText. Selection indices may run past
 * the item count when looping, so positions are reduced modulo items.size.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view.composable

import android.graphics.Color.parseColor
import android.graphics.Rect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

@Composable
fun ScrollMenuBar(
    modifier: Modifier = Modifier,
    items: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    enableLoop: Boolean,
    selectedIndex: Int?,
    onSelectItem: (Int) -> Unit
) {
    // An empty list draws nothing; the composables below divide and take remainders by items.size,
    // so they depend on this early return.
    if (items.isEmpty()) return

    // Pixels per dp, used to turn measured pixel widths into dp.
    val density = LocalDensity.current.density
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
    var canFitScreen by remember { mutableStateOf(false) }
    var isMeasured by remember { mutableStateOf(false) }
    // Widths in dp keyed by item index; filled by the measuring pass and later read by
    // ScrollMenuScrollable to size each tab, with a missing entry treated as 0.
    val itemWidths = rememberSaveable { mutableMapOf<Int, Float>() }

    // Setting isMeasured triggers recomposition into one of the visible branches, so the measuring
    // pass is composed only until every width has arrived.
    if (!isMeasured) {
        // Lays out every item once, invisibly, to measure its width
        Box(
            modifier = Modifier.height(0.dp)
        ) {
            items.forEachIndexed { index, item ->
                ScrollMenuIconText(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        itemWidths[index] = coordinates.size.width / density
                        // The choice waits until every index has reported; with 90, 100 and 120 dp
                        // on a 360 dp screen the sum 310 fits, so the fixed row is used.
                        if (itemWidths.size == items.size) {
                            canFitScreen = itemWidths.values.sum() <= screenWidthDp
                            isMeasured = true
                        }
                    },
                    item = item,
                    settings = settings.menu,
                    density = 5.dp,
                    selected = false
                )
            }
        }
    } else if (canFitScreen) { // タブ固定
        // Tabs here share the screen width equally instead of using their measured widths.
        ScrollMenuFixedRow(
            modifier = modifier,
            items = items,
            settings = settings,
            selectedIndex = selectedIndex,
            onSelect = onSelectItem
        )
    } else { // スクロール
        ScrollMenuScrollable(
            modifier = modifier,
            items = items,
            settings = settings,
            itemWidths = itemWidths,
            selectedIndex = selectedIndex,
            enableLoop = enableLoop,
            onSelect = onSelectItem
        )
    }
}

/**
 * Draws nothing until a selection exists; selectedIndex may exceed items.size in loop mode and is
 * reduced modulo items.size.
 */
@Composable
fun ScrollMenuFixedRow(
    modifier: Modifier = Modifier,
    items: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    selectedIndex: Int?,
    onSelect: (Int) -> Unit
) {
    selectedIndex ?: return
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()

    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        items.forEachIndexed { index, item ->
            val isSelected = index == selectedIndex % items.size
            // Distance from the selected tab in item positions; with 4 items and selectedIndex 9
            // the selected item is 1, tapping item 3 gives offset 2, and in loop mode the callback
            // receives 11, keeping the selection in the same lap instead of jumping back to 3.
            val offset = index - selectedIndex % items.size
            ScrollMenuItemBox(
                modifier = Modifier
                    .width((screenWidthDp / items.size).dp)
                    .height(settings.menu.height),
                item = item,
                menuSettings = settings.menu,
                indicatorSetting = settings.indicator,
                selected = isSelected,
                onClick = { onSelect(if (settings.enableLoop) selectedIndex + offset else index) }
            )
        }
    }
}

/**
 * Lists tabs lazily at their measured widths and scrolls so the selected tab sits in the middle of
 * the screen.
 */
@Composable
fun ScrollMenuScrollable(
    modifier: Modifier = Modifier,
    items: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    itemWidths: Map<Int, Float>,
    selectedIndex: Int?,
    enableLoop: Boolean,
    onSelect: (Int) -> Unit
) {
    selectedIndex ?: return
    val density = LocalDensity.current
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
    // With a 360 dp screen and a 100 dp tab the initial offset is -(360 - 100) / 2 = -130 dp in
    // pixels; the negative offset shifts the item right so it lands centered.
    val selectedItemWidth = itemWidths[selectedIndex % items.size] ?: 0f
    // Starts with the selected item centered on the screen
    val lazyListState = rememberLazyListState(
        selectedIndex,
        -with(density) { ((screenWidthDp - selectedItemWidth) / 2).dp.toPx() }.toInt()
    )

    // Int.MAX_VALUE positions make the row effectively endless; the loop setting from settings
    // decides this count, while the enableLoop parameter only picks animated or instant scrolling
    // below.
    val numberOfTabs = if (settings.enableLoop) Int.MAX_VALUE else items.size
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = lazyListState
    ) {
        items(numberOfTabs) { modifiedIndex ->
            val originalIndex = modifiedIndex % items.size
            val item = items[originalIndex]
            val isSelected = originalIndex == selectedIndex % items.size
            ScrollMenuItemBox(
                modifier = Modifier
                    .width((itemWidths[originalIndex] ?: 0f).dp)
                    .height(settings.menu.height),
                item = item,
                menuSettings = settings.menu,
                indicatorSetting = settings.indicator,
                selected = isSelected,
                onClick = { onSelect(modifiedIndex) }
            )
        }
    }

    // Runs again on each selection change, recentering the new tab with the same
    // half-of-remaining-width offset used for the initial state.
    LaunchedEffect(key1 = selectedIndex) {
        val width = itemWidths[selectedIndex % items.size] ?: 0f
        val scrollOffset = -with(density) { ((screenWidthDp - width) / 2).dp.toPx() }.toInt()
        if (enableLoop) {
            lazyListState.animateScrollToItem(selectedIndex, scrollOffset)
        } else {
            lazyListState.scrollToItem(selectedIndex, scrollOffset)
        }
    }
}

/**
 * Lays out an optional icon and an optional title in a padded row; the density parameter is a
 * spacing value that shrinks the icon and sets the margins around it.
 */
@Composable
fun ScrollMenuIconText(
    modifier: Modifier = Modifier,
    item: ScrollMenuData.Item,
    settings: ScrollMenuData.Settings.MenuSettings,
    density: Dp,
    selected: Boolean
) {
    // Icon tint and title color come from the selected or normal color set.
    val tabSettings = if (selected) item.colors.selectedTab else item.colors.normalTab
    Row(
        modifier = modifier
            .wrapContentSize()
            .padding(
                start = settings.padding.left.dp,
                top = settings.padding.top.dp,
                end = settings.padding.right.dp,
                bottom = settings.padding.bottom.dp
            )
    ) {
        if (item.hasIcon) {
            // A 36 dp bar with 5 dp spacing gives a 26 dp tall icon.
            val iconSize = settings.height - density * 2
            // Icon-only tabs get vertical margins; an icon beside a title gets margins on all four
            // sides, each equal to the spacing value in dp.
            val iconMargin = when {
                !item.hasIcon -> Rect(0, 0, 0, 0)
                !item.hasTitle -> Rect().apply {
                    top = density.value.toInt()
                    bottom = density.value.toInt()
                }
                else -> Rect().apply {
                    left = density.value.toInt()
                    top = density.value.toInt()
                    right = density.value.toInt()
                    bottom = density.value.toInt()
                }
            }
            val path = BaseApplication.getIconPath(item.iconPath)
            // The selected icon URL inserts "-selected" before a trailing ".png", so
            // "ico_home.png" becomes "ico_home-selected.png"; paths without that ending are
            // unchanged and both painters load the same image.
            val selectedPainter = rememberAsyncImagePainter(Regex("\\.png$").replace(path, "-selected.png"))
            val normalPainter = rememberAsyncImagePainter(path)
            val selectedState = selectedPainter.state
            val iconModifier = Modifier
                .align(Alignment.CenterVertically)
                .height(iconSize)
                .padding(
                    start = iconMargin.left.dp,
                    top = iconMargin.top.dp,
                    end = iconMargin.right.dp,
                    bottom = iconMargin.bottom.dp
                )
            // Falls back to the normal icon when the selected variant fails to load
            val painter = if (selectedState !is AsyncImagePainter.State.Error && selected) {
                selectedPainter
            } else {
                normalPainter
            }
            // Only the COLOR filter type tints the icon; otherwise the image keeps its own colors.
            val colorFilter = if (item.iconFilterType == YLContent.Filter.COLOR) {
                ColorFilter.tint(Color(tabSettings.iconColor))
            } else {
                null
            }
            Image(
                painter = painter,
                contentDescription = "",
                modifier = iconModifier,
                colorFilter = colorFilter
            )
        }
        if (item.hasTitle) {
            // A title without an icon gets 5 dp above and below; beside an icon it gets 5 dp on
            // the left and right.
            val titleMargin = when {
                !item.hasTitle -> Rect(0, 0, 0, 0)
                !item.hasIcon -> Rect().apply {
                    top = 5
                    bottom = 5
                }
                else -> Rect().apply {
                    left = 5
                    right = 5
                }
            }
            Text(
                text = item.title,
                modifier = Modifier
                    .padding(
                        start = titleMargin.left.dp,
                        top = titleMargin.top.dp,
                        end = titleMargin.right.dp,
                        bottom = titleMargin.bottom.dp
                    )
                    .align(Alignment.CenterVertically),
                color = Color(tabSettings.titleColor),
                fontSize = settings.textSize,
                fontWeight = FontWeight(settings.textStyle.weight),
            )
        }
    }
}

/**
 * Fills its given size with a tab background, takes taps without visual press feedback, and stacks
 * the indicator behind or in front of the icon and title.
 */
@Composable
fun ScrollMenuItemBox(
    modifier: Modifier = Modifier,
    item: ScrollMenuData.Item,
    menuSettings: ScrollMenuData.Settings.MenuSettings,
    indicatorSetting: ScrollMenuData.Settings.IndicatorSetting,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The selected background is used only if its alpha byte is non-zero; 0x00FFFFFF has alpha 0,
    // so the normal background shows instead.
    val backgroundColor = if (selected && item.colors.selectedTab.backgroundColor shr 24 and 0xFF != 0) {
        item.colors.selectedTab.backgroundColor
    } else {
        item.colors.normalTab.backgroundColor
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null
            ) { onClick() }
            .background(Color(backgroundColor))
    ) {
        // Box stacks children in order, so a Back indicator drawn first sits under the content and
        // a Front one drawn last covers it.
        if (selected && indicatorSetting.position == ScrollMenuData.Settings.IndicatorSetting.Position.Back) {
            Indicator(
                setting = indicatorSetting,
                color = Color(item.colors.indicatorColor)
            )
        }
        ScrollMenuIconText(
            modifier = modifier.align(Alignment.Center),
            item = item,
            settings = menuSettings,
            density = 5.dp,
            selected = selected
        )
        if (selected && indicatorSetting.position == ScrollMenuData.Settings.IndicatorSetting.Position.Front) {
            Indicator(
                setting = indicatorSetting,
                color = Color(item.colors.indicatorColor)
            )
        }
    }
}

/**
 * Fills the parent minus the configured margins and paints a rounded rectangle with the given
 * corner radius.
 */
@Composable
fun Indicator(
    modifier: Modifier = Modifier,
    setting: ScrollMenuData.Settings.IndicatorSetting,
    color: Color
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = setting.margin.left.dp,
                top = setting.margin.top.dp,
                end = setting.margin.right.dp,
                bottom = setting.margin.bottom.dp
            )
            .clip(RoundedCornerShape(setting.radius))
            .background(color)
    )
}

/**
 * Preview of a 100 dp tall red indicator with 10 px margins on every side and 12 dp corners.
 */
@Preview
@Composable
private fun TestIndicator() {
    Indicator(
        modifier = Modifier.height(100.dp),
        setting = ScrollMenuData.Settings.IndicatorSetting(
            12.dp,
            Rect(10, 10, 10, 10),
            ScrollMenuData.Settings.IndicatorSetting.Position.Front
        ),
        color = Color.Red
    )
}

@Preview
@Composable
private fun TestScrollMenuText() {
    // Sample item whose normal colors have non-zero alpha, so both hasIcon and hasTitle are true
    // and the preview shows icon and title.
    val item = ScrollMenuData.Item(
        "id",
        "title",
        "https://icons.example/static/2x/icon/ico_home.png",
        YLContent.Filter.NONE,
        ScrollMenuData.Item.Colors(
            ScrollMenuData.Item.Colors.TabColors(
                parseColor("#00FFFF"),
                parseColor("#0000DD"),
                parseColor("#0000EE")
            ),
            ScrollMenuData.Item.Colors.TabColors(
                parseColor("#BBBBAA"),
                parseColor("#0000BB"),
                parseColor("#FFFFFF")
            ),
            parseColor("#AAFFFF")
        ),
        YLEntry()
    )
    val data = ScrollMenuData(
        "id",
        "title",
        listOf(item, item),
        ScrollMenuData.Settings(
            ScrollMenuData.Settings.MenuSettings(
                36.dp,
                Rect(),
                8.sp,
                ScrollMenuData.Settings.MenuSettings.TextStyle.REGULAR
            ),
            ScrollMenuData.Settings.IndicatorSetting(
                0.dp,
                Rect(),
                ScrollMenuData.Settings.IndicatorSetting.Position.Front
            ),
            false,
            true
        )
    )
    ScrollMenuIconText(
        item = item,
        settings = data.settings.menu,
        density = 5.dp,
        selected = false
    )
}

/**
 * An icon is shown only when the normal tab's icon color is not fully transparent.
 */
val ScrollMenuData.Item.hasIcon get() = Color(colors.normalTab.iconColor).alpha != 0f
/**
 * A title is shown only when the normal tab's title color is not fully transparent.
 */
val ScrollMenuData.Item.hasTitle get() = Color(colors.normalTab.titleColor).alpha != 0f
