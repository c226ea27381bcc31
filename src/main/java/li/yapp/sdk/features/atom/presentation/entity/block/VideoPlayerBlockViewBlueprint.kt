/*
 * Holds everything needed to draw a video block: videoUri is what plays and placeHolderUri is what
 * is shown first.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/**
 * A video block: the video, its placeholder image and the frame around it.
 */
data class VideoPlayerBlockViewBlueprint(
    val videoUri: Uri,
    val placeHolderUri: Uri,
    val appearance: Appearance,
) : BlockViewBlueprint {
    /**
     * Playback repeat and the placeholder's image look sit here beside the frame values.
     */
    data class Appearance(
        val background: Background,
        val border: Border,
        val margin: RectDp,
        val padding: RectDp,
        val cornerRadius: Dp,
        val elevation: Dp,
        val videoRepeatEnabled: Boolean,
        val placeHolderAppearance: Image,
    )
}
