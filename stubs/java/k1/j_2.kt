// Stands in for the shrunk name k1.j_2: Compose ui-unit's IntSize value class as the decompiled
// size callbacks read it, whose packed value Java cannot read by its real name (unbox-impl): the
// packed value of an IntSize that a lambda received boxed (a).
@file:Suppress("ClassName")

package k1

import androidx.compose.ui.unit.IntSize

object j_2 {
    /** The packed value (width in the high, height in the low 32 bits) of a boxed IntSize. */
    @JvmStatic
    @JvmName("a")
    fun a(boxed: Any): IntSize = boxed as IntSize
}
