/*
 * Draws the page grid of an e-book reader for two kinds of books, image-URL books and PDF books.
 * Each public entry point checks that the loaded state holds the matching page data, draws nothing
 * if it does not, installs a back handler that calls finish, and gives BookGridListContainer a
 * lambda that draws the cell at a given index. Image cells load through Coil and show a spinner
 * while loading. PDF cells measure their own size and ask the page for a bitmap at that pixel
 * size.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

@Composable
fun ImageBookList(modifier: Modifier, state: BookReaderViewModel.State.Loaded, onSelected: (Int) -> Unit, finish: () -> Unit, ) {
    // If the page data is not an image list, the function returns before anything is composed, so
    // no back handler is installed either.
    val pageData = (state.pageData as? BookImageListPagesData) ?: return

    BackHandler {
        finish()
    }

    // The index from the container is used directly, so it must lie within pageData.pageData.
    BookGridListContainer(modifier, state, { onSelected(it) }, finish) { index ->
        ImageContent(pageData.pageData[index], index)
    }
}

@Composable
fun PdfBookList(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    pdfPages: PdfPages,
    onSelected: (Int) -> Unit,
    finish: () -> Unit,
) {
    // This check only gates drawing. The cells read from pdfPages, so the container's indices must
    // be valid for pdfPages.pages.
    if(state.pageData !is BookPdfPagesData) return

    BackHandler {
        finish()
    }

    BookGridListContainer(modifier, state, { onSelected(it) }, finish) { index ->
        val page = pdfPages.pages[index]
        // The page's aspect ratio is passed as PdfContent's width argument, which is then used as
        // the width-to-height ratio.
        PdfContent(page, page.aspectRatio)
    }
}

@Composable
private fun ImageContent(
    data: BookImageListPagesData.PageData,
    pageIndex: Int
) {
    val imageUrl = data.imageUrl
    // The URL is both the request tag and the disk cache key, so requests for the same URL share
    // one cache entry. Size.ORIGINAL loads the image at full resolution.
    val imageModel = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .size(Size.ORIGINAL)
        .tag(String::class.java, imageUrl)
        .diskCacheKey(imageUrl)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .scale(Scale.FIT)
        .build()
    val painter = rememberAsyncImagePainter(model = imageModel)
    // Error and Empty states fall into the else branch and leave the cell blank.
    when (painter.state) {
        is AsyncImagePainter.State.Success -> {
            Image(
                painter = painter,
                contentDescription = "ページ${pageIndex + 1}の画像",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
        is AsyncImagePainter.State.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Gray,
                    size = LoadingIndicatorSize.FullScreen
                )
            }
        }
        else -> {}
    }
}

@Composable
private fun PdfContent(page: PdfPages.Page, width: Float) {
    // Both sizes start at 0, so the first bitmap request is for 0×0, made before layout has
    // measured the cell.
    val widthPx = remember { mutableIntStateOf(0) }
    val heightPx = remember { mutableIntStateOf(0) }

    // The page is rendered again at the measured size once the layout size is known
    val bitmap: Bitmap? = page.bitmap(widthPx.intValue, heightPx.intValue).collectAsState(null).value
    // The value stays null until the flow emits, and the loading screen shows while it is null.
    val imageBitmap = bitmap?.asImageBitmap()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .aspectRatio(width)
            .onSizeChanged { size ->
                widthPx.intValue = size.width
                // Writing these states causes recomposition, which requests the bitmap again with
                // the new dimensions.
                heightPx.intValue = size.height
            }
    ) {
        if (imageBitmap == null) {
            LoadingScreen(LoadingScreenType.FullScreen)
        } else {
            Box(modifier = Modifier.fillMaxSize()) {
                Image(
                    bitmap = imageBitmap,
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}
