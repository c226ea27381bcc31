/*
 * Draws the e-book reader from the view model's state: a thin progress bar while loading, the
 * reader scaffold once loaded, and an error screen with retry and close actions on failure. The
 * screen collects the view model's state flow and cache-error flow, and sends state changes,
 * orientation and screen width back to the view model through effects. A cache error is shown in a
 * snackbar and then acknowledged. The snackbar host state is created above the state switch, so
 * the same instance is handed to the loaded Scaffold.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenCloseButton
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

@Composable
internal fun BookReaderScreen(readerViewModel: BookReaderViewModel, finish: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        val state by readerViewModel.state.collectAsState()
        val configuration = LocalConfiguration.current
        val orientation = configuration.orientation
        // Thumbnails are shown only in landscape orientation.
        val thumbnailVisible by remember {
            derivedStateOf { orientation == Configuration.ORIENTATION_LANDSCAPE }
        }
        // Screen width is converted from dp to pixels and truncated to an Int before it is sent to
        // the view model.
        val screenWidth = convertDpToPixel(configuration.screenWidthDp.dp).toInt()
        val settings = LocalApplicationDesignSettings.current
        val snackbarHostState = remember { SnackbarHostState() }
        val context: Context = LocalContext.current
        val showCacheError: ErrorType? by readerViewModel.showCacheError.collectAsState(initial = null)

        // Informs the user when the cached book could not be used
        LaunchedEffect(showCacheError) {
            // The effect restarts whenever the collected value changes, and null means there is
            // nothing to show. showSnackbar suspends until the snackbar is dismissed, so
            // onCacheErrorShown runs only after the message is gone. It never runs if a new value
            // cancels the effect first.
            val errorType = showCacheError ?: return@LaunchedEffect
            snackbarHostState.showSnackbar(context.getString(errorType.messageResId))
            readerViewModel.onCacheErrorShown()
        }
        // The effect restarts for every state that is not equal to the previous one, including the
        // first state collected.
        LaunchedEffect(state) {
            readerViewModel.onStateChanged(state)
        }
        // The effect runs on first composition and again whenever either the thumbnail flag or the
        // pixel width changes.
        LaunchedEffect(thumbnailVisible, screenWidth) {
            readerViewModel.updateScreenSettings(thumbnailVisible, screenWidth)
        }

        when (val s = state) {
            is BookReaderViewModel.State.Loading -> {
                // Progress is treated as a percentage. For example, 45 becomes 0.45, and the bar
                // animates toward that fraction instead of jumping.
                val progress by animateFloatAsState(
                    targetValue = s.progress.toFloat() / 100,
                    label = "progress"
                )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.4f))
                ) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                    ) {
                        // Keeps a minimal visible bar even at the start of loading
                        Box(
                            modifier = Modifier
                                .height(4.dp)
                                .fillMaxWidth(maxOf(progress, 0.1f))
                                .background(Color(settings.navigationBar.backButtonColor))
                        )
                    }
                }
            }
            is BookReaderViewModel.State.Loaded -> {
                // The initial page comes from lastSavedPosition only when this is first composed.
                // Afterwards the saved value survives recreation, and later Loaded states do not
                // reset it.
                val currentPage = rememberSaveable { mutableIntStateOf(s.lastSavedPosition) }
                val coroutineScope = rememberCoroutineScope()
                // The Scaffold's content padding is ignored. The Scaffold is used here to host the
                // shared snackbar.
                Scaffold(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.4f)),
                    snackbarHost = { SnackbarHost(snackbarHostState) }
                ) { _ ->
                    BookReaderScaffoldContent(
                        s,
                        readerViewModel,
                        currentPage,
                        thumbnailVisible,
                        coroutineScope,
                        finish
                    )
                }
            }
            is BookReaderViewModel.State.Error -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    // fromErrorType picks the action for this error, choosing between retrying
                    // through the view model and finishing the screen.
                    ErrorScreen(
                        Modifier.fillMaxSize(),
                        s.error,
                        ErrorActionType.fromErrorType(
                            s.error,
                            { readerViewModel.retry() },
                            finish
                        )
                    )
                    // The close button is declared after the error screen inside the Box, so it is
                    // drawn on top of it.
                    ErrorScreenCloseButton(
                        onClick = { finish() }
                    )
                }
            }
            else -> {}
        }
    }
}
