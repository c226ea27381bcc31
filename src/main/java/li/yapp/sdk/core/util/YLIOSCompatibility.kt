package li.yapp.sdk.core.util

import android.content.Context

/**
 * Sizes in the feeds are laid out for the iOS app's reference screen, 375 points wide: widthRatio
 * is this screen's width in dp over that width.
 */
object YLIOSCompatibility {
    private const val REFERENCE_WIDTH = 375f

    @JvmStatic
    fun widthRatio(context: Context): Float {
        val metrics = context.resources.displayMetrics
        return metrics.widthPixels / metrics.density / REFERENCE_WIDTH
    }
}
