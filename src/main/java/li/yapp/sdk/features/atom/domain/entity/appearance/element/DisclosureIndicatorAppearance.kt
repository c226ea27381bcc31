package li.yapp.sdk.features.atom.domain.entity.appearance.element

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.dp

/**
 * Where the disclosure indicator sits, its icon (Uri.EMPTY for the bundled arrow), its colour,
 * size and the margin before it.
 */
data class DisclosureIndicatorAppearance(
    val position: Position,
    val iconImageUri: Uri,
    val iconColor: IconColor,
    val iconSize: Dp,
    val contentMargin: Dp,
) {
    enum class Position {
        NONE,
        CONTENTS,
        TEXT_CONTENTS,
    }

    sealed interface IconColor {
        data object Original : IconColor

        data class Tint(val value: Int) : IconColor
    }

    companion object {
        val NONE = DisclosureIndicatorAppearance(
            Position.NONE,
            Uri.EMPTY,
            IconColor.Original,
            0.dp,
            0.dp,
        )
    }
}
