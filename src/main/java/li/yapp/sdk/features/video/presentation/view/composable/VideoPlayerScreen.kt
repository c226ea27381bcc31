package li.yapp.sdk.features.video.presentation.view.composable

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.video.composables.AnimatedLoadingIndicator
import app.video.composables.DefaultStateFactory
import app.video.composables.VideoPlayerEffect
import app.video.composables.VideoPlayerPlaybackAction
import app.video.composables.VideoPlayerToggleAction
import li.yapp.sdk.R

/** What the player tells the screen's owner: its playback state changed, or it failed. */
sealed interface VideoPlayerEvent {
    data class StateChanged(val playbackState: Int) : VideoPlayerEvent
    data class Error(val error: PlaybackException) : VideoPlayerEvent
}

/**
 * Plays uri in a player of its own (released when the screen leaves), with a loading indicator
 * while it buffers and the screen's error when it fails; playback pauses when the screen stops
 * and goes on when it starts again if it was playing.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun VideoPlayerScreen(modifier: Modifier, uri: Uri, playWhenReady: Boolean, onEvent: (VideoPlayerEvent) -> Unit) {
    val context = LocalContext.current
    val player = remember { ExoPlayer.Builder(context).build() }
    val wasPlaying = rememberSaveable(init = DefaultStateFactory.FALSE_STATE as () -> MutableState<Boolean>)
    val error = remember(calculation = DefaultStateFactory.NULL_STATE as () -> MutableState<PlaybackException?>)
    val isLoading = remember { mutableStateOf(true) }
    DisposableEffect(player, uri, effect = VideoPlayerEffect(player, uri, playWhenReady, onEvent, isLoading, error, wasPlaying) as DisposableEffectScope.() -> DisposableEffectResult)
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, player) {
        val start = VideoPlayerToggleAction(player, wasPlaying, 0)
        val stop = VideoPlayerToggleAction(player, wasPlaying, 1)
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> start.invoke()
                Lifecycle.Event.ON_STOP -> stop.invoke()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    Box(modifier) {
        VideoPlayer(Modifier.fillMaxSize(), player, controls = error.value == null)
        AnimatedVisibility(visible = isLoading.value && error.value == null, modifier = Modifier.align(Alignment.Center)) {
            AnimatedLoadingIndicator.instance.invoke(this, currentComposer, 0)
        }
        if (error.value != null) {
            BasicText(stringResource(R.string.router_error_video_unavailable), Modifier.align(Alignment.Center), style = TextStyle(color = Color.White))
        }
    }
}

/**
 * The player's view; its surface pauses and resumes with the screen. Without [controls] (a failed
 * player) it shows none, so that the screen's error reads on its own.
 */
@Composable
fun VideoPlayer(modifier: Modifier, player: Player, controls: Boolean = true) {
    val context = LocalContext.current
    val playerView = remember { PlayerView(context) }
    val wasPlaying = remember { mutableStateOf(false) }
    AndroidView(factory = { playerView.also { it.player = player } }, modifier = modifier, update = { it.useController = controls })
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, playerView) {
        val resume = VideoPlayerPlaybackAction(playerView, wasPlaying, 0)
        val pause = VideoPlayerPlaybackAction(playerView, wasPlaying, 1)
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> resume.invoke()
                Lifecycle.Event.ON_PAUSE -> pause.invoke()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/** Tells the screen what the player does: buffering shows the indicator, a failure the error. */
class VideoPlayerListener(
    private val player: Player,
    private val onEvent: (VideoPlayerEvent) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val error: MutableState<PlaybackException?>,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        isLoading.value = player.playbackState == Player.STATE_BUFFERING
        onEvent(VideoPlayerEvent.StateChanged(playbackState))
    }

    override fun onPlayerError(error: PlaybackException) {
        this.error.value = error
        onEvent(VideoPlayerEvent.Error(error))
    }
}

/** Run when the screen leaves: the error goes and the player is released. */
class VideoPlayerDisposal(private val player: Player, private val error: MutableState<PlaybackException?>) : DisposableEffectResult {
    override fun dispose() {
        error.value = null
        player.release()
    }
}
