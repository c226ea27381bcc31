/*
 * Shows a horizontal strip of page thumbnails for a book reader and keeps it in step with the
 * selected page in both directions. When the selection comes from another caller, the strip
 * animates toward that thumbnail with a centering offset. When a user scroll settles, the first
 * visible row item becomes the new page and is sent through changePage with caller PAGE_SELECTOR;
 * a tap sends its page straight away. The row holds a leading spacer, one item per page
 * (Coil-loaded images or rendered PDF bitmaps) and a trailing spacer, so row index equals page
 * index plus one.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.util.Size
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.util.convertPixelToDp
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

@Composable
fun BookThumbNail(
    modifier: Modifier = Modifier,
    selectedPageState: BookReaderPageState,
    pageData: BookPagesData,
    thumbnailData: ThumbnailViewData,
    changePage: (pageState: BookReaderPageState) -> Unit,
) {
    val thumbnailBaseHeight = 80.dp
    val selectedItemMargin = 8.dp
    // Pixel form of the item gap, used when computing the centering offset.
    val selectedItemMarginPx = convertDpToPixel(selectedItemMargin).toInt()
    // Thumbnail height scales with the view data, e.g. a scale of 1.5 gives 120 dp.
    val thumbnailHeight = thumbnailBaseHeight * thumbnailData.scale

    // Item 0 of the row is the leading spacer, so page positions are shifted by one
    var selectedPosition by remember { mutableIntStateOf(selectedPageState.selectedPosition + 1) }
    // Row index the strip last moved to or showed; comparing it with selectedPosition avoids a
    // second animation to the same item.
    var displayedPosition by remember { mutableIntStateOf(selectedPageState.selectedPosition + 1) }
    // Remembers which caller caused the last change; PAGE_SELECTOR means the strip itself moved,
    // so no programmatic scroll is started.
    var pageState by remember { mutableStateOf(BookReaderCaller.INIT) }
    // User dragging starts disabled and is switched on by the scroll-settle collector.
    var isScrollEnabled by remember { mutableStateOf(false) }
    var thumbnailReady by remember { mutableStateOf(true) }
    // Row width in pixels, measured at layout and kept across recreation by rememberSaveable.
    var containerWidth by rememberSaveable { mutableFloatStateOf(0f) }
    // Measured pixel width of the leading spacer.
    var firstPagePadding by remember { mutableFloatStateOf(0f) }

    // Scroll offset that centers the selected thumbnail in the row
    val firstSelectItemGapPx = -(containerWidth - firstPagePadding + selectedItemMarginPx)
    // The initial index and offset are read only on first composition, when containerWidth is
    // usually still 0, so only the margin affects the offset. With width 1080, spacer 200 and
    // margin 24, the offset is -(1080 - 200 + 24) / 2 = -452.
    val lazyListState = rememberLazyListState(
        selectedPageState.selectedPosition + 1,
        (firstSelectItemGapPx / 2).toInt()
    )
    val alpha by animateFloatAsState(targetValue = if (thumbnailReady) 1f else 0f, label = "thumbnailAlpha")
    // Edge paddings come in pixels and become spacer widths in dp.
    val startPadding = convertPixelToDp(thumbnailData.startThumbnailPaddingPx)
    val endPadding = convertPixelToDp(thumbnailData.endThumbnailPaddingPx)

    // Reruns only when the incoming page index changes, not when only the caller changes. For
    // outside callers, dragging is turned off so it can't fight the animation. Storing the shifted
    // index then triggers the effect below.
    LaunchedEffect(selectedPageState.selectedPosition) {
        pageState = selectedPageState.caller
        if (pageState != BookReaderCaller.PAGE_SELECTOR) {
            isScrollEnabled = false
        }
        selectedPosition = selectedPageState.selectedPosition + 1
    }

    LaunchedEffect(selectedPosition) {
        // No animation when the strip caused the change itself, or when a tap already set
        // displayedPosition to the same index.
        if (pageState != BookReaderCaller.PAGE_SELECTOR && displayedPosition != selectedPosition) {
            lazyListState.animateScrollToItem(
                selectedPosition,
                (-(containerWidth - firstPagePadding + selectedItemMarginPx) / 2).toInt()
            )
        }
        // Recorded even when no scroll ran, so the next change is compared with the current item.
        displayedPosition = selectedPosition
    }

    LaunchedEffect(lazyListState) {
        // snapshotFlow emits the current value first and then each change, so this runs once at
        // start and again every time scrolling stops.
        snapshotFlow { lazyListState.isScrollInProgress }.collect { isScrolling ->
            if (isScrolling) return@collect
            thumbnailReady = true
            // Dragging becomes available again once any programmatic animation has finished.
            isScrollEnabled = true
            val position = lazyListState.firstVisibleItemIndex
            // A position of 0 is the leading spacer and is ignored, as is any settle before the
            // row has been measured. For example, if a drag stops with row item 5 first visible,
            // page index 4 is reported.
            if (containerWidth > 0f && position > 0 && position != selectedPosition) {
                // Marks the change as coming from the strip, so the parent echoing it back does
                // not scroll the row again.
                pageState = BookReaderCaller.PAGE_SELECTOR
                selectedPosition = position
                displayedPosition = position
                changePage(
                    selectedPageState.copy(
                        selectedPosition = position - 1,
                        caller = BookReaderCaller.PAGE_SELECTOR
                    )
                )
            }
        }
    }

    Box(
        modifier = modifier
            .height(thumbnailHeight + 24.dp + 2.dp)
            .padding(top = 16.dp, bottom = selectedItemMargin)
            .fillMaxWidth()
            .onSizeChanged { containerWidth = it.width.toFloat() }
    ) {
        LazyRow(
            modifier = Modifier
                .fillMaxSize()
                .alpha(alpha),
            state = lazyListState,
            horizontalArrangement = Arrangement.spacedBy(selectedItemMargin),
            verticalAlignment = Alignment.CenterVertically,
            flingBehavior = object : FlingBehavior {
                // Returns the whole velocity as remaining without scrolling, so the row stops when
                // the finger lifts and has no fling momentum.
                override suspend fun ScrollScope.performFling(initialVelocity: Float): Float = 0f
            },
            userScrollEnabled = isScrollEnabled,
        ) {
            // Row index 0; its measured width feeds the centering offset.
            item {
                Spacer(
                    modifier = Modifier
                        .width(startPadding)
                        .onSizeChanged { firstPagePadding = it.width.toFloat() }
                )
            }
            // Image-list books use their own page list; any other book type uses the PDF pages
            // from the thumbnail data.
            if (pageData is BookImageListPagesData) {
                itemsIndexed(pageData.pageData) { index, page ->
                    Box(
                        modifier = Modifier.clickable {
                            // Sets both positions to the same row index so the scroll effect skips
                            // animating; changePage receives the zero-based page index.
                            selectedPosition = index + 1
                            displayedPosition = index + 1
                            changePage(
                                selectedPageState.copy(
                                    selectedPosition = index,
                                    caller = BookReaderCaller.PAGE_SELECTOR
                                )
                            )
                        }
                    ) {
                        ImageContent(
                            data = page,
                            index = index,
                            height = thumbnailHeight
                        )
                    }
                }
            } else {
                val pdfPages = thumbnailData.bookPagesData
                // With null pages the row holds only the two spacers.
                pdfPages.pages?.let { pages ->
                    itemsIndexed(pages) { index, page ->
                        Box(
                            modifier = Modifier.clickable {
                                selectedPosition = index + 1
                                displayedPosition = index + 1
                                changePage(
                                    selectedPageState.copy(
                                        selectedPosition = index,
                                        caller = BookReaderCaller.PAGE_SELECTOR
                                    )
                                )
                            }
                        ) {
                            PdfContent(
                                page = page,
                                height = thumbnailHeight,
                                size = pdfPages.size
                            )
                        }
                    }
                }
            }
            // Trailing spacer lets the last thumbnails scroll as far as the first ones.
            item {
                Spacer(modifier = Modifier.width(endPadding))
            }
        }
    }
}

/**
 * A placeholder the size of the final thumbnail keeps row item widths stable while content loads.
 */
@Composable
private fun ThumbnailLoadingIndicator(height: Dp, width: Dp) {
    Box(
        modifier = Modifier
            .height(height)
            .width(width)
    ) {
        LoadingIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = Color.LightGray,
            size = LoadingIndicatorSize.FullScreen
        )
    }
}

@Composable
private fun ImageContent(
    data: BookImageListPagesData.PageData,
    index: Int,
    height: Dp
) {
    val imageUrl = data.imageUrl
    // Width keeps the page aspect ratio, e.g. a 150×300 page at 80 dp height gives 40 dp.
    val width: Dp = key(data) { (data.width.toFloat() / data.height) * height }
    // Requests the image at its original size and caches it on disk under its URL.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .size(coil.size.Size.ORIGINAL)
            .tag(String::class.java, imageUrl)
            .diskCacheKey(imageUrl)
            .diskCachePolicy(CachePolicy.ENABLED)
            .scale(Scale.FIT)
            .build()
    )
    // Error and Empty draw nothing, so that page takes no width in the row.
    when (painter.state) {
        is AsyncImagePainter.State.Success -> {
            Image(
                painter = painter,
                contentDescription = "ページ${index + 1}の画像",
                modifier = Modifier
                    .width(width)
                    .height(height)
                    .border(1.dp, Color(0xFFAAAAAA)),
                contentScale = ContentScale.Crop,
            )
        }
        is AsyncImagePainter.State.Loading -> {
            ThumbnailLoadingIndicator(height = height, width = width)
        }
        is AsyncImagePainter.State.Error -> {}
        is AsyncImagePainter.State.Empty -> {}
    }
}

@Composable
private fun PdfContent(
    page: PdfPages.Page,
    height: Dp,
    size: Size
) {
    // All PDF thumbnails share one page size, so every one gets the same width.
    val width: Dp = key(size) { (size.width.toFloat() / size.height) * height }
    val widthPixel = convertDpToPixel(width)
    val heightPixel = convertDpToPixel(height)

    // Renders at the thumbnail's pixel size; the value is null until the flow first emits, and the
    // loading indicator is shown until then.
    val bitmap = page.bitmap(widthPixel.toInt(), heightPixel.toInt(), false)
        .collectAsState(initial = null)
        .value
    val imageBitmap = bitmap?.asImageBitmap()

    if (imageBitmap == null) {
        ThumbnailLoadingIndicator(height = height, width = width)
    } else {
        Image(
            bitmap = imageBitmap,
            contentDescription = "",
            modifier = Modifier
                .width(width)
                .height(height)
                .border(1.dp, Color(0xFFAAAAAA))
        )
    }
}

/**
 * Preview with five image pages of different widths and PDF thumbnail data whose pages are null.
 */
@Preview
@Composable
private fun TestThumbnail() {
    val thumbnail = ThumbnailViewData(
        100,
        100,
        false,
        PdfPages(
            5,
            { null },
            null
        )
    )

    val pagesData = BookImageListPagesData(
        id = "id",
        title = "title",
        bindingDirection = BindingDirection.Left,
        buyButtonLabel = "buyButtonLabel",
        recommendBook = null,
        pagingType = PagingType.Thumbnails,
        scrollDirection = ScrollDirection.Horizontal,
        visibleDownloadButton = false,
        utmParam = "utmParam",
        restoredPreviousPosition = false,
        downloadable = false,
        enableSavePosition = false,
        lastUpdated = null,
        pageData = listOf(
            BookImageListPagesData.PageData("http://assets.example/asset/test.png", 100, 300),
            BookImageListPagesData.PageData("http://assets.example/asset/test.png", 150, 300),
            BookImageListPagesData.PageData("http://assets.example/asset/test.png", 100, 300),
            BookImageListPagesData.PageData("http://assets.example/asset/test.png", 300, 300),
            BookImageListPagesData.PageData("http://assets.example/asset/test.png", 100, 300)
        )
    )

    val defaultPageState = BookReaderPageState(0, 3, 1, BookReaderCaller.PAGE_SELECTOR)

    BookThumbNail(
        modifier = Modifier.background(Color.Black, RectangleShape),
        selectedPageState = defaultPageState,
        pageData = pagesData,
        thumbnailData = thumbnail,
        changePage = { }
    )
}
