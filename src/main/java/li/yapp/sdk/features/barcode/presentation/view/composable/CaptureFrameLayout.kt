package li.yapp.sdk.features.barcode.presentation.view.composable

import android.util.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Where the square capture frame sits: [topOffset] from the top, [startOffset] and [endOffset]
 * from the sides of a screen of [size] pixels.
 */
data class CaptureFrameLayout(
    val topOffset: Dp,
    val startOffset: Dp,
    val endOffset: Dp,
    val size: Size,
) {
    /** Side of the square frame: the screen width less both offsets. */
    fun getContentHeight(density: Density): Dp = with(density) {
        (size.width.toDp() - startOffset - endOffset).coerceAtLeast(0.dp)
    }
}
