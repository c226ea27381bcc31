package li.yapp.sdk.core.presentation.view.util.binding

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

/** Binding adapter: the relative margins (px) that are given; the others stay. */
fun setMarginsRelative2(view: View, start: Int?, top: Int?, end: Int?, bottom: Int?) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    start?.let { params.marginStart = it }
    top?.let { params.topMargin = it }
    end?.let { params.marginEnd = it }
    bottom?.let { params.bottomMargin = it }
    view.layoutParams = params
}

/** Binding adapter: the view's gravity in a LinearLayout or FrameLayout parent. */
fun setLayoutGravity(view: View, gravity: Int) {
    when (val params = view.layoutParams) {
        is LinearLayout.LayoutParams -> params.gravity = gravity
        is FrameLayout.LayoutParams -> params.gravity = gravity
        else -> return
    }
    view.requestLayout()
}

/** Binding adapter: the start margin (px), and the other margins where given. */
fun setMargin(view: View, start: Int, top: Int?, end: Int?, bottom: Int?) {
    setMarginsRelative2(view, start, top, end, bottom)
}

/** Binding adapter: the view's height (px). */
fun setHeight(view: View, height: Int) {
    val params = view.layoutParams ?: return
    params.height = height
    view.layoutParams = params
}

/** Binding adapter: the listener of the view's focus changes. */
fun setFocusChanedListener(view: View, listener: View.OnFocusChangeListener?) {
    view.onFocusChangeListener = listener
}
