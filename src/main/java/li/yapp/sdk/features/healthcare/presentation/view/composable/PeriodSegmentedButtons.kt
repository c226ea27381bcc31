/*
 * A row of toggle boxes, one per Period entry in declaration order, so WEEK comes before MONTH.
 * The caller owns the selection: value decides which box is filled, and onSelected reports taps.
 * Nothing changes on screen until the caller passes a new value.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import app.presentation.ViewActionLambda
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Colours of the period buttons.
 */
data class SegmentedButtonsParams(
    val selectedButtonColor: Color,
    val selectedFontColor: Color,
    val unselectedFontColor: Color,
)

/**
 * One button per [Period]; the selected one is filled.
 */
@Composable
fun PeriodSegmentedButtons(
    modifier: Modifier,
    params: SegmentedButtonsParams,
    value: Period,
    onSelected: (Period) -> Unit,
) {
    Row(modifier = modifier.fillMaxWidth()) {
        // Each box has weight 1f, so the boxes share the row width equally. Adding a Period entry
        // adds a box with no other change here.
        Period.entries.forEach { period ->
            val selected = period == value
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(
                        if (selected) params.selectedButtonColor else Color.Transparent,
                        RoundedCornerShape(20.dp),
                    )
                    // ViewActionLambda kind 12: hands the period to onSelected.
                    .clickable(onClick = ViewActionLambda(12, onSelected, period) as () -> Unit),
                contentAlignment = Alignment.Center,
            ) {
                // The label is the day count itself, so WEEK shows 7 and MONTH shows 30.
                Text(
                    text = period.value.toString(),
                    color = if (selected) params.selectedFontColor else params.unselectedFontColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight(600),
                )
            }
        }
    }
}
