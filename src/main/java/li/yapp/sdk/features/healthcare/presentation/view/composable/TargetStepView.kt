/*
 * Draws a daily step card: a circular ring showing progress toward a step goal, with the animated
 * step count centred inside it and a row stating the daily target below. The caller supplies
 * progress separately from the two step counts, so the ring and the number are not checked against
 * each other. Colours are parsed from the appearance strings, and a progress of exactly 1.0f
 * switches the ring and marker to the achievement colour. Two previews render the card, one from
 * preview view data and one in the completed state.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.alphaBlending
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData

/**
 * Progress is expected in the 0..1 range used by CircularProgressIndicator, and only the exact
 * value 1.0f counts as reached.
 */
@Composable
fun TargetStepView(
    modifier: Modifier = Modifier,
    currentStep: Int,
    targetStep: Int,
    appearance: HealthData.Appearance,
    progress: Float,
) {
    val reachingColor = Color.parse(appearance.graph.reachingColor)
    // The comparison is exact, so 0.9999f still uses the reaching colour. Callers must clamp or
    // round to 1.0f for the achieved look.
    val achievedColor = if (progress == 1.0f) Color.parse(appearance.graph.achievementColor) else reachingColor
    val fontColor = Color.parse(appearance.background.fontColor)
    // On first composition animate*AsState starts at the target value, so the 3000 ms tween runs
    // only when progress changes on a later recomposition.
    val progressAnimate by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(3000),
        label = "progress",
    )
    // The count animates in step with the ring over the same 3000 ms, so the text counts up from
    // the previous value, for example from 1000 to 4000.
    val stepAnimate by animateIntAsState(
        targetValue = currentStep,
        animationSpec = tween(3000),
        label = "step",
    )

    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .background(Color.parse(appearance.background.color), shape = RoundedCornerShape(8.dp))
            .padding(top = 24.dp, bottom = 24.dp)
    ) {
        // The three refs tie the layout together: the text column is centred on the ring, and the
        // target row is placed under it.
        val (indicator, target, steps) = createRefs()

        CircularProgressIndicator(
            progress = progressAnimate,
            modifier = Modifier
                .constrainAs(indicator) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }
                .size(240.dp),
            color = achievedColor,
            strokeWidth = 20.dp,
            backgroundColor = Color.parse(appearance.graph.backgroundColor),
            strokeCap = StrokeCap.Round,
        )

        Column(
            modifier = Modifier.constrainAs(steps) {
                // Centring the column on the ring keeps the count visually inside the 240 dp
                // circle, whatever the text height.
                centerTo(indicator)
            },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.healthcare_today),
                color = fontColor,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                lineHeight = 21.sp,
            )

            // The "%,d" format adds locale grouping separators, so 12345 shows as "12,345" in an
            // English locale.
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = "%,d".format(stepAnimate),
                color = fontColor,
                fontSize = 48.sp,
                fontWeight = FontWeight(500),
                letterSpacing = 0.48.sp,
                lineHeight = 43.sp,
            )

            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(id = R.string.healthcare_steps),
                color = fontColor,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                lineHeight = 21.sp,
            )

            // Marker under the step count, depending on whether the target is reached
            AnimatedVisibility(visible = progress == 1.0f) {
                // The completed marker paints fontColor, then insets 1 dp and paints achievedColor
                // over it, which gives the 48×4 dp bar a thin outline.
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(width = 48.dp, height = 4.dp)
                        .background(fontColor, RoundedCornerShape(2.dp))
                        .padding(1.dp)
                        .background(achievedColor, RoundedCornerShape(2.dp))
                )
            }
            // This is the complement of the condition above, so exactly one marker is targeted at
            // a time. During a change, one bar fades out while the other fades in.
            AnimatedVisibility(visible = progress != 1.0f) {
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(width = 48.dp, height = 4.dp)
                        .background(achievedColor, RoundedCornerShape(2.dp))
                )
            }
        }

        Row(
            modifier = Modifier
                .padding(top = 24.dp)
                .constrainAs(target) {
                    top.linkTo(indicator.bottom)
                    centerHorizontallyTo(parent)
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The target label chip is left out entirely when the font colour is fully
            // transparent. This also removes its tinted background, not just the text.
            if (fontColor.alpha > 0.0f) {
                Text(
                    stringResource(id = R.string.healthcare_target_steps),
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .background(
                            Color.parse(appearance.graph.reachingColor).alphaBlending(0.3f),
                            RoundedCornerShape(12.dp),
                        )
                        .padding(12.dp, 4.dp, 12.dp, 4.dp),
                    color = fontColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center,
                    lineHeight = 17.sp,
                )
            }

            // The resource string is used as a format pattern with targetStep as its argument, so
            // it must contain a matching placeholder.
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = stringResource(id = R.string.healthcare_steps_day).format(targetStep),
                color = fontColor,
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                lineHeight = 24.sp,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewTargetStepView() {
    // Uses the shared preview instance. The !! makes the preview fail if that instance has no
    // appearance.
    val viewData = ViewData.getInstanceForPreview()
    TargetStepView(
        currentStep = viewData.currentStep,
        targetStep = viewData.targetStep,
        appearance = viewData.appearance!!,
        progress = viewData.progress,
    )
}

@Preview
@Composable
private fun PreviewTargetStepViewCompleted() {
    // A current step count far above the target, with progress fixed at 1.0f, shows the reached
    // state: achievement colour and outlined marker.
    TargetStepView(
        currentStep = 99999,
        targetStep = 3500,
        appearance = HealthData.mock().appearance,
        progress = 1.0f,
    )
}
