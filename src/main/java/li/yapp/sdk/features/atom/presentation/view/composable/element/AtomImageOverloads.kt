package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/**
 * A placeholder image filling its parent. While the video has failed the image stays as it is;
 * the caller lays a retry target over it.
 */
@Composable
internal fun AtomImage(appearance: Image, uri: Uri, hasError: Boolean) {
    AtomImage(modifier = Modifier.fillMaxSize(), uri = uri, appearance = appearance)
}

/**
 * An image with overlay drawn over it in a centred row. The overlay receives a modifier for its
 * own content, the image URI and the appearance.
 */
@Composable
internal fun AtomImage(
    modifier: Modifier,
    imageStr: Uri,
    imageAppearance: Image,
    overlay: @Composable RowScope.(Modifier, Uri, Image) -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        AtomImage(modifier = Modifier.matchParentSize(), uri = imageStr, appearance = imageAppearance)
        Row(
            modifier = Modifier.matchParentSize(),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        ) {
            overlay(Modifier, imageStr, imageAppearance)
        }
    }
}
