package li.yapp.sdk.features.ebook.presentation.view.composable

import D0.F_2
import D0.q_2

import Y.a0_2
import Y.l_2

import a0.M_2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

import kotlin.jvm.functions.Function4

import ca.k_2

import j0.I0_2
import j0.j2_2

import ka.c_2

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.convertPixelToDp
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

import m6.U4_2

import x0.o_2

/**
 * グリッド表示されるBookリスト
 */
@Composable
internal fun BookGridListContainer(
    modifier: o_2,
    state: BookReaderViewModel.State.Loaded,
    onSelected: (page: Int) -> Unit,
    finish: () -> Unit,
    contents: Function4<@Composable (index: Int, content: @Composable () -> Unit) -> Unit>
) {
    val gridState = M_2.a()
    Column(
        modifier = modifier
            .then(d_2.c)
            .background(color = q_2.g, shape = F_2.a),
    ) {
        Box(modifier = d_2.c(1f)) {
            // Close button in the top corner
            Box(
                modifier = o_2.Companion
                    .align(x0.a_2.Z)
                    .clickable { finish() }
                    .padding(16.dp)
            ) {
                I0_2.a(
                    painter = U4_2.q(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = d_2.k(size = 24),
                    tint = q_2.c
                )
            }
        }
        val itemMargin = 8f
        k_2.f(
            a0.a_2(state.listGridCount),
            modifier = o_2.Companion
                .background(
                    color = q_2.g,
                    shape = F_2.a
                ),
            state = gridState,
            contentPadding = a0_2(
                start = 16f,
                top = 8f,
                end = 16f,
                bottom = 16f
            ),
            verticalArrangement = l_2.g(itemMargin.dp),
            horizontalArrangement = l_2.g(itemMargin.dp)
        ) {
            // One cell per image, and the 0-based index is passed unchanged to onSelected.
            items(state.mangaImages.size) { index ->
                contents(index) { onSelected(index) }
            }
        }
    }
}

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
    Box(
        modifier = o_2.Companion
            .clickable { onClick(index) }
            .background(color = q_2.g, shape = F_2.a)
            .aspectRatio(height)
            .border(
                width = 1.dp,
                color = androidx.compose.ui.graphics.a_2.c(0xFFAAAAAA),
                shape = F_2.a
            )
    ) {
        // The marker is drawn first, so the page label box is stacked over it.
        noteMarkerImage()

        // Starts at 0, so the label box has no size until the label text below is first measured.
        var noteMarkerSize by remember { c_2.r(0) }
        val noteMarkerSizeDp = convertPixelToDp(noteMarkerSize)

        // Page label box, kept at least as large as the measured label width
        Box(
            modifier = d_2.o(d_2.e(o_2.Companion, noteMarkerSizeDp), noteMarkerSizeDp)
                .align(x0.a_2.n0)
                .background(
                    color = if (noteMarkerSize > 0) {
                        q_2.g
                    } else {
                        q_2.m
                    },
                    shape = F_2.a
                )
        ) {
            // This text's colour matches the background used before measurement.
            j2_2.b(
                text = "$currentPage",
                modifier = o_2.Companion
                    .align(x0.a_2.j0)
                    .onGloballyPositioned { coordinates ->
                        if (noteMarkerSize <= 0) {
                            // Only the first positive width is stored, so the box keeps that size
                            // even if the label text changes later. Writing this state recomposes
                            // the box at that width.
                            noteMarkerSize = coordinates.size.width
                        }
                    },
                color = q_2.m,
                fontSize = D.g_2.w(12)
            )
            j2_2.b(
                text = "${index + 1}",
                modifier = o_2.Companion.align(x0.a_2.j0),
                color = q_2.c,
                fontSize = D.g_2.w(12)
            )
        }
    }
}

@Composable
private fun ThumbnailItemPreview() {
    // With index 0 and currentPage 100, the label shows "1" and the measured text has three
    // digits.
    ThumbnailItemContainer(0, 100, 1f, {}) {}
}
