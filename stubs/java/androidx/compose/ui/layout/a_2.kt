// Stands in for the shrunk name androidx.compose.ui.layout.a_2: the onGloballyPositioned modifier of
// Compose ui, called statically; hands on to the real one.
@file:Suppress("ClassName")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    /** onGloballyPositioned(onGloballyPositioned) */
    @JvmStatic
    fun k(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned)
}
