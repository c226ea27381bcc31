/*
 * Draws a video player block, passing one injected pool of ExoPlayer instances to every player
 * this builder draws.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The pool is held for the builder's lifetime and passed unchanged to each VideoPlayer, so players
 * drawn by the same builder use the same pool.
 */
internal class VideoPlayerBlockViewBuilder(
    private val exoPlayerInstancePool: ExoPlayerInstancePool
) : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // Throws InvalidParameterException when given any other blueprint type.
        val videoPlayerBlockViewBlueprint = blueprint as? VideoPlayerBlockViewBlueprint
            ?: throw InvalidParameterException("VideoPlayerBlockViewBuilder only supports VideoPlayerBlockViewBlueprint.")
        VideoPlayer(
            modifier = modifier,
            blueprint = videoPlayerBlockViewBlueprint,
            exoPlayerInstancePool = exoPlayerInstancePool,
            atomInterface = atomInterface
        )
    }
}
