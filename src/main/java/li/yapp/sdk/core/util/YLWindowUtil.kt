package li.yapp.sdk.core.util

import android.content.Context
import li.yapp.sdk.R

/** Window measures: the screen density, and the side padding that content cells add. */
object YLWindowUtil {
    @JvmStatic
    fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    /** The padding (px) added on each side of a cell's content. */
    @JvmStatic
    fun getAdditionalPadding(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.window_additional_padding)
}
