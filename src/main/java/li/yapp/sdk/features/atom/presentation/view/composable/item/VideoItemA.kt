/*
 * Shows a video block inside an AtomContainer styled from the blueprint's appearance. One
 * remembered MutableState slot for an ExoPlayer is shared by the loader effect, the dispose
 * handler and the content lambda. When the blueprint changes, LaunchedEffect passes that slot, the
 * pool and the context to VideoPlayerLoader, and the DisposableEffect on the same key gives the
 * held player back through VideoItemADisposable. The container gets a click handler only when the
 * blueprint's action is not Action.EMPTY.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import app.bradelio.AtomCardActionLambda
import app.bradelio.VideoPlayerLoader
import app.ui.lambda.VideoItemAContentLambda
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.core.domain.util.RectDp

@Composable
fun VideoItemA(
    modifier: Modifier,
    blueprint: VideoItemAViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface,
) {
    val mediator = VideoPlayerMediator.instanceForBlock(block = blueprint.block)
    // This is written on every recomposition, so the mediator follows the current blueprint's play
    // type.
    mediator.videoPlayType = blueprint.appearance.videoPlayType

    // The slot starts null, and remember keeps the same state object across recompositions so
    // every user reads the same player.
    val player : MutableState<ExoPlayer?> = remember { mutableStateOf(null) }
    val context: Context = LocalContext.current

    LaunchedEffect(blueprint) {
        VideoPlayerLoader(blueprint, exoPlayerInstancePool, context, player)
    }

    // This is keyed on blueprint like the LaunchedEffect, so a new blueprint or leaving
    // composition runs the previous result's dispose.
    DisposableEffect(blueprint) {
        VideoItemADisposable(player, exoPlayerInstancePool, mediator)
    }

    AtomContainer(
        modifier = modifier,
        backgroundColor = blueprint.appearance.background,
        contentAlignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = RectDp.EMPTY,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation,
        onClick =
        blueprint.action.takeIf { it != Action.EMPTY }?.let {
            AtomCardActionLambda(atomInterface, it, blueprint)
        },
        onContent = VideoItemAContentLambda(blueprint, player, mediator)
    )
}

// Reports whether the element is currently laid out with a visible area.
private fun Modifier.onActiveChanged(onActiveChanged: (Boolean) -> Unit): Modifier =
    composed {
        // isActive starts false, so a first layout with zero height reports nothing.
        var isActive by remember { mutableStateOf(false) }
        onGloballyPositioned { coordinates ->
            val active = coordinates.boundsInWindow().height > 0f
            // The callback fires only on a transition. For example, a height change from 0 to 120
            // reports true once, and later layouts at 120 stay silent.
            if (active != isActive) {
                isActive = active
                onActiveChanged(active)
            }
        }
    }
