package li.yapp.sdk.core.domain.util

import androidx.compose.ui.unit.dp as composeDpOf

/**
 * A length in density-independent pixels, kept apart from Compose's Dp so entities stay free of UI
 * types. The static members carry the names the compiled Java callers use.
 */
data class Dp(val value: Float) : Comparable<Dp> {

    val composeDp: androidx.compose.ui.unit.Dp
        get() = value.composeDpOf

    operator fun plus(other: Dp): Dp = Dp(value + other.value)

    operator fun minus(other: Dp): Dp = Dp(value - other.value)

    override fun compareTo(other: Dp): Int = value.compareTo(other.value)

    companion object {
        @JvmStatic
        @JvmName("getComposeDp_D9Ej5fM")
        fun composeDpOf(dp: Dp): androidx.compose.ui.unit.Dp = dp.composeDp

        @JvmStatic
        @JvmName("plus_j6x2Ah0")
        fun plusOf(a: Dp, b: Dp): Dp = a + b

        @JvmStatic
        @JvmName("compareTo_BSQWtXQ_2")
        fun compareOf(a: Dp, b: Dp): Int = a.compareTo(b)
    }
}

val Int.dp: Dp get() = Dp(toFloat())

val Float.dp: Dp get() = Dp(this)

val Double.dp: Dp get() = Dp(toFloat())
