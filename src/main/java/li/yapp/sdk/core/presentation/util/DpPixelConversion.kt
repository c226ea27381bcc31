package li.yapp.sdk.core.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** The size in pixels of [dp] on the current screen. */
@Composable
@ReadOnlyComposable
fun convertDpToPixel(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

/** The size in pixels of this Dp on the current screen. */
@Composable
@ReadOnlyComposable
@JvmName("convertDpToPixelExt")
fun Dp.convertDpToPixel(): Float = convertDpToPixel(this)

/** The size in Dp of [px] pixels on the current screen. */
@Composable
@ReadOnlyComposable
fun convertPixelToDp(px: Float): Dp = with(LocalDensity.current) { px.toDp() }

/** The size in Dp of [px] pixels on the current screen. */
@Composable
@ReadOnlyComposable
fun convertPixelToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }
