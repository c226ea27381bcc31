// Stands in for the shrunk name D0.q_2 as the accessory container preview reads it: h, a colour constant of
// Compose's Color as its packed value (which constant the shrunk name does not tell: here LightGray, a plain
// visible preview background).
@file:Suppress("ClassName")

package D0

import androidx.compose.ui.graphics.Color

object q_2 {
    /** A colour constant (LightGray) as a packed value */
    @JvmField
    val h: Long = Color.LightGray.value.toLong()
}
