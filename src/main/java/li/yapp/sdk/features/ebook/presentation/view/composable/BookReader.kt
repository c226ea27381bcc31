/*
 * Renders an e-book reader screen for either PDF or image-list books, handing layout, paging
 * controls and thumbnails to BookReaderContainer while supplying the per-page content here.
 * BookReader keeps the page state in a locally remembered holder. The container, the thumbnails
 * and the footer update it through PageStateCallback instances built with kinds 0, 1 and 2, and
 * each forwards the page to onChangePage. Download state is watched twice: once to derive the
 * downloading flag passed down, and once in an effect that runs DownloadCompleteToast whenever it
 * changes. ImageContent and PdfContent size each page to fill the screen along the axis opposite
 * the scroll direction, keeping its aspect ratio, and show a loading indicator in that space until
 * the image or bitmap arrives.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import ebook.reader.PageStateCallback
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

/**
 * pageData decides which content and thumbnail variants are used; the footer receives pageData
 * itself, and both the system back press and the close button end in finish.
 */
@Composable
fun BookReader(
    modifier: Modifier,
    pageData: BookPagesData,
    downloadState: DataLoadingState<Unit>,
    currentPage: Int,
    isLoading: Boolean,
    thumbnailViewData: ThumbnailViewData?,
    downloadFileToLocal: () -> Unit,
    resetDownloadState: () -> Unit,
    onClickListIcon: () -> Unit,
    onChangePage: (Int) -> Unit,
    finish: () -> Unit,
) {
    // Re-created for each new downloadState value, so isDownloading is true exactly while the
    // state is Loading.
    val isDownloading by remember(downloadState) {
        derivedStateOf { downloadState is DataLoadingState.Loading }
    }
    // Intercepts the system back press so it takes the same finish path as the close button.
    BackHandler { finish() }
    LocalContext.current.apply {
        // Keyed on downloadState, so the effect is cancelled and restarted on every state change;
        // the current context comes from the surrounding apply.
        LaunchedEffect(downloadState) {
            ebook.reader.DownloadCompleteToast(
                downloadState, resetDownloadState,
                this@apply, null
            ).invokeSuspend(Unit)
        }
    }
    // Remembered without keys, so the currentPage argument only seeds the first composition and
    // later changes to it do not reset this holder; the visible start and end pages both begin at
    // that page, with caller INIT.
    val pageStateHolder = remember {
        mutableStateOf(
            BookReaderPageState(
                currentPage = currentPage,
                visibleStartPage = currentPage,
                visibleEndPage = currentPage,
                caller = BookReaderCaller.INIT
            )
        )
    }
    val pageState by pageStateHolder

    // Every onPageStateChange handler (PageStateCallback) stores the new state locally first, then
    // reports only its currentPage upward.
    BookReaderContainer(
        modifier = modifier,
        pageData = pageData,
        pageState = pageState,
        isDownloading = isDownloading,
        isLoading = isLoading,
        onPageStateChange = pageStateChange(onChangePage, pageStateHolder, 0),
        onClickListIcon = onClickListIcon,
        onClickDownloadLocal = downloadFileToLocal,
        onClickClose = { finish() },
        content = { index ->
            when (pageData) {
                is BookPdfPagesData -> PdfContent(pageData, index, maxWidth, maxHeight)
                is BookImageListPagesData -> ImageContent(pageData, index, maxWidth, maxHeight)
            }
        },
        thumbnail = {
            when (pageData) {
                is BookPdfPagesData -> PdfThumbnail(
                    pageData = pageData.pageData,
                    thumbnailViewData = thumbnailViewData,
                    onPageStateChange = pageStateChange(onChangePage, pageStateHolder, 1)
                )

                is BookImageListPagesData -> ImageThumbnail(
                    thumbnailViewData = thumbnailViewData,
                    onPageStateChange = pageStateChange(onChangePage, pageStateHolder, 1)
                )
            }
        },
        footerContent = {
            FooterContent(
                pageData = pageData,
                onPageStateChange = pageStateChange(onChangePage, pageStateHolder, 2)
            )
        }
    )
}

/** The page-state handler of the given kind: stores the state in [holder], then reports its page. */
@Suppress("UNCHECKED_CAST")
private fun pageStateChange(onChangePage: (Int) -> Unit, holder: MutableState<BookReaderPageState>, kind: Int) =
    PageStateCallback(onChangePage, holder, kind) as (BookReaderPageState) -> Unit

@Composable
private fun ImageContent(
    data: BookImageListPagesData,
    index: Int,
    maxWidth: Dp,
    maxHeight: Dp,
) {
    // 指定したページのImage
    val page = data.pageData[index]
    val image = page.imageUrl

    // Imageの高さと幅を画面いっぱいになるよう設定
    val (pageWidth, pageHeight) = key(page) {
        when (data.scrollDirection) {
            ScrollDirection.Horizontal -> {
                // Horizontal: the height fills maxHeight and the width follows the aspect ratio,
                // e.g. a 600×900 page with maxHeight 800dp gives ratio 0.667 and 533.3dp × 800dp.
                val imageRatio = page.width.toFloat() / page.height.toFloat()
                Pair(maxHeight * imageRatio, maxHeight)
            }

            ScrollDirection.Vertical -> {
                // Vertical: the width fills maxWidth, e.g. the same 600×900 page with maxWidth
                // 400dp gives ratio 1.5 and 400dp × 600dp.
                val imageRatio: Float = page.height.toFloat() / page.width.toFloat()
                Pair(maxWidth, maxWidth * imageRatio)
            }
        }
    }

    // Loads the image at its original pixel size and uses the URL as both tag and disk-cache key,
    // so the same page reuses its cached file; the on-screen size comes from the modifiers below.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest
            .Builder(LocalContext.current)
            .data(image)
            .size(Size.ORIGINAL)
            .tag(String::class.java, image)
            .diskCacheKey(image)
            .diskCachePolicy(CachePolicy.ENABLED)
            .scale(Scale.FIT)
            .build()
    )

    // Only Success and Loading draw anything; Empty and Error leave the slot empty and reserve no
    // page size.
    when (painter.state) {
        is AsyncImagePainter.State.Success -> {
            Image(
                painter = painter,
                contentDescription = "ページ${index + 1}の画像",
                modifier = Modifier
                    .width(pageWidth)
                    .height(pageHeight),
                contentScale = ContentScale.Fit
            )
        }

        is AsyncImagePainter.State.Loading -> {
            // The box reserves the computed page size, so the indicator sits centred where the
            // image will appear.
            Box(
                modifier = Modifier
                    .height(pageHeight)
                    .width(pageWidth)
            ) {
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Gray,
                    size = LoadingIndicatorSize.FullScreen
                )
            }
        }

        is AsyncImagePainter.State.Empty -> {}

        is AsyncImagePainter.State.Error -> {}
    }
}

/**
 * Returns without drawing anything when getPage gives null for the index.
 */
@Composable
private fun PdfContent(
    data: BookPdfPagesData,
    index: Int,
    maxWidth: Dp,
    maxHeight: Dp,
) {
    // 指定したページのPdf
    val pdfPage = data.pageData.getPage(index) ?: return
    // 指定したページのPdfのサイズ
    val pdfSize = data.getPageSize(index)

    // Pdfの高さと幅を画面いっぱいになるよう設定
    val pdfHeight = key(data, index) {
        when (data.scrollDirection) {
            ScrollDirection.Horizontal -> maxHeight
            // The vertical height scales the page height by maxWidth over the page width, e.g. a
            // 595×842 page at maxWidth 400dp is about 566dp tall.
            ScrollDirection.Vertical -> pdfSize.height * maxWidth / pdfSize.width
        }
    }
    val pdfWidth = key(data, index) {
        when (data.scrollDirection) {
            // The horizontal width is the mirror case: the same 595×842 page at maxHeight 800dp is
            // about 565dp wide.
            ScrollDirection.Horizontal -> pdfSize.width * maxHeight / pdfSize.height
            ScrollDirection.Vertical -> maxWidth
        }
    }
    // 非同期でPdfを展開し、bitmapに変換
    val bitmap: Bitmap? by pdfPage.bitmap(
        width = maxWidth.convertDpToPixel().toInt(),
        height = maxHeight.convertDpToPixel().toInt()
    ).collectAsState(initial = null)
    // The bitmap is requested at the full available size in pixels, not at pdfWidth × pdfHeight,
    // and is drawn centred inside this box; until the flow first emits it is null and the loading
    // indicator shows instead.
    Box(modifier = Modifier
        .height(pdfHeight)
        .width(pdfWidth)
    ) {
        // asImageBitmap converts the Android Bitmap for Compose, and the image gets a 2dp black
        // shadow around it.
        bitmap?.asImageBitmap()?.let {
            Image(
                bitmap = it,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .shadow(2.dp, spotColor = Color.Black, ambientColor = Color.Black)
            )
        } ?: LoadingIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = Color.Gray,
            size = LoadingIndicatorSize.FullScreen
        )
    }
}
