/*
 * Shows a horizontal carousel of items built by the caller, with optional looping, automatic
 * paging, scaling of side items, previous and next buttons, and a dot or line position indicator.
 * Carousel cross-fades to a new InnerCarousel whenever the blueprint emits new content.
 * InnerCarousel keeps the pager state and maps each virtual pager page to an item index through
 * pagePositionToItemPosition. It stores that index as currentPage, which drives the buttons and
 * the indicator. Pager scrolling is done through a PagerScroller, which is rebuilt whenever the
 * pager's size changes. That scroller is also used by an auto-scroll loop that stops for good once
 * the user drags or taps a button.
 */
@file:JvmName("CarouselKt")

package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.extension.combineWith
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance.Indicator
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint.Content
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState

@Composable
fun Carousel(
    modifier: Modifier,
    blueprint: CarouselBlockViewBlueprint,
    createItem: @Composable (Int) -> Unit
) {
    // The content flow is collected on the main dispatcher, and each new Content value fades in
    // over 100 ms, replacing the previous carousel.
    Crossfade(
        blueprint.content.collectAsState(Dispatchers.Main).value,
        modifier,
        tween(durationMillis = 100),
        label = "Carousel.Cross-fade"
    ) {
        InnerCarousel(blueprint, it, createItem)
    }
}

@Composable
private fun InnerCarousel(
    blueprint: CarouselBlockViewBlueprint,
    content: Content,
    createItem: @Composable (Int) -> Unit
) {
    val topPadding = content.padding.top
    val bottomPadding = content.padding.bottom

    // A looping carousel starts in the middle of a large virtual page range
    val (initialPage, pageCount) = remember(content) {
        if (blueprint.loopEnabled && content.items.size > 1) {
            // Looping needs at least two items, so one item or an empty list gets a plain range of
            // exactly content.items.size pages starting at 0. With looping, starting at 16383
            // leaves that many pages to swipe back through before reaching page 0.
            listOf(16383, 32767)
        } else {
            listOf(0, content.items.size)
        }
    }

    // Keying on the range makes a new pager state when the range changes, for example when looping
    // turns off, so the old page number is not reused in the new range.
    val pagerState = key(initialPage, pageCount) {
        rememberPagerState(initialPage = initialPage, pageCount = { pageCount })
    }
    // Stays null until the pager is first measured, so a button tap before then does nothing
    // except stop auto-scroll.
    var scroller by remember { mutableStateOf<PagerScroller?>(null) }
    // Holds an item index in 0 until items.size, not a pager page number.
    var currentPage by remember { mutableStateOf(0) }
    // Only cleared in this code, by a drag or a button tap, so auto-scroll never resumes within
    // this composition.
    var isAutoScrollRequested by remember { mutableStateOf(blueprint.animationSettings.autoScrollEnabled) }
    val itemSpacing = remember(content) {
        if (blueprint.animationSettings.scaleEnabled) {
            // Takes off a tenth of the item width fraction, matching the 0.1 shrink used at full
            // offset in Pager. For example, a divider of 0.1 and a fraction of 0.8 give 0.1 - 0.08
            // = 0.02.
            blueprint.itemDividerWidth - content.itemWidthFraction * 0.1f
        } else {
            blueprint.itemDividerWidth
        }
    }
    // Both controls are hidden for zero or one item, because there is nothing to page between.
    val paginationEnabled = remember(content) { !blueprint.paginationControl.hidden && content.items.size > 1 }
    val indicatorEnabled = remember(content) { !blueprint.indicator.hidden && content.items.size > 1 }
    val coroutineScope = rememberCoroutineScope()

    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .absolutePadding(
                left = content.padding.left.composeDp,
                right = content.padding.right.composeDp
            )
    ) {
        var pagerHeight by remember { mutableIntStateOf(0) }
        // Before the first measurement the height is unspecified, so heightIn(max) puts no limit
        // on the buttons.
        val pagerHeightDp = if (pagerHeight > 0) {
            with(LocalDensity.current) { pagerHeight.toDp() }
        } else {
            Dp.Unspecified
        }

        Box {
            Pager(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onSizeChanged { size ->
                        pagerHeight = size.height
                        // The distance given is one item plus one gap in pixels, for example 1000
                        // × (0.8 + 0.02) = 820. Making a new scroller also restarts the
                        // LaunchedEffect below, because the scroller is one of its keys.
                        scroller = PagerScroller(
                            pagerState,
                            size.width * (content.itemWidthFraction + itemSpacing),
                            blueprint.animationSettings
                        )
                    },
                pagerState = pagerState,
                itemWidthFraction = content.itemWidthFraction,
                itemSpacing = itemSpacing,
                scaleEnabled = blueprint.animationSettings.scaleEnabled,
                pageToItemPosition = { page ->
                    pagePositionToItemPosition(page, initialPage, content.items.size)
                }
            ) { itemPosition ->
                Box(Modifier.padding(top = topPadding.composeDp, bottom = bottomPadding.composeDp)) {
                    createItem(itemPosition)
                }
            }

            // Any manual drag turns auto-scroll off permanently.
            if (pagerState.interactionSource.collectIsDraggedAsState().value) {
                isAutoScrollRequested = false
            }

            if (paginationEnabled) {
                val paginationControl = blueprint.paginationControl
                PageControlButton(
                    modifier = Modifier
                        .heightIn(max = pagerHeightDp)
                        .padding(top = topPadding.composeDp, bottom = bottomPadding.composeDp),
                    enabled = blueprint.loopEnabled || currentPage > 0,
                    alignment = Alignment.Start,
                    iconUri = paginationControl.leftImageUri,
                    size = paginationControl.size.composeDp,
                    padding = PaddingValues(start = paginationControl.offset.composeDp),
                    tint = R.drawable.carousel_block_default_arrow_left
                ) {
                    isAutoScrollRequested = false
                    coroutineScope.launch {
                        scroller?.scrollToPreviousPage()
                    }
                }
                PageControlButton(
                    modifier = Modifier
                        .heightIn(max = pagerHeightDp)
                        .padding(top = topPadding.composeDp, bottom = bottomPadding.composeDp),
                    enabled = blueprint.loopEnabled || currentPage < content.items.size - 1,
                    alignment = Alignment.End,
                    iconUri = paginationControl.rightImageUri,
                    size = paginationControl.size.composeDp,
                    padding = PaddingValues(end = paginationControl.offset.composeDp),
                    tint = R.drawable.carousel_block_default_arrow_right
                ) {
                    isAutoScrollRequested = false
                    coroutineScope.launch {
                        scroller?.scrollToNextPage()
                    }
                }
            }

            // OVERLAP draws the indicator inside the pager's Box. It is lifted by the bottom
            // padding plus the offset so it sits over the item and not over the padding.
            if (indicatorEnabled && blueprint.indicator.position == Indicator.Position.OVERLAP) {
                indicator(
                    Modifier
                        .padding(bottom = (blueprint.indicator.offset + bottomPadding).composeDp)
                        .align(Alignment.BottomCenter),
                    blueprint.indicator,
                    content.items.size,
                    currentPage
                )
            }
        }

        // BOTTOM places the indicator under the pager. It is shifted up by the bottom padding so
        // the offset is measured from the item's edge.
        if (indicatorEnabled && blueprint.indicator.position == Indicator.Position.BOTTOM) {
            indicator(
                Modifier
                    .offset(y = -bottomPadding.composeDp)
                    .padding(top = blueprint.indicator.offset.composeDp)
                    .align(Alignment.CenterHorizontally),
                blueprint.indicator,
                content.items.size,
                currentPage
            )
        }
    }

    // Restarts whenever the pager state or scroller changes. The child coroutine mirrors the page
    // into currentPage even while the scroller is still null.
    LaunchedEffect(pagerState, scroller) {
        launch {
            // snapshotFlow emits only when currentPage actually changes, so fractional scroll
            // progress does not trigger an update.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                currentPage = pagePositionToItemPosition(page, initialPage, content.items.size)
            }
        }
        // Waits for the first measurement before auto-scrolling. Once it exists, the new scroller
        // restarts this effect.
        val pagerScroller = scroller ?: return@LaunchedEffect
        while (isAutoScrollRequested) {
            delay(blueprint.animationSettings.autoScrollInterval)
            // Checked again after the delay, because a drag or a tap may have cleared the flag
            // while waiting.
            if (isAutoScrollRequested) {
                pagerScroller.scrollToNextPage()
            }
        }
    }
}

/**
 * Maps a virtual page to an item index relative to the start page. For example, with start 16383
 * and 3 items, page 16384 gives 1 and page 16382 gives -1 mod 3 = 2. Kotlin's mod keeps negatives
 * in range.
 */
internal fun pagePositionToItemPosition(page: Int, initialPage: Int, actualPageCount: Int): Int {
    val subtracted = page - initialPage
    // Zero items would make mod divide by zero, so the raw difference is returned instead.
    val itemPosition = if (actualPageCount == 0) subtracted else subtracted.mod(actualPageCount)
    return itemPosition
}

@Composable
private fun Pager(
    modifier: Modifier,
    pagerState: PagerState,
    itemWidthFraction: Float,
    itemSpacing: Float,
    scaleEnabled: Boolean,
    pageToItemPosition: (Int) -> Int,
    content: @Composable (Int) -> Unit
) {
    // Both values are zero until the first layout pass fills them in from onGloballyPositioned.
    var containerBounds by remember { mutableStateOf(Rect.Zero) }
    var pagerWidth by remember { mutableIntStateOf(0) }
    // Centres one item and lets its neighbours peek in. For example, a width of 1000 px and a
    // fraction of 0.8 give 100 px of padding on each side.
    val horizontalPadding = with(LocalDensity.current) { ((1 - itemWidthFraction) * pagerWidth / 2).toDp() }
    val pageSpacing = with(LocalDensity.current) { (pagerWidth * itemSpacing).toDp() }
    val parentState = LocalAtomScrollableContainerState.current
    // Recomputed whenever the window bounds change. Descendants see a container that counts as
    // scrolling while either this pager or the outer container scrolls.
    val atomScrollableContainerState by remember(containerBounds) {
        derivedStateOf { PagerScrollableContainerState(containerBounds, pagerState, parentState) }
    }

    CompositionLocalProvider(LocalAtomScrollableContainerState provides atomScrollableContainerState) {
        HorizontalPager(
            state = pagerState,
            modifier = modifier.onGloballyPositioned { coordinates ->
                pagerWidth = coordinates.size.width
                containerBounds = coordinates.boundsInWindow()
            },
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            pageSpacing = pageSpacing
        ) { page ->
            Box(
                Modifier.graphicsLayer {
                    if (scaleEnabled) {
                        // Distance of this page from the current scroll position, capped at one
                        // page. For example, current 5, offset 0.5 and page 6 give |-1 + 0.5| =
                        // 0.5, so the scale is 0.95.
                        val pageOffset = ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction)
                            .absoluteValue
                            .coerceIn(0f, 1f)
                        val scale = 1f - 0.1f * pageOffset
                        scaleX = scale
                        scaleY = scale
                    }
                }
            ) {
                // The caller receives the item index, so the same item is rebuilt on every virtual
                // page that maps to it.
                content(pageToItemPosition(page))
            }
        }
    }
}

@Composable
private fun BoxScope.PageControlButton(
    modifier: Modifier,
    enabled: Boolean,
    alignment: Alignment.Horizontal,
    iconUri: Uri?,
    size: Dp,
    padding: PaddingValues,
    @DrawableRes tint: Int,
    onClick: () -> Unit
) {
    // The box is at least 48 dp so it stays easy to tap. The padding is applied after clickable,
    // so the offset area still responds to taps.
    Box(
        modifier
            .align(alignment.combineWith(Alignment.CenterVertically))
            .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = androidx.compose.material.ripple(bounded = false),
                enabled = enabled,
                onClick = onClick
            )
            .padding(padding)
    ) {
        // The arrow with its word (previous or next, by its side) beside it.
        Row(
            modifier = Modifier
                .align(alignment.combineWith(Alignment.CenterVertically))
                .alpha(if (enabled) 1.0f else 0.5f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The drawable resource is shown if loading the URI fails.
            AsyncImage(
                model = iconUri,
                contentDescription = null,
                modifier = Modifier.size(size),
                error = painterResource(tint)
            )
            // The label is chosen by side: Start gets the previous label and any other alignment
            // gets the next label.
            Text(
                text = stringResource(if (alignment == Alignment.Start) R.string.carousel_previous else R.string.carousel_next),
                modifier = Modifier.background(Color.White.copy(alpha = 0.8f)),
                color = Color(0xFF424242),
                fontSize = 12.sp
            )
        }
    }
}

@Composable
private fun indicator(
    modifier: Modifier,
    indicator: Indicator,
    pageCount: Int,
    currentPage: Int
) {
    // Any shape other than CIRCLE or LINE draws nothing.
    when (indicator.shape) {
        Indicator.Shape.CIRCLE -> {
            CircleIndicator(
                modifier,
                color = Color(indicator.color),
                currentColor = Color(indicator.activeColor),
                circleSize = indicator.circleSize.composeDp,
                circleGapX = indicator.circleGapX.composeDp,
                pageCount = pageCount,
                currentPage = currentPage
            )
        }
        Indicator.Shape.LINE -> {
            LineIndicator(
                modifier,
                color = Color(indicator.color),
                currentColor = Color(indicator.activeColor),
                lineHeight = indicator.lineHeight.composeDp,
                lineWidth = indicator.lineWidth.composeDp,
                rounded = indicator.lineRounded,
                lineGapX = indicator.lineGapX.composeDp,
                pageCount = pageCount,
                currentPage = currentPage
            )
        }
        else -> {
        }
    }
}

@Composable
private fun CircleIndicator(
    modifier: Modifier,
    color: Color,
    currentColor: Color,
    circleSize: Dp,
    circleGapX: Dp,
    pageCount: Int,
    currentPage: Int
) {
    Row(modifier) {
        // Gaps go only between dots, so n dots have n - 1 gaps. Five 20 dp dots with 4 dp gaps
        // span 116 dp.
        for (index in 0 until pageCount) {
            Box(
                modifier = Modifier
                    .background(
                        color = if (index == currentPage) currentColor else color,
                        shape = CircleShape
                    )
                    .size(circleSize)
            )

            if (index < pageCount - 1) {
                Spacer(Modifier.width(circleGapX))
            }
        }
    }
}

@Composable
private fun LineIndicator(
    modifier: Modifier,
    color: Color,
    currentColor: Color,
    lineHeight: Dp,
    lineWidth: Dp,
    rounded: Boolean,
    lineGapX: Dp,
    pageCount: Int,
    currentPage: Int
) {
    Row(modifier) {
        for (index in 0 until pageCount) {
            Box(
                modifier = Modifier
                    .background(
                        color = if (index == currentPage) currentColor else color,
                        shape = if (rounded) RoundedCornerShape(lineHeight / 2) else RectangleShape
                    )
                    .size(lineWidth, lineHeight)
            )

            if (index < pageCount - 1) {
                Spacer(modifier = Modifier.width(lineGapX))
            }
        }
    }
}

@Preview
@Composable
private fun PreviewCircleIndicator() {
    CircleIndicator(
        Modifier.padding(10.dp),
        color = Color.Gray,
        currentColor = Color.Red,
        circleSize = 20.dp,
        circleGapX = 4.dp,
        pageCount = 5,
        currentPage = 2
    )
}

@Preview
@Composable
private fun PreviewLineIndicator() {
    LineIndicator(
        Modifier.padding(10.dp),
        color = Color.Gray,
        currentColor = Color.Red,
        lineHeight = 4.dp,
        lineWidth = 20.dp,
        rounded = true,
        lineGapX = 4.dp,
        pageCount = 5,
        currentPage = 2
    )
}
