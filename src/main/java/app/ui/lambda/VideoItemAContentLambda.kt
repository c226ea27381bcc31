/*
 * Builds the composable content of one video item. A tracked composable lambda reads the player
 * state each time it runs and passes the current player to VideoItemAContent, so filling that
 * state swaps the placeholder for the video. VideoItemAContent sizes the item with one modifier
 * shared by both states and keeps a remembered flag of whether the item has any visible height in
 * the window. Once a player exists, it registers the player with the mediator under the item's
 * index and restarts a play toggle whenever the flag flips. Until a player exists, no registration
 * or toggle happens.
 */
package app.ui.lambda

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.media3.exoplayer.ExoPlayer
import app.bradelio.PlayWhenReadyToggle
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideo
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoPlaceHolder
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator

/**
 * The content of a video item's container: the placeholder until the player is loaded, then the
 * video. The player joins the block's mediator at the item's index, and playback follows whether
 * the item is laid out with a visible area.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun VideoItemAContentLambda(
    blueprint: VideoItemAViewBlueprint,
    player: MutableState<ExoPlayer?>,
    mediator: VideoPlayerMediator,
): Function2<Composer, Int, Unit> = composableLambdaInstance(
    key = 1553026447,
    tracked = true,
    block = @Composable { VideoItemAContent(blueprint, player.value, mediator) },
) as Function2<Composer, Int, Unit>

/**
 * Takes the player as a plain value. The caller's lambda reads the state and runs this again when
 * that state changes.
 */
@Composable
private fun VideoItemAContent(
    blueprint: VideoItemAViewBlueprint,
    player: ExoPlayer?,
    mediator: VideoPlayerMediator,
) {
    val placeHolder = blueprint.appearance.placeHolderAppearance
    // Auto has no fixed shape, so a 16:9 box is reserved instead. This lets the item take its
    // height before any media has loaded.
    val ratio = if (placeHolder.aspectRatio == Ratio.AUTO) Ratio(16f, 9f) else placeHolder.aspectRatio
    // Remembered across recompositions and starting false, so the toggle first runs with false
    // until a layout pass reports visible height.
    var isActive by remember { mutableStateOf(false) }
    // The same modifier goes to both the placeholder and the video. Both therefore fill the same
    // box, and both keep reporting visibility.
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(ratio.widthRatio)
        .onGloballyPositioned { coordinates ->
            val active = coordinates.boundsInWindow().height > 0f
            // Writing only on a change keeps each layout pass from invalidating the state and
            // recomposing the item.
            if (active != isActive) isActive = active
        }
    // Returning here skips the effects below, so nothing joins the mediator or toggles playback
    // until a player is set.
    if (player == null) {
        AtomVideoPlaceHolder(
            modifier = modifier,
            placeHolderAppearance = placeHolder,
            placeHolderUri = blueprint.placeHolderUri,
        )
        return
    }
    // Keyed on the player: a new player instance is added again at the same index. Disposal
    // removes nothing from the mediator.
    DisposableEffect(player) {
        mediator.addPlayer(blueprint.index, player)
        onDispose { }
    }
    // Keyed on isActive: each flip cancels the running toggle and starts a new one that captures
    // the new flag. The cast fits the toggle to LaunchedEffect's block type.
    LaunchedEffect(isActive, block = PlayWhenReadyToggle(mediator, isActive, null) as suspend CoroutineScope.() -> Unit)
    AtomVideo(
        modifier = modifier,
        player = player,
        placeHolderAppearance = placeHolder,
        placeHolderUri = blueprint.placeHolderUri,
    )
}
