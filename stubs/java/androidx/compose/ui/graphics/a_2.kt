// Stands in for the shrunk name androidx.compose.ui.graphics.a_2: Compose's Color(Int) (ColorKt), as b, the
// packed colour of an ARGB int; and as c, the boxing of a packed colour into a Color (Color.box-impl,
// which Java cannot call by its name), as the shop card's route button passes its colours.
@file:JvmName("a_2")

package androidx.compose.ui.graphics

fun b(color: Int): Long = Color(color).value.toLong()

fun c(value: Long): Color? = Color(value.toULong())
