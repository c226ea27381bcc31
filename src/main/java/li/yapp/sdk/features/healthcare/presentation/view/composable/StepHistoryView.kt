/*
 * Displays a step-count history as a period toggle, a date-range label and a bar graph. Two
 * remembered states drive it: the chosen period, which sets how many trailing entries reach the
 * graph, and the index of the tapped bar, which BarGraph reports back through onClicked. Changing
 * the period clears the selected bar. Two previews render the view with sample data.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.core.presentation.extension.alphaBlending
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams
import li.yapp.sdk.features.introduction.presentation.model.GraphData

@Composable
internal fun StepHistoryView(
    list: List<GraphData>,
    appearance: HealthData.Appearance
) {
    // The view starts on WEEK. remember keeps the period across recompositions but not across
    // configuration changes.
    var period by remember { mutableStateOf(Period.WEEK) }
    // Null means no bar is selected.
    var selectedValue by remember { mutableStateOf<Int?>(null) }
    // Only the most recent entries for the selected period are shown
    val filteredList = list.takeLast(period.value)
    // With no entries the label is an empty string. Otherwise it reads first〜last, using the dates
    // of the first and last shown entries.
    val datePeriod = buildString {
        filteredList.takeIf { it.isNotEmpty() }?.let { list ->
            append(list.first().date)
            append("〜")
            append(list.last().date)
        }
    }

    // The first padding sits outside the background, leaving a 16dp uncoloured gap above it. The
    // second padding insets the content within the coloured area.
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color.parse(appearance.background.color))
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
    ) {
        PeriodSegmentedButtons(
            modifier = Modifier
                .height(40.dp)
                .padding(start = 24.dp, end = 24.dp),
            params = SegmentedButtonsParams(
                selectedButtonColor = Color.parse(appearance.graph.reachingColor).alphaBlending(0.3f),
                selectedFontColor = Color.parse(appearance.graph.reachingColor),
                unselectedFontColor = Color.parse(appearance.background.fontColor)
            ),
            value = period,
            onSelected = {
                period = it
                selectedValue = null
            }
        )

        Text(
            text = datePeriod,
            modifier = Modifier
                .padding(top = 12.dp, bottom = 8.dp)
                .align(Alignment.CenterHorizontally),
            color = Color.parse(appearance.background.fontColor),
            fontSize = 13.sp,
            fontWeight = FontWeight(600),
            lineHeight = 20.sp
        )

        // The ratio is 10 for WEEK and 3 for MONTH. Because the when has no else branch, it must
        // cover every Period.
        val widthRatio = when (period) {
            Period.WEEK -> 10
            Period.MONTH -> 3
        }
        BarGraph(
            list = filteredList,
            uiParams = GraphParams(
                widthRatio = widthRatio.toFloat(),
                shouldChangeFont = period == Period.WEEK,
                appearance = appearance
            ),
            selectedIndex = selectedValue,
            onClicked = { selectedValue = it }
        )
    }
}

@Preview
@Composable
private fun PreviewStepHistoryView_Empty() {
    // Each sample entry is copied with 0 as its first property.
    val input = GraphData
        .getList(StepsPerDate.getInstancesForPreview(1000, 8000))
        .map { it.copy(0) }
    StepHistoryView(
        list = input,
        appearance = HealthData.mock().appearance
    )
}

@Preview
@Composable
private fun PreviewStepHistoryView_Week() {
    // This preview shows the default WEEK period.
    StepHistoryView(
        list = GraphData.getList(
            StepsPerDate.getInstancesForPreview(1000, 8000)
        ),
        appearance = HealthData.mock().appearance
    )
}
