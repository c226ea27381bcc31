/*
 * Bundles a video item's frame, one of five play modes and its placeholder's image shape, using
 * the same Background, Border and Image types as block appearances.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

data class VideoAItemAppearance(
    val background: Background,
    val border: Border,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val videoPlayType: VideoPlayType,
    val placeHolderAppearance: Image,
) {
    enum class VideoPlayType {
        PLAY_ALL_ONCE,
        PLAY_ALL_REPEAT,
        PLAY_ONE_SEQUENTIAL,
        PLAY_ONE_ONCE,
        PLAY_ONE_REPEAT,
    }
}
