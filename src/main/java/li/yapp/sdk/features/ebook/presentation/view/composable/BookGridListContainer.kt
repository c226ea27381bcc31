/*
 * Builds the e-book reader's page list screen in Compose: a full-screen white column with a close
 * row on top that calls finish, then a lazy grid with one tappable cell for each entry in
 * state.mangaImages. The caller draws each cell's content through contents(index), and each cell's
 * tap handler comes from tapOn, which wraps onSelected with the cell index and a kind number. A
 * separate thumbnail cell draws a bordered box with an optional marker overlay and a page label
 * that sizes itself from its own measured text, and a preview renders one thumbnail.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement

import androidx.compose.foundation.lazy.grid.rememberLazyGridState

import androidx.compose.foundation.background
import ebook.reader.TaggedCallback
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

import androidx.compose.ui.unit.sp

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid

import androidx.compose.material.Icon
import androidx.compose.material.Text

import androidx.compose.runtime.mutableIntStateOf

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.convertPixelToDp
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * グリッド表示されるBookリスト
 */
@Composable
internal fun BookGridListContainer(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    onSelected: (page: Int) -> Unit,
    finish: () -> Unit,
    contents: @Composable (index: Int) -> Unit
) {
    // Remembered here so the grid keeps its scroll position across recompositions of this
    // container.
    val gridState = rememberLazyGridState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.White, shape = RectangleShape),
    ) {
        // Full width so the row aligned TopEnd lands in the right-hand corner rather than hugging
        // the left.
        Box(modifier = Modifier.fillMaxWidth(1f)) {
            // Close button in the top corner, its word beside its placeholder art
            Row(
                modifier = Modifier.Companion
                    .align(Alignment.TopEnd)
                    .clickable { finish() }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label comes from a string resource and has a 4dp gap before the icon; the
                // icon itself has no content description.
                Text(text = stringResource(R.string.ebook_reader_close), modifier = Modifier.padding(end = 4.dp), color = Color.Black, fontSize = 14.sp)
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.size(size = 24.dp),
                    tint = Color.Black
                )
            }
        }
        // One value drives both row and column gaps, so cells sit 8dp apart in each direction
        // inside the 16/8/16/16 dp content padding.
        val itemMargin = 8f
        LazyVerticalGrid(
            GridCells.Fixed(state.listGridCount),
            modifier = Modifier.Companion
                .background(
                    color = Color.White,
                    shape = RectangleShape
                ),
            state = gridState,
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            verticalArrangement = Arrangement.spacedBy(itemMargin.dp),
            horizontalArrangement = Arrangement.spacedBy(itemMargin.dp)
        ) {
            // The cell count follows mangaImages.size; the column count comes from listGridCount,
            // so 10 images with 3 columns gives four rows, the last holding one cell.
            items(state.mangaImages.size) { index ->
                Box(modifier = Modifier.clickable(onClick = tapOn(index, 0, onSelected))) { contents(index) }
            }
        }
    }
}

/** The tap handler of the given kind (TaggedCallback): hands [index] to [onTap]. */
@Suppress("UNCHECKED_CAST")
private fun tapOn(index: Int, kind: Int, onTap: (Int) -> Unit) = TaggedCallback(index, kind, onTap) as () -> Unit

/**
 * 一覧表示されるそれぞれのページアイテム
 */
@Composable
private fun ThumbnailItemContainer(
    index: Int,
    currentPage: Int,
    height: Float,
    onClick: (Int) -> Unit,
    noteMarkerImage: @Composable () -> Unit = {}
) {
    // aspectRatio takes width divided by height, so the height argument of 1f gives a square and
    // 0.5f a box twice as tall as wide.
    Box(
        modifier = Modifier.Companion
            .clickable(onClick = tapOn(index, 1, onClick))
            .background(color = Color.White, shape = RectangleShape)
            .aspectRatio(height)
            .border(
                width = 1.dp,
                color = Color(0xFFAAAAAA),
                shape = RectangleShape
            )
    ) {
        // Drawn first, so the page label box below is painted on top of the marker.
        noteMarkerImage()

        // Zero means the label has not been measured yet; remember keeps the measured width across
        // recompositions.
        var noteMarkerSize by remember { mutableIntStateOf(0) }
        // The pixel width becomes the label box's minimum size in dp, making the box at least that
        // wide and tall.
        val noteMarkerSizeDp = convertPixelToDp(noteMarkerSize)

        // Page label box, kept at least as large as the measured label width
        Box(
            modifier = Modifier.heightIn(min = noteMarkerSizeDp).widthIn(min = noteMarkerSizeDp)
                .align(Alignment.BottomEnd)
                .background(
                    color = if (noteMarkerSize > 0) {
                        // White only after a width has been recorded.
                        Color.White
                    } else {
                        // Magenta is shown until the first layout pass stores a width.
                        Color.Magenta
                    },
                    shape = RectangleShape
                )
        ) {
            Text(
                text = "$currentPage",
                modifier = Modifier.Companion
                    .align(Alignment.Center)
                    .onGloballyPositioned { coordinates ->
                        if (noteMarkerSize <= 0) {
                            // Only the first positive width is stored; later layouts leave the
                            // value unchanged, so the state is not rewritten on every pass.
                            noteMarkerSize = coordinates.size.width
                        }
                    },
                color = Color.Magenta,
                fontSize = 12.sp
            )
            // Shows the 1-based position, so index 0 reads "1", centred in the same box as the
            // currentPage text above.
            Text(
                text = "${index + 1}",
                modifier = Modifier.Companion.align(Alignment.Center),
                color = Color.Black,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Renders index 0 with currentPage 100 and ratio 1f: a square cell showing "100" and "1" in its
 * label box and an empty marker.
 */
@Composable
private fun ThumbnailItemPreview() {
    ThumbnailItemContainer(0, 100, 1f, {}) {}
}
