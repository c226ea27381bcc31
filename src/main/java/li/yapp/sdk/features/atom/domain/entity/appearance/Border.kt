package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.RectDp

/**
 * Border colour (ARGB) and the width of each side.
 */
data class Border(
    val color: Int,
    val width: RectDp,
)
