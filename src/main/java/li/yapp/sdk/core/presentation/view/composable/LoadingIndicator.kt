/*
 * Draws a looping Lottie loading animation in a single tint color at a fixed size chosen from
 * LoadingIndicatorSize. The composition is loaded from the given spec, and a color filter built
 * from the color is attached through dynamic properties. Both are then handed to LottieAnimation
 * together with the caller's modifier.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import li.yapp.sdk.R

@Composable
@JvmName("LoadingIndicator_cf5BqRc")
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    spec: LottieCompositionSpec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
    color: Color,
    size: LoadingIndicatorSize
) {
    // The value stays null until the composition has loaded, so nothing is drawn before then.
    val composition = rememberLottieComposition(spec = spec).value
    // Tints every layer of the animation with the given color.
    val lottieDynamicProperty = rememberLottieDynamicProperty(
        property = LottieProperty.COLOR_FILTER,
        value = PorterDuffColorFilter(
            color.toArgb(),
            PorterDuff.Mode.SRC_ATOP
        ),
        keyPath = *arrayOf("**")
    )
    // Wraps the single color filter property so LottieAnimation can apply it to the keyed layers.
    val dynamicProperties = rememberLottieDynamicProperties(
        lottieDynamicProperty
    )
    // The size from LoadingIndicatorSize is chained after the caller's modifier; for example,
    // ScreenWithNavigationBar yields a 36.dp square.
    LottieAnimation(
        composition = composition,
        modifier = modifier.size(size.size),
        iterations = LottieConstants.IterateForever,
        dynamicProperties = dynamicProperties
    )
}

/**
 * Shows the default animation tinted black at the FullScreen size of 56.dp.
 */
@Preview
@Composable
private fun Preview() {
    LoadingIndicator(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
        color = Color.Black,
        size = LoadingIndicatorSize.FullScreen
    )
}
