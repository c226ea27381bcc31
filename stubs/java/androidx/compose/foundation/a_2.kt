// Stands in for the shrunk name androidx.compose.foundation.a_2: the clickable modifier of Compose
// foundation (ClickableKt), called statically with its compiled default mask; hands on to the real one.
@file:Suppress("ClassName")

package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a_2 {
    /** clickable(enabled, onClick): mask bit 1 leaves enabled at its default (true); label and role stay unset. */
    @JvmStatic
    fun i(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClick = onClick)
}
