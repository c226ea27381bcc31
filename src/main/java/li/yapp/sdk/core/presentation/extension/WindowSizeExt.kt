package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.util.Size

/** Runs [block] with the size (pixels) of the activity's window. */
fun Activity.executeWithWindowSize(block: (Size) -> Unit) {
    val bounds = windowManager.currentWindowMetrics.bounds
    block(Size(bounds.width(), bounds.height()))
}
