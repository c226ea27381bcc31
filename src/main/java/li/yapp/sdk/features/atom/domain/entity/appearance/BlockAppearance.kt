package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/** How a block is drawn: its text, frame and the alignment of its content. */
data class BlockAppearance(
    val text: Text,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val alignment: HorizontalAlignment,
)
