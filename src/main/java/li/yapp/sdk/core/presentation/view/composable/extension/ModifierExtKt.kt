/*
 * Two Modifier helpers: one appends one of two modifier chains depending on a flag, and the other
 * gives a fixed-size, translucent circular background.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

/**
 * 指定した条件の場合というだけで、
 * Modifierにチェーンされ得る Modifierを指定するための
 * Modifierのexfun.
 */
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier = { this }
): Modifier {
    return if (condition) {
        // The chosen lambda runs on a fresh Modifier, and its result is appended after the
        // receiver with then. The branch therefore builds only its own elements, and the default
        // ifFalse appends nothing.
        then(ifTrue(Modifier))
    } else {
        then(ifFalse(Modifier))
    }
}

/**
 * 座布団(円形の背景)
 */
@Composable
fun Modifier.zabuton(
    alpha: Float,
    size: Dp = 44.dp,
    backgroundColor: Color = colorResource(id = R.color.zabuton_base_background_color)
): Modifier {
    // Clipping to CircleShape before drawing the background cuts the rectangular fill into a
    // circle. The alpha argument replaces the color's own alpha rather than scaling it.
    return this.size(size)
        .clip(CircleShape)
        .background(
            color = backgroundColor.copy(alpha = alpha),
            shape = RectangleShape
        )
}
