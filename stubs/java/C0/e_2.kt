// Stands in for the shrunk name C0.e_2: Compose ui-geometry's RoundRect, built from its edges and
// its four corner radii as packed CornerRadius values (a), which Java cannot build by its real
// constructor.
@file:Suppress("ClassName")

package C0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

object e_2 {
    @JvmStatic
    fun a(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): RoundRect =
        RoundRect(left, top, right, bottom, corner(topLeft), corner(topRight), corner(bottomRight), corner(bottomLeft))

    private fun corner(packed: Long) = CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
