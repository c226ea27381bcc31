/*
 * Shows an ExoPlayer video over a placeholder image, fading the image out once the first frame is
 * rendered, fading in a delayed spinner while loading, and adding a tap-to-retry layer on error.
 * AtomVideo keeps three remembered Boolean states. AtomVideoPlayerListener writes them from player
 * callbacks, and AtomVideoContent reads them to choose which layers to show. The listener is added
 * in an effect keyed on the player and removed by AtomVideoPlayerDisposable. The inner PlayerView
 * composable wraps a media3 PlayerView, forwards resume and pause to it, and detaches the player
 * when it leaves the composition. The previews render AtomVideoContent in fixed states, using a
 * black labelled box as content.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * The three flags are remembered without a key, so if a different player is passed in, it starts
 * from the previous flag values until its own callbacks overwrite them.
 */
@Composable
internal fun AtomVideo(
    modifier: Modifier,
    player: ExoPlayer,
    placeHolderAppearance: Image,
    placeHolderUri: Uri
) {
    // Starts false so the placeholder covers the area until the player reports a rendered frame.
    val isFirstFrameRendered = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    val hasError = remember { mutableStateOf(false) }

    // Reading each .value here makes this composable recompose whenever the listener writes a
    // flag. Retry only calls prepare() again on the same player; hasError stays true until the
    // player reports the error as cleared.
    AtomVideoContent(
        modifier = modifier,
        placeHolderAppearance = placeHolderAppearance,
        placeHolderUri = placeHolderUri,
        isFirstFrameRendered = isFirstFrameRendered.value,
        isLoading = isLoading.value,
        hasError = hasError.value,
        content = { PlayerView(Modifier.matchParentSize(), player) },
        onRetry = { player.prepare() }
    )

    // Keyed on the player: when the player changes, Compose runs the previous result's dispose,
    // removing the old listener, before adding a new one.
    DisposableEffect(player) {
        val eventListener = AtomVideoPlayerListener(
            isFirstFrameRendered = isFirstFrameRendered,
            isLoading = isLoading,
            hasError = hasError
        )

        player.addListener(eventListener)

        // The returned result holds this exact listener instance, so dispose removes the one that
        // was added and no other.
        AtomVideoPlayerDisposable(
            player = player,
            playerListener = eventListener
        )
    }
}

/**
 * Stateless layering of four children, where later children draw on top: video, placeholder,
 * spinner, retry layer. For example, isFirstFrameRendered=false with isLoading=true shows the
 * placeholder, and the spinner fades in over it after 500 ms.
 */
@Composable
private fun AtomVideoContent(
    modifier: Modifier,
    placeHolderAppearance: Image,
    placeHolderUri: Uri,
    isFirstFrameRendered: Boolean,
    isLoading: Boolean,
    hasError: Boolean,
    content: @Composable BoxScope.() -> Unit,
    onRetry: () -> Unit
) {
    // Center alignment is what positions the spinner, the only child without matchParentSize.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The player stays laid out but invisible until its first frame is rendered
        Box(modifier = Modifier.matchParentSize().alpha(if (isFirstFrameRendered) 1.0f else 0.0f)) {
            // Hiding by alpha instead of conditional composition keeps content in the composition,
            // so its PlayerView and effects are not disposed each time the flag flips.
            content()
        }
        // hasError is passed through to AtomImage, so the placeholder can react to playback errors
        // before any frame exists.
        AnimatedVisibility(
            visible = !isFirstFrameRendered,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            AtomImage(placeHolderAppearance, placeHolderUri, hasError)
        }
        // The enter fade is delayed by 500 ms, so a load that ends sooner reverses the animation
        // before the spinner becomes visible.
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(tween(delayMillis = 500)),
            exit = fadeOut()
        ) {
            CircularProgressIndicator()
        }
        // Requiring !isLoading hides the retry layer as soon as a retry starts loading, which
        // stops repeated taps from calling prepare() during the load.
        AnimatedVisibility(
            visible = hasError && !isLoading,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // A transparent box that only captures taps over the whole area.
            Box(modifier = Modifier.fillMaxSize().clickable(onClick = onRetry))
        }
    }
}

/**
 * Inside this function, PlayerView(context, null) resolves to the media3 view constructor, because
 * its arguments don't match this composable's (Modifier, ExoPlayer) signature.
 */
@Composable
private fun PlayerView(modifier: Modifier, player: ExoPlayer) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember has no key, so the view and its player are fixed at first composition; a later
    // player argument is not assigned to this view.
    val view = remember {
        PlayerView(context, null).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Without the controller, the view shows no playback controls. RESIZE_MODE_FIT keeps
            // the video's aspect ratio inside the bounds, e.g. a 16:9 video in a 400×300 box is
            // drawn at 400×225.
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            this.player = player
        }
    }

    // When the view leaves the composition, the player is detached from it so it no longer renders
    // into this view.
    DisposableEffect(view) {
        PlayerViewDisposable(view)
    }

    // Forwards only ON_RESUME and ON_PAUSE to the view; every other event is ignored.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> view.onResume()
                Lifecycle.Event.ON_PAUSE -> view.onPause()
                else -> {}
            }
        }
        // Adding an observer to an already resumed lifecycle replays the events up to the current
        // state, so view.onResume() runs right away in that case.
        lifecycleOwner.lifecycle.addObserver(observer)

        PlayerViewLifecycleDisposable(
            lifecycleOwner = lifecycleOwner,
            observer = observer
        )
    }

    // The factory returns the remembered instance rather than building a new view, so the effects
    // above act on the same view that is shown.
    AndroidView(factory = { view }, modifier = modifier)
}

/**
 * Each preview fixes one combination of the three flags in a 400×300 box with a 4:3 placeholder,
 * and the function name states which combination.
 */
@Preview
@Composable
private fun PreviewAtomVideoLoaded() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            android.graphics.Color.GRAY
        ),
        placeHolderUri = Uri.parse("http://media.example/image.jpg"),
        isFirstFrameRendered = true,
        isLoading = false,
        hasError = false,
        content = { VideoContentForPreview() },
        onRetry = {}
    )
}

@Preview
@Composable
private fun PreviewAtomVideoLoadedError() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(
            0.3f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            android.graphics.Color.GRAY
        ),
        placeHolderUri = Uri.parse("http://media.example/image.jpg"),
        isFirstFrameRendered = true,
        isLoading = false,
        hasError = true,
        content = { VideoContentForPreview() },
        onRetry = {}
    )
}

@Preview
@Composable
private fun PreviewAtomVideoLoadedLoadingProgress() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            android.graphics.Color.GRAY
        ),
        placeHolderUri = Uri.parse("http://media.example/image.jpg"),
        isFirstFrameRendered = true,
        isLoading = true,
        hasError = false,
        content = { VideoContentForPreview() },
        onRetry = {}
    )
}

@Preview
@Composable
private fun PreviewAtomVideoUnloaded() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            android.graphics.Color.GRAY
        ),
        placeHolderUri = Uri.parse("http://media.example/image.jpg"),
        isFirstFrameRendered = false,
        isLoading = false,
        hasError = false,
        content = { VideoContentForPreview() },
        onRetry = {}
    )
}

@Preview
@Composable
private fun PreviewAtomVideoUnloadedError() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            android.graphics.Color.GRAY
        ),
        placeHolderUri = Uri.parse("http://media.example/image.jpg"),
        isFirstFrameRendered = false,
        isLoading = false,
        hasError = true,
        content = { VideoContentForPreview() },
        onRetry = {}
    )
}

@Preview
@Composable
private fun PreviewAtomVideoUnloadedLodingProgress() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            android.graphics.Color.GRAY
        ),
        placeHolderUri = Uri.parse("http://media.example/image.jpg"),
        isFirstFrameRendered = false,
        isLoading = true,
        hasError = false,
        content = { VideoContentForPreview() },
        onRetry = {}
    )
}

/**
 * Declared on BoxScope so it can use matchParentSize and fill the video layer, drawing white
 * centered text on black.
 */
@Composable
private fun BoxScope.VideoContentForPreview() {
    Box(
        modifier = Modifier.matchParentSize().background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "動画",
            color = Color.White,
            fontSize = 30.sp,
            textAlign = TextAlign.Center
        )
    }
}
