/*
 * Draws one bar: the outer box takes the fraction `width` of the available width and the full
 * height, and a bottom-anchored inner box fills the fraction `height` of it.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun Bar(
    modifier: Modifier,
    active: Boolean,
    width: Float,
    height: Float,
    color: Color,
    backgroundColor: Color,
) {
    Box(
        modifier = modifier
            .fillMaxWidth(width)
            .fillMaxHeight(),
        contentAlignment = Alignment.BottomStart,
    ) {
        // The colour marks the selected bar, and unselected bars show backgroundColor at the same
        // height.
        Box(
            modifier = Modifier
                .fillMaxHeight(height)
                .fillMaxWidth()
                .background(if (active) color else backgroundColor),
        )
    }
}
