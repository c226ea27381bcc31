package li.yapp.sdk.core.presentation.view.util.binding

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** Binding adapter: with paging, the carousel snaps to one page at a time. */
fun setCarouselPaging(view: RecyclerView, isPaging: Boolean) {
    if (isPaging) {
        if (view.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(view)
        }
    } else {
        view.onFlingListener = null
    }
}

/** Binding adapter: the one scroll listener of the view, replacing the one set before. */
fun setScrollListener(view: RecyclerView, listener: RecyclerView.OnScrollListener?) {
    view.clearOnScrollListeners()
    if (listener != null) {
        view.addOnScrollListener(listener)
    }
}

/** Binding adapter: scrolls to position with offset (px) from the start. */
fun setScrollPosition(view: RecyclerView, position: Int, offset: Int) {
    (view.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
}

/** Binding adapter: a line of color and width (px) between the items, inset where given. */
fun setDivider(view: RecyclerView, color: Int, width: Int, insetStart: Int?, insetEnd: Int?) {
    while (view.itemDecorationCount > 0) {
        view.removeItemDecorationAt(0)
    }
    view.addItemDecoration(LineDivider(color, width, insetStart ?: 0, insetEnd ?: 0))
}

private class LineDivider(color: Int, private val width: Int, private val insetStart: Int, private val insetEnd: Int) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, width)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom.toFloat()
            c.drawRect(
                (parent.paddingLeft + insetStart).toFloat(),
                top,
                (parent.width - parent.paddingRight - insetEnd).toFloat(),
                top + width,
                paint,
            )
        }
    }
}
