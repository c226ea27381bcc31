package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

/** The page state and book of the reader around the footer and thumbnail parts. */
private val LocalReaderPageState = staticCompositionLocalOf<BookReaderPageState?> { null }
private val LocalReaderPagesData = staticCompositionLocalOf<BookPagesData?> { null }

/**
 * The reader container as BookReader calls it: each page drawn by [content] in a box of the size
 * the container gives the page, [thumbnail] and [footerContent] faded in with the menu. While a
 * download runs the download icon is disabled; [isLoading] (the thumbnail layout of landscape
 * screens) lays the pages out as a document.
 */
@Composable
fun BookReaderContainer(
    modifier: Modifier,
    pageData: BookPagesData,
    pageState: BookReaderPageState,
    isDownloading: Boolean,
    isLoading: Boolean,
    onPageStateChange: (BookReaderPageState) -> Unit,
    onClickListIcon: () -> Unit,
    onClickDownloadLocal: () -> Unit,
    onClickClose: () -> Unit,
    content: @Composable BoxWithConstraintsScope.(index: Int) -> Unit,
    thumbnail: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalReaderPageState provides pageState,
        LocalReaderPagesData provides pageData,
    ) {
        BookReaderContainer(
            modifier = modifier,
            pagesData = pageData,
            selectedPageState = pageState,
            isDownloadEnabled = !isDownloading,
            forceDocumentLayout = isLoading,
            onUpdateSelectedPosition = onPageStateChange,
            onClickListIcon = onClickListIcon,
            onClickDownloadIcon = onClickDownloadLocal,
            onClose = onClickClose,
            imageContent = { index, width, height ->
                BoxWithConstraints(modifier = Modifier.size(width, height)) { content(index) }
            },
            thumbNailContent = { alpha -> Box(modifier = Modifier.alpha(alpha)) { thumbnail() } },
            sliderContent = { alpha -> Box(modifier = Modifier.alpha(alpha)) { footerContent() } },
        )
    }
}

/** The page slider of the reader's menu. */
@Composable
fun FooterContent(
    pageData: BookPagesData,
    onPageStateChange: (BookReaderPageState) -> Unit,
) {
    val pageState = LocalReaderPageState.current ?: return
    BookSlider(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        readerPageState = pageState,
        pageCount = pageData.pageCount,
        onChangePosition = onPageStateChange,
    )
}

/** The thumbnail strip of an image book. */
@Composable
fun ImageThumbnail(
    thumbnailViewData: ThumbnailViewData?,
    onPageStateChange: (BookReaderPageState) -> Unit,
) {
    val pageState = LocalReaderPageState.current ?: return
    val pagesData = LocalReaderPagesData.current ?: return
    val thumbnailData = thumbnailViewData ?: return
    BookThumbNail(
        selectedPageState = pageState,
        pageData = pagesData,
        thumbnailData = thumbnailData,
        changePage = onPageStateChange,
    )
}

/** The thumbnail strip of a PDF book, drawn from the view model's pages when it has them. */
@Composable
fun PdfThumbnail(
    pageData: PdfPages,
    thumbnailViewData: ThumbnailViewData?,
    onPageStateChange: (BookReaderPageState) -> Unit,
) {
    val pageState = LocalReaderPageState.current ?: return
    val pagesData = LocalReaderPagesData.current ?: return
    BookThumbNail(
        selectedPageState = pageState,
        pageData = pagesData,
        thumbnailData = thumbnailViewData ?: ThumbnailViewData(0, 0, false, pageData),
        changePage = onPageStateChange,
    )
}
