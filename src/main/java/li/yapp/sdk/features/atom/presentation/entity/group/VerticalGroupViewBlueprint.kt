package li.yapp.sdk.features.atom.presentation.entity.group

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * A group whose blocks stand one below the other inside the group's frame (margin, border,
 * padding, rounded corners); the main space lays out each block as an item of its own.
 */
data class VerticalGroupViewBlueprint(
    val blocks: List<ViewBlueprint>,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    @get:JvmName("getCornerRadius_La96OBg") val cornerRadius: Dp,
    @get:JvmName("getElevation_La96OBg") val elevation: Dp,
) : GroupViewBlueprint
