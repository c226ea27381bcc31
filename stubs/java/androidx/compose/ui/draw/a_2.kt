// Stands in for the shrunk name androidx.compose.ui.draw.a_2: the alpha modifier of Compose ui
// (AlphaKt), called statically; hands on to the real one.
@file:Suppress("ClassName")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    /** alpha(alpha) */
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
