// Stands in for the shrunk name androidx.compose.foundation.layout.d_2: the size modifiers of
// Compose foundation (SizeKt), called statically (c also read as a field: fillMaxSize()); each member hands on to the real modifier.
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object d_2 {
    /** fillMaxSize(), the shared modifier SizeKt keeps for it */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxHeight(fraction) */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(dp) */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** heightIn(min, max) with the compiled default mask: bit 1 leaves min, bit 2 leaves max unset. */
    @JvmStatic
    fun e(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
        min = if (mask and 1 != 0) Dp.Unspecified else Dp(min),
        max = if (mask and 2 != 0) Dp.Unspecified else Dp(max),
    )

    /** size(width, height) */
    @JvmStatic
    fun l(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /** width(dp) */
    @JvmStatic
    fun n(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** wrapContentHeight() */
    @JvmStatic
    fun q(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** wrapContentSize() */
    @JvmStatic
    fun t(modifier: Modifier): Modifier = modifier.wrapContentSize()
}
