/*
 * Draws a horizontal gauge in a PointCardLayout.Gauge's height and colours. StatefulGauge animates
 * toward its target and hands each frame's value to StatelessGauge, which only paints the track
 * and the filled part.
 */
package li.yapp.sdk.features.point2.presentation.view.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout

/** A gauge that fills up to [progress] (0 to 1) when shown. */
@Composable
fun StatefulGauge(modifier: Modifier = Modifier, progress: Float, gauge: PointCardLayout.Gauge) {
    // remember keeps one Animatable across recompositions. It starts at 0, so the first display
    // fills up from empty.
    val animated = remember { Animatable(0f) }
    // Keyed on progress: a new value cancels the running animation and continues from the current
    // point over 600 ms. A value of 1.5 animates only to 1.
    LaunchedEffect(progress) {
        animated.animateTo(progress.coerceIn(0f, 1f), tween(durationMillis = 600))
    }
    StatelessGauge(modifier, animated.value, gauge)
}

/** A gauge filled to [progress] (0 to 1), in the gauge's colours, with round ends. */
@Composable
fun StatelessGauge(modifier: Modifier = Modifier, progress: Float, gauge: PointCardLayout.Gauge) {
    Canvas(modifier = modifier.fillMaxWidth().height(gauge.height.dp)) {
        // A radius of half the height gives round ends. For example, a height of 8 dp gives a 4 dp
        // radius on every corner.
        val radius = CornerRadius(size.height / 2, size.height / 2)
        drawRoundRect(color = Color(gauge.backgroundColor), cornerRadius = radius)
        // The filled width is the bar's width times the clamped progress. For example, 300 px at
        // 0.25 fills 75 px, and -0.2 fills none, so no fill is drawn.
        val filled = size.width * progress.coerceIn(0f, 1f)
        if (filled > 0f) {
            drawRoundRect(color = Color(gauge.color), size = Size(filled, size.height), cornerRadius = radius)
        }
    }
}
