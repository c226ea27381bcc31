/*
 * Draws a frame shape: the area of an outer rounded rectangle with an inner rounded rectangle cut
 * out of it. The inner corners are shrunk by the gap around them so the band keeps an even look.
 * Each rectangle defaults to stretching from its top-left offset to the bottom-right of the draw
 * area. Both outlines are built as Paths, subtracted with a Difference operation, and drawn with
 * the given paint options.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import kotlin.math.max

/**
 * 外側の角丸矩形から内側の角丸矩形をくり抜いた形を描画する
 *
 * @param color 描画する色
 */
@Suppress("LocalVariableName")
fun DrawScope.drawDoubleRoundRect(
    color: Color,
    outerTopLeft: Offset = Offset.Zero,
    outerSize: Size = Size(
        width = this.size.width - outerTopLeft.x,
        height = this.size.height - outerTopLeft.y
    ),
    outerCornerRadius: CornerRadius = CornerRadius.Zero,
    innerTopLeft: Offset = Offset.Zero,
    innerSize: Size = Size(
        width = this.size.width - innerTopLeft.x,
        height = this.size.height - innerTopLeft.y
    ),
    innerCornerRadius: CornerRadius? = null,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode
) {
    val outerPath = Path().apply {
        val rect = Rect(offset = outerTopLeft, size = outerSize)
        addRoundRect(RoundRect(rect = rect, cornerRadius = outerCornerRadius))
    }

    val innerPath = Path().apply {
        // 外側との間隔に応じて、内側の各角の半径を小さくする
        val L1 = outerSize.width + outerTopLeft.x - (innerTopLeft.x + innerSize.width)
        // L1 is the gap from the inner rectangle's right edge to the outer one's right edge, and
        // L2 is the same gap at the bottom. The left and top gaps are taken as innerTopLeft
        // itself, so they are measured from the draw origin.
        val L2 = outerSize.height + outerTopLeft.y - (innerTopLeft.y + innerSize.height)
        // The reduction for each corner is the mean of the two gaps that meet there: top-left uses
        // the left and top gaps, grad_y uses top and right, grad_w uses right and bottom, and
        // grad_h uses left and bottom.
        val grad_x = ((innerTopLeft.x) + (innerTopLeft.y)) / 2f
        val grad_y = ((innerTopLeft.y) + (L1)) / 2f
        val grad_w = (L1 + L2) / 2f
        val grad_h = ((innerTopLeft.x) + (L2)) / 2f

        val rect = Rect(offset = innerTopLeft, size = innerSize)
        // Each radius is clamped at 0, so a gap wider than the outer radius gives a square corner.
        // For example, with an outer radius of 20 and an inner top-left of (4, 8), grad_x is 6 and
        // r0 is 14; a gap of 30 would give 0 instead of -10.
        val r0 = CornerRadius(
            x = max(outerCornerRadius.x - grad_x, 0f),
            y = max(outerCornerRadius.y - grad_x, 0f)
        )
        val r1 = CornerRadius(
            x = max(outerCornerRadius.x - grad_y, 0f),
            y = max(outerCornerRadius.y - grad_y, 0f)
        )
        val r2 = CornerRadius(
            x = max(outerCornerRadius.x - grad_w, 0f),
            y = max(outerCornerRadius.y - grad_w, 0f)
        )
        val r3 = CornerRadius(
            x = max(outerCornerRadius.x - grad_h, 0f),
            y = max(outerCornerRadius.y - grad_h, 0f)
        )
        addRoundRect(
            RoundRect(
                rect = rect,
                topLeft = r0,
                topRight = r1,
                bottomRight = r2,
                bottomLeft = r3
            )
        )
    }
    // With the Fill style this paints only the band between the two outlines. The remaining
    // arguments are passed by position in drawPath's parameter order.
    drawPath(
        Path.combine(PathOperation.Difference, outerPath, innerPath),
        color, alpha, style, colorFilter, blendMode
    )
}
