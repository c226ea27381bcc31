package li.yapp.sdk.core.util

import android.content.Context

/** Screen measures. */
object YLWindowUtil {
    /** Pixels per dp of the screen. */
    fun getDensity(context: Context): Float = context.resources.displayMetrics.density
}
