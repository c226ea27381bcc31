/*
 * Renders a step-count bar chart with a five-line Y grid, one bar per entry, optional bottom
 * labels, and a popup plus an indicator line over the selected bar. The stateful overload scales
 * values and labels, keeps the measured geometry of the selected bar and the popup in remembered
 * state, and derives a PopupAlign from it. The stateless overload lays everything out in one
 * ConstraintLayout, and its layout callbacks feed measurements back into that state, so the popup
 * settles on a later recomposition. Selection is owned by the caller through selectedIndex and
 * onClicked.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams
import li.yapp.sdk.features.healthcare.presentation.entity.PopupAlign
import li.yapp.sdk.features.introduction.presentation.model.GraphData
import kotlin.math.ceil
import kotlin.math.max

/**
 * When selectedIndex is non-null, it must be a valid index into list, because it is read directly
 * for the popup title and date.
 */
@Composable
fun BarGraph(
    list: List<GraphData> = emptyList(),
    uiParams: GraphParams,
    selectedIndex: Int? = null,
    onClicked: (Int?) -> Unit
) {
    // These values are measured during layout and start as null until the selected bar and the
    // popup are positioned; they are passed unchanged to PopupAlign.getAlign.
    var barRect by remember { mutableStateOf<Rect?>(null) }
    var popupWidth by remember { mutableStateOf<Int?>(null) }
    var barWidth by remember { mutableStateOf<Int?>(null) }
    var graphWidth by remember { mutableStateOf<Int?>(null) }

    // フキダシ表示
    var showPopup by remember { mutableStateOf(true) }

    // 対象となるステップ数の最大数
    val stepsMax = list.maxOfOrNull { it.value } ?: 0
    // 左側のY軸ラベル(steps)
    val steps = max(stepsMax, 4000)
    // The scale unit is in thousands, so the top grid line is stepUnit*4000. A maximum of 9,500
    // gives ceil(2.375)=3 and a top of 12,000, while any maximum up to 4,000 gives 1.
    val stepUnit: Int = ceil(steps.toDouble() / 4000).toInt()
    // There are five labels from top to bottom, e.g. 12,000, 9,000, 6,000, 3,000 and 0 for
    // stepUnit 3. Bar heights are divided by the same stepUnit*4000, so 9,500 fills about 0.79 of
    // a bar. Grouping separators follow the default locale.
    val leftLabelTexts =
        (4 downTo 0).map { String.format("%,d", it * (stepUnit * 1000)) }.toList()
    // 下側のラベル
    val bottomLabelTexts = if (uiParams.showLabel) list.map { it.label } else emptyList()

    // バーの大きさ
    val barList = list.map { it.value.toFloat() / (stepUnit * 4000) }

    // A null align makes the stateless overload hide the popup and give the indicator line zero
    // alpha.
    val align = PopupAlign.getAlign(
        selectedIndex,
        barRect,
        popupWidth,
        barWidth,
        graphWidth,
        showPopup,
    )
    // The extra argument is ignored by the single "%,d" conversion
    val popupTitle = if (selectedIndex != null) String.format(
        "%,d",
        list[selectedIndex].value,
        99999
    ) else {
        ""
    }
    val popupDate = selectedIndex?.let { list[it].date } ?: ""

    // The callbacks write measurements into the remembered state, and each write triggers
    // recomposition, which recomputes align.
    BarGraph(
        uiParams,
        align,
        popupTitle,
        popupDate,
        leftLabelTexts,
        bottomLabelTexts,
        barList,
        selectedIndex,
        { index, layoutCoordinates ->
            // 選択中のバーの位置をフキダシの配置に使う
            if (selectedIndex != null && index == selectedIndex && index in list.indices) {
                // Only the selected bar is recorded, so layout passes of the other bars do not
                // overwrite it. The bounds are relative to the ConstraintLayout, whose width
                // becomes graphWidth (null without parent coordinates).
                barRect = layoutCoordinates.boundsInParent()
                barWidth = layoutCoordinates.size.width
                graphWidth = layoutCoordinates.parentLayoutCoordinates?.size?.width
                showPopup = true
            }
        },
        {
            popupWidth = it
        },
        {
            // Clicking does not change the selection here; the caller must pass the new index back
            // as selectedIndex for the popup to move.
            showPopup = true
            onClicked(it)
        }
    )
}

/**
 * The layout places the popup at the top, then label rows chained downward with a divider under
 * each, an empty baseline box under the last divider, bars resting on that baseline, and bottom
 * labels beneath it.
 */
@Composable
fun BarGraph(
    uiParams: GraphParams,
    align: PopupAlign?,
    popupTitle: String,
    popupDate: String,
    leftLabelTexts: List<String>,
    bottomLabelTexts: List<String>,
    barList: List<Float>,
    selectedBar: Int?,
    onBarPositioned: (Int, LayoutCoordinates) -> Unit,
    onPopupWidth: (Int) -> Unit,
    onBarClick: (Int) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .height(uiParams.height)
            .fillMaxWidth()
    ) {
        val (popupRef, indicatorRef, baseLineRef) = createRefs()
        val leftLabelRefs = Array(leftLabelTexts.size) { createRef() }
        val lineRefs = Array(leftLabelTexts.size) { createRef() }
        val bottomLabelRefs = Array(bottomLabelTexts.size) { createRef() }
        val barRefs = Array(barList.size) { createRef() }

        // 左側のY軸ラベルと目盛り線
        leftLabelTexts.forEachIndexed { index, text ->
            LeftLabel(
                Modifier.constrainAs(leftLabelRefs[index]) {
                    start.linkTo(parent.start)
                    // Each label hangs below the previous one, so the row spacing comes from the
                    // label heights.
                    if (index == 0) {
                        top.linkTo(popupRef.bottom)
                    } else {
                        top.linkTo(leftLabelRefs[index - 1].bottom)
                    }
                },
                text,
            )
            Divider(
                modifier = Modifier
                    .constrainAs(lineRefs[index]) {
                        top.linkTo(leftLabelRefs[index].bottom)
                        start.linkTo(leftLabelRefs[index].end)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .height(1.dp),
                color = Color(0xFFEEEEEE),
            )
        }

        // バーの基準線
        Box(
            modifier = Modifier.constrainAs(baseLineRef) {
                // The baseline sits under the last divider, the 0 line; with no left labels it
                // gets no vertical link.
                lineRefs.getOrNull(leftLabelTexts.lastIndex)?.let { top.linkTo(it.bottom) }
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
        )

        barList.forEachIndexed { index, height ->
            Bar(
                Modifier
                    .constrainAs(barRefs[index]) {
                        // Bars share the baseline as their bottom and are chained start-to-end
                        // across the parent, each with the width fraction 1/size, e.g. about 0.143
                        // for seven bars.
                        bottom.linkTo(baseLineRef.top)
                        if (index == 0) {
                            start.linkTo(parent.start)
                        } else {
                            start.linkTo(barRefs[index - 1].end)
                        }
                        if (index == barList.lastIndex) {
                            end.linkTo(parent.end)
                        } else {
                            end.linkTo(barRefs[index + 1].start)
                        }
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { onBarClick(index) }
                    .onGloballyPositioned { onBarPositioned(index, it) },
                selectedBar != null && index == selectedBar,
                1.0f / barList.size,
                height,
                Color.parse(uiParams.appearance.graph.reachingColor),
                Color.parse(uiParams.appearance.graph.backgroundColor),
            )
        }

        val fontColor = Color.parse(uiParams.appearance.background.fontColor)
        val reachingColor = Color.parse(uiParams.appearance.graph.reachingColor)
        // The second argument, align != null, is the popup's visibility flag. When it is visible
        // and bars exist, the popup spans from the first bar's start to the last bar's end;
        // otherwise it is linked only to the top.
        Popup(
            Modifier
                .constrainAs(popupRef) {
                    top.linkTo(parent.top)
                    if (align != null && barList.isNotEmpty()) {
                        start.linkTo(barRefs.first().start)
                        end.linkTo(barRefs.last().end)
                    }
                }
                .onGloballyPositioned { onPopupWidth(it.size.width) },
            align != null,
            popupTitle,
            popupDate,
            reachingColor,
            fontColor,
        )

        // 選択中のバーを示す線
        Divider(
            modifier = Modifier
                .alpha(if (align == null) 0.0f else 1.0f)
                .constrainAs(indicatorRef) {
                    top.linkTo(popupRef.bottom)
                    // The indicator runs from the popup's bottom to the last divider and is
                    // centred on the selected bar. A null or out-of-range selection leaves it
                    // horizontally unlinked, and the alpha hides it without removing it from the
                    // layout.
                    val barRef = selectedBar?.let { barRefs.getOrNull(it) }
                    if (barRef != null) {
                        start.linkTo(barRef.start)
                        end.linkTo(barRef.end)
                    }
                    lineRefs.lastOrNull()?.let { bottom.linkTo(it.bottom) }
                },
            color = Color.parse(uiParams.appearance.graph.reachingColor),
        )

        // Labels are matched to bars by index, so bottomLabelTexts must not be longer than
        // barList.
        bottomLabelTexts.forEachIndexed { index, text ->
            BottomLabel(
                Modifier.constrainAs(bottomLabelRefs[index]) {
                    top.linkTo(baseLineRef.bottom)
                    start.linkTo(barRefs[index].start)
                    end.linkTo(barRefs[index].end)
                },
                text,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewGraphView() {
    // The preview uses the first seven preview step entries with the first bar selected, and
    // clicks update the local selection.
    val stepArray =
        GraphData.getList(StepsPerDate.getInstancesForPreview(1000, 8000)).take(7)
    val data = HealthData.mock()
    var selectedIndex by remember {
        mutableStateOf<Int?>(0)
    }
    BarGraph(
        list = stepArray,
        uiParams = GraphParams(
            maxStepCount = 10,
            showLabel = true,
            appearance = data.appearance,
        ),
        selectedIndex = selectedIndex,
        onClicked = {
            selectedIndex = it
        }
    )
}
