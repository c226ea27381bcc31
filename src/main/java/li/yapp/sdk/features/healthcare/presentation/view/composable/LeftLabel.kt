/*
 * Same grey 10 sp style as the bottom label, but padded 4 dp at its end so it keeps a gap from
 * whatever the caller places after it.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.sp

/**
 * Y axis label of the step graph.
 */
@Composable
fun LeftLabel(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier.padding(end = 4.dp),
        color = Color(0xFF999999),
        fontSize = 10.sp,
    )
}
