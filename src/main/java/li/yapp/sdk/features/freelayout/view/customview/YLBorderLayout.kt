package li.yapp.sdk.features.freelayout.view.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Frame layout that draws a border around its content.
 */
open class YLBorderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    companion object {
        /** Redraws the layout's border after a layout pass. */
        @JvmStatic
        fun updateBorder(layout: YLBorderLayout) {
            layout.invalidate()
        }
    }
}
