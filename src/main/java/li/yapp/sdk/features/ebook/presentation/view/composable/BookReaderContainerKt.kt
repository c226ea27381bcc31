/*
 * Renders a full-screen e-book reader. BookReaderContainer shows a single-page swipe pager
 * (BooksBookContents) when the book scrolls horizontally and no document layout is forced.
 * Otherwise it shows a continuous, zoomable list of pages (DocumentBookContents wrapping
 * BookContents). It then draws the PageSwitcher menu and a close button over the pages. The
 * selected page comes in as a BookReaderPageState; page changes made by swiping, scrolling or the
 * slider go back out through callbacks as a new state whose first, last and selected positions are
 * the same page. Each content view keeps its own scale and offset, limited by changeScale and
 * calculateNewOffset, and stops page scrolling while zoomed. A tap on the pages toggles the shared
 * menu flag, and the start of a drag hides the menu.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.animation.core.LinearEasing
import ebook.reader.ClickDispatcher
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.util.convertPixelToDp
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

@Composable
fun BookReaderContainer(
    modifier: Modifier,
    pagesData: BookPagesData,
    selectedPageState: BookReaderPageState,
    isDownloadEnabled: Boolean,
    forceDocumentLayout: Boolean,
    onUpdateSelectedPosition: (BookReaderPageState) -> Unit,
    onClickListIcon: () -> Unit,
    onClickDownloadIcon: () -> Unit,
    onClose: () -> Unit,
    imageContent: @Composable (index: Int, width: Dp, height: Dp) -> Unit,
    thumbNailContent: @Composable (alpha: Float) -> Unit,
    sliderContent: @Composable (alpha: Float) -> Unit
){
    // Keyed on forceDocumentLayout, so switching between the two layouts recreates the flag and
    // the menu starts hidden again. Taps in either content view flip it, and the start of a drag
    // clears it.
    var showMenu: Boolean by remember(forceDocumentLayout) { mutableStateOf(false) }
    // Holds the reader's height in pixels, 0 before the first layout. The state object is handed
    // to the ClickDispatcher passed as the size-change callback below, and containerHeight reads
    // it to give the menu overlay its full-open height.
    val containerHeightState = remember { mutableIntStateOf(0) }
    val containerHeight by containerHeightState

    // Children draw in order: the pages at the bottom, the menu overlay above them, and the close
    // button on top of both.
    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged(@Suppress("UNCHECKED_CAST") (ClickDispatcher(containerHeightState, 1) as (IntSize) -> Unit))
            .background(Color(0xFF333333), RectangleShape)
    ) {
        // Only a horizontally scrolling book without a forced document layout gets the one-page
        // pager. A vertical book, or any book when forceDocumentLayout is true, is shown as one
        // continuous scrolling list.
        if (!forceDocumentLayout && pagesData.scrollDirection == ScrollDirection.Horizontal) {
            BooksBookContents(
                data = pagesData,
                state = selectedPageState,
                onPageSelected = { onUpdateSelectedPosition(it) },
                onTap = { showMenu = !showMenu },
                onDragStart = { showMenu = false },
                imageContent = imageContent
            )
        } else {
            // The 8 dp spacing given here is the value BookContents adds to a page's length when
            // it decides whether the scroll has passed half a page.
            DocumentBookContents(
                state = selectedPageState,
                data = pagesData,
                pageSpacing = 8.dp,
                onUpdateSelectedPosition = { onUpdateSelectedPosition(it) },
                onTap = { showMenu = !showMenu },
                onDragStart = { showMenu = false },
                imageContent = imageContent
            )
        }
        // maxHeight is 0 dp until the container has been measured, so the opened menu has no
        // height before the first layout.
        PageSwitcher(
            pagesData = pagesData,
            maxHeight = convertPixelToDp(containerHeight),
            pageState = selectedPageState,
            isDownloadEnabled = isDownloadEnabled,
            showMenu = showMenu,
            forceDocumentLayout = forceDocumentLayout,
            onClickListIcon = onClickListIcon,
            onClickDownloadIcon = onClickDownloadIcon,
            sliderContent = sliderContent,
            thumbNailContent = thumbNailContent
        )

        // Placed after the content and the menu, so the close button draws on top of both at the
        // top-end corner.
        Box(
            modifier = Modifier
                .padding(top = 12.dp, end = 12.dp)
                .align(Alignment.TopEnd)
        ) {
            FullscreenCloseButton(onClick = onClose)
        }
    }
}

@Composable
fun BookSlider(
    modifier: Modifier,
    readerPageState: BookReaderPageState,
    pageCount: Int,
    onChangePosition: (state: BookReaderPageState) -> Unit
) {
    // Local slider value, recreated whenever the selected position changes elsewhere. While
    // dragging it holds fractional values, and only the rounded result is reported when the drag
    // ends.
    var progress by remember(readerPageState.selectedPosition) { mutableFloatStateOf(readerPageState.selectedPosition.toFloat()) }
    val colors = SliderDefaults.colors(
        thumbColor = Color.White,
        disabledThumbColor = Color.White.copy(alpha = 0.6f),
        activeTrackColor = Color.White,
        inactiveTrackColor = Color.Black,
        disabledActiveTrackColor = Color.White.copy(alpha = 0.6f),
        disabledInactiveTrackColor = Color.Black.copy(alpha = 0.6f)
    )
    // The range 0 to pageCount - 1 maps the slider onto page indexes. Example: releasing at 6.4
    // rounds to 6; if page 6 is already selected nothing is reported, otherwise a state with all
    // three positions set to 6 is sent.
    Slider(
        value = progress,
        onValueChange = { progress = it },
        modifier = modifier,
        valueRange = 0f.rangeTo((pageCount - 1).toFloat()),
        onValueChangeFinished = {
            val position = progress.roundToInt()
            if (position != readerPageState.selectedPosition) {
                onChangePosition(BookReaderPageState(position, position, position, BookReaderCaller.INIT))
            }
        },
        colors = colors
    )
}

/**
 * Lays out every page in one lazy list along the book's scroll direction, sizing each page to the
 * list's own viewport, and reports the current page as the user scrolls. currentPosition records
 * the last page this list reported or was sent. Because of it, an outside jump and the list's own
 * report do not trigger each other again.
 */
@Composable
private fun BookContents(
    state: BookReaderPageState,
    data: BookPagesData,
    isScrollEnabled: Boolean,
    pageSpacing: Dp,
    onUpdateSelectedPosition: (state: BookReaderPageState) -> Unit,
    onDragStart: () -> Unit,
    imageContent: @Composable (index: Int, width: Dp, height: Dp) -> Unit
){
    // Sizes measured in pixels and 0 until the first layout. Each page receives the viewport's
    // size, so one page fills the list along both axes.
    var crossAxisSize by remember { mutableIntStateOf(0) }
    val crossAxisSizeDp = convertPixelToDp(crossAxisSize)
    var mainAxisSize by remember { mutableIntStateOf(0) }
    val mainAxisSizeDp = convertPixelToDp(mainAxisSize)
    // The list starts invisible and fades in once, after the first scroll emission below.
    // isInitialized makes sure the fade happens only once.
    var isContentHidden by remember { mutableStateOf(true) }
    var isInitialized by remember { mutableStateOf(false) }
    // True while a programmatic jump runs, so the collector below does not report the positions
    // passed on the way.
    var isScrollingToSelected by remember { mutableStateOf(false) }
    // The list starts on the selected page, so no jump is needed at first composition.
    val listState = rememberLazyListState(state.selectedPosition)
    var currentPosition by remember { mutableIntStateOf(state.selectedPosition) }
    val pageSpacingPx = convertDpToPixel(pageSpacing)
    val fadeDurationMillis = 100

    // Follow position changes coming from outside (slider, thumbnails)
    LaunchedEffect(state.selectedPosition) {
        // Skipped when the list already shows this page, which is the case right after the list
        // reported that page itself.
        if (state.selectedPosition != currentPosition) {
            // Raised before the suspending jump and lowered after it, so every scroll event the
            // jump causes is seen with the flag set.
            isScrollingToSelected = true
            listState.scrollToItem(state.selectedPosition)
            currentPosition = state.selectedPosition
            isScrollingToSelected = false
        }
    }

    // Only a user drag counts here; programmatic scrolls do not hide the menu.
    val isDragged by listState.interactionSource.collectIsDraggedAsState()
    LaunchedEffect(isDragged) {
        if (isDragged) {
            onDragStart()
        }
    }

    // Report the page under the scroll position and fade the pages in after the first layout
    LaunchedEffect(listState) {
        // Emits whenever the first visible index or its scroll offset changes, and once when
        // collection starts.
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .collect { (index, offset) ->
                if (!isInitialized) {
                    // On the first emission only, waits the fade length and then starts the
                    // fade-in.
                    delay(fadeDurationMillis.toLong())
                    isInitialized = true
                    isContentHidden = false
                }
                // return@collect skips just this emission; collection continues.
                if (isScrollingToSelected) return@collect
                // Worked example: with a 1000 px viewport and spacing that converts to 24 px, one
                // page step is 1024 px. First visible index 3 scrolled by 600 px (more than 512)
                // reports page 4; scrolled by 400 px it stays on page 3.
                val pageExtent = mainAxisSize + pageSpacingPx
                // pageExtent is 0 before the first measurement, so the half-page test is skipped
                // then and the first visible index is used as is.
                val position = if (pageExtent > 0f && offset > pageExtent / 2) index + 1 else index
                // index + 1 can reach pageCount while the last page is showing; the bound check
                // stops that index from being reported.
                if (position != currentPosition && position < data.pageCount) {
                    currentPosition = position
                    onUpdateSelectedPosition(BookReaderPageState(position, position, position, BookReaderCaller.INIT))
                }
            }
    }

    // Moves linearly between fully hidden and fully shown over the same 100 ms used for the
    // initial delay.
    val contentAlpha by animateFloatAsState(
        targetValue = if (isContentHidden) 0f else 1f,
        animationSpec = tween(fadeDurationMillis, easing = LinearEasing),
        label = "alpha"
    )

    // Any other scroll direction value draws nothing.
    when (data.scrollDirection) {
        ScrollDirection.Horizontal -> {
            // With right-hand binding the list is reversed, so page 0 sits at the right edge and
            // reading moves right to left.
            LazyRow(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxSize()
                    .alpha(contentAlpha)
                    .onSizeChanged {
                        mainAxisSize = it.width
                        crossAxisSize = it.height
                    },
                state = listState,
                reverseLayout = data.bindingDirection == BindingDirection.Right,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                // No fling momentum: a swipe stops where the finger is released
                flingBehavior = object : FlingBehavior {
                    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
                        return 0.0f
                    }
                },
                userScrollEnabled = isScrollEnabled
            ) {
                // Horizontal list: the main axis is the width, so each page gets (width, height)
                // as (main, cross).
                items(data.pageCount) { index ->
                    imageContent(index, mainAxisSizeDp, crossAxisSizeDp)
                }
            }
        }

        ScrollDirection.Vertical -> {
            // Vertical list: the main axis is the height, so the sizes are passed as (cross,
            // main). Pages never reverse here, whatever the binding.
            LazyColumn(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxSize()
                    .alpha(contentAlpha)
                    .onSizeChanged {
                        mainAxisSize = it.height
                        crossAxisSize = it.width
                    },
                state = listState,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                // No fling momentum: a swipe stops where the finger is released
                flingBehavior = object : FlingBehavior {
                    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
                        return 0.0f
                    }
                },
                userScrollEnabled = isScrollEnabled
            ) {
                items(data.pageCount) { index ->
                    imageContent(index, crossAxisSizeDp, mainAxisSizeDp)
                }
            }
        }

        else -> {}
    }
}

/**
 * Shows one page at a time in a HorizontalPager. Pinch zoom, pan and double-tap reset apply to the
 * pager as a whole. Swiping between pages is enabled only at scale 1, so while zoomed a drag pans
 * the page instead.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BooksBookContents(
    data: BookPagesData,
    state: BookReaderPageState,
    onPageSelected: (state: BookReaderPageState) -> Unit,
    onTap: () -> Unit,
    onDragStart: () -> Unit,
    imageContent: @Composable (index: Int, width: Dp, height: Dp) -> Unit,
) {
    // The page count is read from data each time the pager asks for it.
    val pagerState = rememberPagerState(initialPage = state.selectedPosition) { data.pageCount }
    // Scale is saved across state restoration while offset is not, so a restored zoom starts
    // centred.
    var scale by rememberSaveable { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    var heightPx by remember { mutableIntStateOf(0) }
    val heightDp = convertPixelToDp(heightPx)
    var widthPx by remember { mutableIntStateOf(0) }
    val widthDp = convertPixelToDp(widthPx)
    // Recomputes only when scale moves across 1. changeScale never goes below 1 here, so this is
    // true exactly at scale 1.
    val canScroll by remember { derivedStateOf { scale <= 1f } }

    // Keyed on the whole state object, so any new state reruns it. It jumps only when the pager
    // shows a different page, so the pager's own report causes no second scroll.
    LaunchedEffect(state) {
        if (pagerState.currentPage != state.selectedPosition) {
            pagerState.scrollToPage(state.selectedPosition)
        }
    }

    // A user swipe on the pager hides the menu through onDragStart.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    LaunchedEffect(isDragged) {
        if (isDragged) {
            onDragStart()
        }
    }

    // A new page always starts unzoomed
    LaunchedEffect(pagerState.currentPage) {
        // This also runs on first composition, so the initial page is reported once when the pager
        // appears.
        scale = 1f
        offset = Offset.Zero
        val page = pagerState.currentPage
        onPageSelected(BookReaderPageState(page, page, page, BookReaderCaller.INIT))
    }

    // When the scale returns to 1 the pan is dropped, so the page recentres.
    LaunchedEffect(canScroll) {
        if (canScroll) {
            offset = Offset.Zero
        }
    }

    // Applies zoom before pan and ignores rotation. At scale 1 the offset is held at zero; when
    // zoomed, the pan is limited by the enlarged size.
    val transformState = rememberTransformableState { zoomChange, panChange, _ ->
        scale = changeScale(scale, zoomChange, 1f)
        offset = if (canScroll) {
            Offset.Zero
        } else {
            calculateNewOffset(scale, IntSize(widthPx, heightPx), offset, panChange)
        }
    }

    // Runs each time a transform gesture starts or ends. When a gesture ends with the scale under
    // 1, the scale is set back to 1.
    LaunchedEffect(transformState.isTransformInProgress) {
        if (!transformState.isTransformInProgress && scale < 1f) {
            scale = 1f
        }
    }

    // The size is measured before graphicsLayer scales the content, so widthPx and heightPx stay
    // the unscaled pager size that calculateNewOffset needs.
    val modifier = Modifier
        .fillMaxSize()
        .onSizeChanged {
            heightPx = it.height
            widthPx = it.width
        }
        .graphicsLayer {
            scaleX = scale
            scaleY = scale
            translationX = offset.x
            translationY = offset.y
        }
        .pointerInput(Unit) {
            // A double tap resets zoom and pan; a single tap toggles the menu through onTap.
            detectTapGestures(
                onDoubleTap = {
                    scale = 1f
                    offset = Offset.Zero
                },
                onTap = { onTap() }
            )
        }
        .transformable(transformState)

    // Right-hand binding reverses the pager, so the next page comes in from the left.
    val isRightBinding = data.bindingDirection == BindingDirection.Right

    // Each page is given the full measured pager size, and swiping is off while zoomed.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        userScrollEnabled = canScroll,
        reverseLayout = isRightBinding
    ) { page ->
        imageContent(page, widthDp, heightDp)
    }
}

/**
 * Wraps the BookContents scrolling list in a box that gives it the same pinch zoom, pan and
 * double-tap reset as the pager view. List scrolling is turned off while zoomed, so a drag pans
 * the enlarged pages instead of moving through the list.
 */
@Composable
private fun DocumentBookContents(
    state: BookReaderPageState,
    data: BookPagesData,
    pageSpacing: Dp,
    onUpdateSelectedPosition: (state: BookReaderPageState) -> Unit,
    onTap: () -> Unit,
    onDragStart: () -> Unit,
    imageContent: @Composable (index: Int, width: Dp, height: Dp) -> Unit,
) {
    // Unscaled size of the zoom box in pixels, used as the bounds for panning.
    var heightPx by remember { mutableIntStateOf(0) }
    var widthPx by remember { mutableIntStateOf(0) }
    var scale by rememberSaveable { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // True only at scale 1, because changeScale keeps the scale at 1 or above here.
    val canScroll by remember { derivedStateOf { scale <= 1f } }

    // Returning to scale 1 drops any pan so the list recentres.
    LaunchedEffect(canScroll) {
        if (canScroll) {
            offset = Offset.Zero
        }
    }

    val transformState = rememberTransformableState { zoomChange, panChange, _ ->
        scale = changeScale(scale, zoomChange, 1f)
        // Unlike the pager, the offset is always clamped. At scale 1 both limits are 0, so the
        // offset stays zero anyway.
        offset = calculateNewOffset(scale, IntSize(widthPx, heightPx), offset, panChange)
    }

    // At the end of a gesture, a scale left below 1 is set back to 1.
    LaunchedEffect(transformState.isTransformInProgress) {
        if (!transformState.isTransformInProgress && scale < 1f) {
            scale = 1f
        }
    }

    Box(
        Modifier
            .fillMaxSize()
            .onSizeChanged {
                heightPx = it.height
                widthPx = it.width
            }
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                translationX = offset.x
                translationY = offset.y
            }
            .pointerInput(Unit) {
                detectTapGestures(
                    onDoubleTap = {
                        scale = 1f
                        offset = Offset.Zero
                    },
                    onTap = { onTap() }
                )
            }
            .transformable(transformState)
    ) {
        // Scrolling follows canScroll, so the list is frozen while this box is zoomed.
        BookContents(
            state = state,
            data = data,
            isScrollEnabled = canScroll,
            pageSpacing = pageSpacing,
            onUpdateSelectedPosition = onUpdateSelectedPosition,
            onDragStart = onDragStart,
            imageContent = imageContent
        )
    }
}

/**
 * When showMenu is true, draws the bottom menu over the reader. It holds the slider or thumbnail
 * strip chosen by pagingType, then a row with the page-list button, the current page label and,
 * for downloadable books, a download button.
 */
@Composable
private fun BoxScope.PageSwitcher(
    pagesData: BookPagesData,
    maxHeight: Dp,
    pageState: BookReaderPageState,
    isDownloadEnabled: Boolean,
    showMenu: Boolean,
    forceDocumentLayout: Boolean,
    onClickListIcon: () -> Unit,
    onClickDownloadIcon: () -> Unit,
    sliderContent: @Composable (alpha: Float) -> Unit,
    thumbNailContent: @Composable (alpha: Float) -> Unit,
){
    // Animates from 0 to 1 after the menu opens. It drives the panel height and is passed as alpha
    // to the slider or thumbnail content.
    val visibleRatio by animateFloatAsState(
        targetValue = if (showMenu) 1f else 0f,
        label = "\u8868\u793a\u3059\u308b\u5272\u5408"
    )

    val currentFirstPosition = pageState.firstPage
    val currentLastPosition = pageState.lastPage
    // Vertical books count as left-to-right whatever their binding.
    val isLeftToRight = pagesData.bindingDirection == BindingDirection.Left ||
        pagesData.scrollDirection == ScrollDirection.Vertical

    if (showMenu) {
        // The panel height grows with visibleRatio; with 0.5 and an 800 dp container it is 400 dp.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(visibleRatio * maxHeight)
                .background(Color.Black.copy(alpha = 0.6f), RectangleShape)
        ) {
            // Positions are zero-based. First 3 and last 4 in a 20-page book show "4-5/20"; if
            // first and last are equal, say 3, it shows "4/20".
            val currentPositionStr = if (currentFirstPosition != currentLastPosition)
                "${currentFirstPosition + 1}-${currentLastPosition + 1}/${pagesData.pageCount}"
            else
                "${currentFirstPosition + 1}/${pagesData.pageCount}"

            Column {
                if (isLeftToRight) {
                    // Any other paging type shows no page selector, only the button row.
                    when (pagesData.pagingType) {
                        PagingType.Slider -> sliderContent(visibleRatio)
                        PagingType.Thumbnails -> thumbNailContent(visibleRatio)
                        else -> {}
                    }
                } else {
                    // Right-to-left books lay the page selector out mirrored
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        // Same choice as above, but under a right-to-left layout direction.
                        when (pagesData.pagingType) {
                            PagingType.Slider -> sliderContent(visibleRatio)
                            PagingType.Thumbnails -> thumbNailContent(visibleRatio)
                            else -> {}
                        }
                    }
                }

                // The bottom padding is 8 dp in the forced document layout and 16 dp otherwise.
                Box(
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            end = 8.dp,
                            bottom = if (forceDocumentLayout) 8.dp else 16.dp
                        )
                        .fillMaxWidth()
                        .height(48.dp)
                ) {
                    // The icon is placeholder art: its word beside it says what the button does.
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .height(32.dp)
                            .clickable { onClickListIcon() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_table),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(4.dp)
                                .size(24.dp),
                            tint = Color.White
                        )
                        Text(text = stringResource(R.string.ebook_reader_page_list), color = Color.White, fontSize = 14.sp)
                    }

                    // Centred label showing the current page or spread over the total page count.
                    Box(modifier = Modifier.align(Alignment.Center)) {
                        Text(
                            text = currentPositionStr,
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.White,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        )
                    }

                    // Only downloadable books show this button. isDownloadEnabled dims it to half
                    // alpha and blocks clicks when false.
                    if (pagesData.downloadable) {
                        val downloadAlpha by animateFloatAsState(
                            targetValue = if (!isDownloadEnabled) 0.5f else 1f,
                            label = "downloadAlpha"
                        )
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .height(32.dp)
                                .alpha(downloadAlpha)
                                .clickable(enabled = isDownloadEnabled) { onClickDownloadIcon() },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(text = stringResource(R.string.ebook_reader_download), color = Color.White, fontSize = 14.sp)
                            Icon(
                                painter = painterResource(id = R.drawable.ic_download),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(4.dp)
                                    .size(24.dp),
                                tint = Color.White
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Composes BookContents with fixed sample data: page 0 selected, scrolling disabled, no-op
 * callbacks and empty page slots.
 */
@Composable
private fun TestRowReader() {
    BookContents(
        state = BookReaderPageState(0, 0, 0, BookReaderCaller.INIT),
        data = BookImageListPagesData(
            "id",
            "title",
            BindingDirection.Right,
            "buyButtonLabel",
            null,
            PagingType.Slider,
            ScrollDirection.Horizontal,
            true,
            "utmParam",
            true,
            true,
            true,
            null,
            emptyList()
        ),
        isScrollEnabled = false,
        pageSpacing = 8.dp,
        onUpdateSelectedPosition = {},
        onDragStart = {},
        imageContent = { _, _, _ -> }
    )
}

// Keeps the zoomed content from being panned beyond its own edges
private fun calculateNewOffset(scale: Float, size: IntSize, offset: Offset, pan: Offset): Offset {
    // Worked example: width 1000 px at scale 2 gives maxX = 500. An offset of 450 plus a pan of
    // 100 is 550, clamped to 500. At scale 1 or lower both limits are 0, so the offset is always
    // zero.
    val newOffset = offset + pan
    val maxX = max(0f, size.width * (scale - 1f) / 2)
    val maxY = max(0f, size.height * (scale - 1f) / 2)
    return Offset(newOffset.x.coerceIn(-maxX, maxX), newOffset.y.coerceIn(-maxY, maxY))
}

/**
 * Multiplies the current scale by the gesture's zoom factor and clamps it to minScale..5. For
 * example, 4.5 × 1.5 = 6.75 becomes 5, and with a floor of 1, 1.0 × 0.8 = 0.8 becomes 1.
 */
private fun changeScale(scale: Float, zoomChange: Float, minScale: Float): Float {
    return (scale * zoomChange).coerceIn(minScale, 5f)
}
