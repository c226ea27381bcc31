/*
 * Draws an atom's disclosure arrow, using a remote icon when the appearance gives a non-empty URI
 * and a bundled arrow drawable otherwise, then sizes and tints it from the appearance.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import image.rememberImagePainter
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

@Composable
internal fun DisclosureIndicator(
    modifier: Modifier,
    appearance: DisclosureIndicatorAppearance
) {
    // Holds the icon URI being shown; keying remember on the appearance URI resets it for a new
    // appearance, and the painter callback may overwrite it.
    val iconState: MutableState<Uri> = remember(key1 = appearance.iconImageUri) {
        mutableStateOf(
            value = appearance.iconImageUri,
            policy = structuralEqualityPolicy()
        )
    }
    // Recreates the painter whenever the displayed icon changes.
    val painter: Painter = key(iconState.value) {
        // Uri.EMPTY means no custom icon, so the bundled arrow is drawn, as in the preview below.
        if (iconState.value != Uri.EMPTY) {
            // The callback is remembered per state object so the painter gets a stable lambda;
            // writing to iconState changes the key above and rebuilds the painter.
            rememberImagePainter(
                data = appearance.iconImageUri,
                onSetIcon = remember(key1 = iconState) { { iconState.value = it } },
                imageLoader = null
            )
        } else {
            painterResource(id = R.drawable.ic_arrow_right_atom)
        }
    }

    // The width adds contentMargin to iconSize and the start padding takes it back, so size 20
    // with margin 8 gives a 28-wide box holding a 20-wide icon; Original maps to
    // Color.Unspecified, so the image keeps its own colours.
    Icon(
        painter = painter,
        contentDescription = "Disclosure Indicator",
        modifier = modifier.width(appearance.iconSize.plus(appearance.contentMargin).composeDp)
            .height(appearance.iconSize.composeDp).padding(start = appearance.contentMargin.composeDp),
        tint = when (appearance.iconColor) {
            is DisclosureIndicatorAppearance.IconColor.Original -> Color.Unspecified
            is DisclosureIndicatorAppearance.IconColor.Tint -> Color(appearance.iconColor.value)
        }
    )
}

@Composable
internal fun PreviewDisclosureIndicator() {
    DisclosureIndicator(
        modifier = Modifier,
        appearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(-65536),
            200.dp,
            20.dp,
        )
    )
}
