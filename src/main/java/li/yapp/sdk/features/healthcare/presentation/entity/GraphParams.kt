package li.yapp.sdk.features.healthcare.presentation.entity

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.healthcare.domain.entity.HealthData

/**
 * Drawing parameters of the step bar graph.
 *
 * @param widthRatio ratio of bar width to gap (10 for a week, 3 for a month)
 * @param shouldChangeFont whether the labels use the larger week font
 * @param maxStepCount the step count the axis is scaled for
 * @param showLabel whether the date labels under the bars are shown
 */
data class GraphParams(
    val appearance: HealthData.Appearance,
    val widthRatio: Float = 1f,
    val shouldChangeFont: Boolean = false,
    val maxStepCount: Int = 0,
    val showLabel: Boolean = true,
    val height: Dp = 240.dp,
    val edgePadding: Dp = 8.dp,
    val barPadding: Dp = 8.dp,
)
