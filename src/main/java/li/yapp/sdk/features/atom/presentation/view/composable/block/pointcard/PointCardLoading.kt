/*
 * Draws a placeholder card while point card data loads: a full-width box in the placeholder color
 * with rounded corners.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import li.yapp.sdk.R

@Composable
internal fun PointCardLoading(modifier: Modifier) {
    // The aspect ratio makes the height the width divided by 1.6, so 320dp wide gives 200dp tall.
    // The Int corner value is a percent of the shorter side, giving 16dp there.
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .aspectRatio(1.6f)
            .background(
                colorResource(R.color.atom_point_card_placeholder_color),
                shape = RoundedCornerShape(8)
            )
    )
}
