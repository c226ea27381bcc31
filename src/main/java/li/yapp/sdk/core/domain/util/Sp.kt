package li.yapp.sdk.core.domain.util

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp as composeSpOf

/**
 * A text size in scale-independent pixels, kept apart from Compose's TextUnit.
 */
data class Sp(val value: Float) {
    val composeSp: TextUnit
        get() = value.composeSpOf
}

val Int.sp: Sp get() = Sp(toFloat())

val Float.sp: Sp get() = Sp(this)

val Double.sp: Sp get() = Sp(toFloat())
