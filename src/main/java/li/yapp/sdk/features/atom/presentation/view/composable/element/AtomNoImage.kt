/*
 * Draws the fallback placeholder for a missing image: a full-width box in the given background
 * colour, sized by the aspect ratio, with the no-image icon centred.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Ratio

@Composable
fun AtomNoImage(modifier: Modifier = Modifier, background: Color, aspectRatio: Ratio) {
    // fillMaxWidth comes before aspectRatio, so the height is derived from the available width.
    Box(modifier = modifier
        .fillMaxWidth()
        .background(background)
        .aspectRatio(aspectRatio.widthRatio),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_atom_no_image),
            contentDescription = null,
            contentScale = ContentScale.Inside
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Previews a white 4:3 placeholder.
    AtomNoImage(
        background = Color.White,
        aspectRatio = Ratio(4f, 3f)
    )
}
