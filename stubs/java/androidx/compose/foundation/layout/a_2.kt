// Stands in for the shrunk name androidx.compose.foundation.layout.a_2: the padding modifier of
// Compose foundation (PaddingKt), called statically with its compiled default mask, aspectRatio (f) and its Spacer (c);
// hands on to the real ones.
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a_2 {
    /** padding(start, top, end, bottom) in dp; mask bits 1, 2, 4, 8 leave start, top, end, bottom at 0. */
    @JvmStatic
    fun r(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = Dp(if (mask and 1 != 0) 0f else start),
            top = Dp(if (mask and 2 != 0) 0f else top),
            end = Dp(if (mask and 4 != 0) 0f else end),
            bottom = Dp(if (mask and 8 != 0) 0f else bottom),
        )

    /** aspectRatio(ratio) */
    @JvmStatic
    fun f(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** Spacer(modifier), as a composable lambda the Java caller's composer runs. */
    private val spacer: @Composable (Modifier) -> Unit = { Spacer(it) }

    /** Spacer(modifier) in the caller's composition. */
    @JvmStatic
    fun c(modifier: Modifier, composer: Composer) {
        // A composable lambda of one parameter is a Function3 (modifier, composer, changed) at run time;
        // a Kotlin cast to the function type would check a smaller arity, so the plain JVM type is taken.
        javaFunction3<(Modifier, Composer, Int) -> Unit>(spacer).invoke(modifier, composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> javaFunction3(function: Any): T = function as T
}
