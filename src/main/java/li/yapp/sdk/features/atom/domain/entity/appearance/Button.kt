/*
 * A button's frame, text and icon placement. LayoutMapper's button() builds one for button and
 * title-button blocks, always with the icon hidden at END.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

data class Button(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val iconMargin: Dp,
    val text: Text,
    val fillWidth: Boolean,
    val iconHidden: Boolean,
    val iconPosition: IconPosition,
    val alignment: HorizontalAlignment,
) {
    enum class IconPosition {
        START,
        END,
    }
}
