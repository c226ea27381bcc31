/*
 * Shows a video's placeholder image through AtomImage with the given appearance and URI, and when
 * showOverlay is true draws a white play icon in AtomImage's overlay slot.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

@Composable
internal fun AtomVideoPlaceHolder(
    modifier: Modifier,
    placeHolderAppearance: Image,
    placeHolderUri: Uri,
    showOverlay: Boolean = false
) = AtomImage(
    modifier = modifier,
    imageStr = placeHolderUri,
    imageAppearance = placeHolderAppearance,
    overlay = { imageModifier, _, _ ->
        if (showOverlay) {
            // The icon reuses the modifier that AtomImage hands to the overlay and is centred
            // vertically; it has no content description, so accessibility services skip it.
            Icon(
                modifier = imageModifier.then(Modifier.align(Alignment.CenterVertically)),
                imageVector = Icons.Default.PlayArrow,
                contentDescription = null,
                tint = Color.White,
            )
        }
    }
)
