/*
 * Picks the frame size for a video block and draws either its placeholder or its player inside
 * that frame. The ratio comes from the placeholder appearance, with AUTO mapped to 16:9, and both
 * branches get the same sized modifier. Because of that, the frame keeps its size when the player
 * arrives after loading.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideo
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoPlaceHolder

/**
 * The video of a video block at the placeholder's ratio; the placeholder alone until a player is
 * loaded.
 */
@Composable
internal fun VideoPlayerContent(
    modifier: Modifier,
    player: ExoPlayer?,
    blueprint: VideoPlayerBlockViewBlueprint,
) {
    // The placeholder appearance sets both the frame ratio and the look of the placeholder in
    // either branch.
    val placeHolder = blueprint.appearance.placeHolderAppearance
    // AUTO has no fixed ratio of its own, so a 16:9 frame is used; any other ratio, such as 4:3,
    // is used as given.
    val ratio = if (placeHolder.aspectRatio == Ratio.AUTO) Ratio(16f, 9f) else placeHolder.aspectRatio
    // Compose's aspectRatio reads the value as width over height; at full width the height
    // follows, so a 360 dp wide frame at 16:9 is 202.5 dp tall.
    val sized = modifier.fillMaxWidth().aspectRatio(ratio.widthRatio)
    // The player is null until one has been loaded, for example when the URL is empty or the pool
    // gives none.
    if (player == null) {
        // Only the placeholder is drawn, sized to the same frame the video will use.
        AtomVideoPlaceHolder(
            modifier = sized,
            placeHolderAppearance = placeHolder,
            placeHolderUri = blueprint.placeHolderUri,
        )
    } else {
        // The player is drawn, and the placeholder appearance and URI are passed along as well.
        AtomVideo(
            modifier = sized,
            player = player,
            placeHolderAppearance = placeHolder,
            placeHolderUri = blueprint.placeHolderUri,
        )
    }
}
