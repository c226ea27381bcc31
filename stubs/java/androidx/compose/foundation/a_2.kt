// Stands in for the shrunk name androidx.compose.foundation.a_2: the clickable modifier of Compose
// foundation (ClickableKt), called statically with its compiled default mask, and the background modifier
// (e: a packed colour and a shape); hands on to the real ones.
@file:Suppress("ClassName")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** clickable(enabled, onClick): mask bit 1 leaves enabled at its default (true); label and role stay unset. */
    @JvmStatic
    fun i(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClick = onClick)

    /** background(color, shape), the colour as its packed value. */
    @JvmStatic
    fun e(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
