/*
 * Covers all available space with the theme's loading-screen background and centers a
 * LoadingIndicator in it. The indicator's size comes from the given LoadingScreenType, while the
 * animation always uses the bundled loading-screen resource.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieCompositionSpec
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors

@Composable
fun LoadingScreen(
    type: LoadingScreenType
) {
    // Read from the composition local, so the color follows whichever colors the surrounding theme
    // provides.
    val loadingScreenBackground = LocalYappliColors.current.loadingScreenBackground
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(loadingScreenBackground, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // Passes Color.Unspecified as the tint rather than a theme color.
        LoadingIndicator(
            spec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
            color = Color.Unspecified,
            size = type.indicatorSize
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Previews the FullScreen screen type.
    LoadingScreen(LoadingScreenType.FullScreen)
}
