// Stands in for the shrunk name k1.a_2: Compose ui-unit's Constraints value class as the main space's
// measure reads it, whose members Java cannot call by their real names: the packed value of a boxed
// Constraints (a), maxWidth (h) and maxHeight (g).
@file:Suppress("ClassName")

package k1

import androidx.compose.ui.unit.Constraints

object a_2 {
    /** The packed value of a Constraints that a lambda received boxed. */
    @JvmStatic
    @JvmName("a")
    fun a(boxed: Any): Constraints = boxed as Constraints

    /** Constraints.maxWidth */
    @JvmStatic
    @JvmName("h")
    fun h(constraints: Constraints): Int = constraints.maxWidth

    /** Constraints.maxHeight */
    @JvmStatic
    @JvmName("g")
    fun g(constraints: Constraints): Int = constraints.maxHeight
}
