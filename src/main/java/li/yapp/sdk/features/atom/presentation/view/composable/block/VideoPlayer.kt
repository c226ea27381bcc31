/*
 * Shows a video block. A player is taken from the shared ExoPlayerInstancePool for the blueprint's
 * URI and repeat flag, drawn by VideoPlayerContent inside AtomContainer, and set to play only
 * while the hosting lifecycle is resumed. The player sits in a MutableState that a LaunchedEffect
 * fills and a DisposableEffect on the same keys empties and returns to the pool. The state can
 * therefore be null both before a load finishes and after a key change.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
internal fun VideoPlayer(
    modifier: Modifier,
    blueprint: VideoPlayerBlockViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface,
) {
    val player by rememberExoPlayer(
        videoUri = blueprint.videoUri,
        repeat = blueprint.appearance.videoRepeatEnabled,
        exoPlayerInstancePool = exoPlayerInstancePool,
    )

    AtomContainer(
        modifier = modifier,
        background = blueprint.appearance.background,
        border = blueprint.appearance.border,
        margin = blueprint.appearance.margin,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        shadow = blueprint.appearance.elevation,
        verticalAlignment = VerticalAlignment.Top
    ) {
        // player is a delegated local, so the lambda reads the current state each time a lifecycle
        // event fires; while the state is null, the event is simply skipped.
        VideoPlayerContent(
            modifier = Modifier.onActiveChanged { isActive -> player?.playWhenReady = isActive },
            player = player,
            blueprint = blueprint
        )
    }
}

// Loads a player for the video and hands it back to the pool when the keys change or the block leaves the composition.
@Composable
private fun rememberExoPlayer(
    videoUri: Uri,
    repeat: Boolean,
    exoPlayerInstancePool: ExoPlayerInstancePool,
): MutableState<ExoPlayer?> {
    // This is not keyed, so the state survives a change of URI or repeat. It is cleared when the
    // old player is released and holds null until the new load assigns a replacement.
    val player = remember { mutableStateOf<ExoPlayer?>(null) }

    val context = LocalContext.current
    // The effect is keyed on both values, so a new URI or a toggled repeat flag starts a fresh
    // load.
    LaunchedEffect(videoUri, repeat) {
        player.value = VideoPlayerLoader(
            insPool = exoPlayerInstancePool,
            context = context,
            url = videoUri,
            repeat = repeat,
        )
    }
    // This uses the same keys as the load, so release and load are paired for each URI and repeat
    // value.
    DisposableEffect(videoUri, repeat) {
        onDispose {
            player.value?.let { exoPlayerInstancePool.release(it) }
            // Clearing the state stops the lifecycle callback and the content from touching a
            // player that now belongs to the pool.
            player.value = null
        }
    }
    return player
}

// Reports whether the hosting lifecycle is resumed.
private fun Modifier.onActiveChanged(onChanged: (Boolean) -> Unit): Modifier = composed {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onChanged(true)
                Lifecycle.Event.ON_PAUSE -> onChanged(false)
                else -> Unit
            }
        }
        // A LifecycleRegistry replays events up to its current state to a new observer, so a block
        // added while the host is already resumed gets ON_RESUME at once.
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    Modifier
}
