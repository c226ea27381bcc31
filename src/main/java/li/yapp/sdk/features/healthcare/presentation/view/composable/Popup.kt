/*
 * Draws a rounded balloon with a bold count above a small date, both in fontColor on color. Both
 * arrive as ready-made strings, with no formatting here; the caller's modifier sets its position.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Balloon over the selected bar with its step count and date; laid out but invisible when not
 * [active], so the graph keeps its height.
 */
@Composable
fun Popup(
    modifier: Modifier,
    active: Boolean,
    count: String,
    date: String,
    color: Color,
    fontColor: Color,
) {
    Column(
        modifier = modifier
            .alpha(if (active) 1f else 0f)
            .background(color, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = count, color = fontColor, fontSize = 16.sp, fontWeight = FontWeight(600))
        Text(text = date, color = fontColor, fontSize = 10.sp)
    }
}
