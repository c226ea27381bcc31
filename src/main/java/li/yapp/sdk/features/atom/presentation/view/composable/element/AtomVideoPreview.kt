/*
 * Gives a design-time preview of the video placeholder. It uses a 400 × 300 dp box with a 4:3
 * image appearance, a gray colour, no placeholder URI and the overlay shown.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * Preview sample: a video placeholder with its play icon and no image.
 */
@Composable
internal fun AtomVideoPreview() {
    // The 400 × 300 dp box matches the 4:3 ratio given to the image, and Uri.EMPTY means no
    // picture is loaded, so only the colour and the overlay appear.
    AtomVideoPlaceHolder(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NO_IMAGE,
            android.graphics.Color.GRAY,
        ),
        placeHolderUri = Uri.EMPTY,
        showOverlay = true,
    )
}
