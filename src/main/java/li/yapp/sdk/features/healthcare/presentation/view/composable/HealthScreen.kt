/*
 * Renders the health tab from a LoadingState: a centred spinner, the loaded view built from
 * ViewData, or an error message with a reload button. HealthScreen only picks the branch.
 * HealthCareView stacks the target ring, the optional incentive block and the step history in one
 * scrolling column, and IncentiveView draws the reward card. Every user action leaves through
 * HealthCareInterface (ring tap, incentive button, error reload), so this file keeps no state of
 * its own.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.entity.HealthCareErrorType
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState
import li.yapp.sdk.features.introduction.presentation.model.GraphData

/**
 * Loading indicator, the loaded tab (step ring, incentive, history) or the error with a retry.
 */
@Composable
fun HealthScreen(loadingState: LoadingState, healthCareInterface: HealthCareInterface) {
    when (loadingState) {
        is LoadingState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }

        is LoadingState.Loaded -> with(loadingState.viewData) {
            // The arguments are positional, so the ViewData getters must stay in parameter order:
            // currentStep to stepCount, targetStep to targetSteps, progress to gaugeRatio and
            // steps to history. A missing appearance falls back to a default-constructed
            // HealthData.Appearance.
            HealthCareView(
                currentStep,
                targetStep,
                appearance ?: HealthData.Appearance(),
                graphTitle,
                progress,
                incentive,
                steps,
                healthCareInterface,
            )
        }

        is LoadingState.Error -> Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(
                    id = when (loadingState.errorType) {
                        HealthCareErrorType.ApiQuotaExceeded -> R.string.healthcare_error_api_quota_exceeded
                        HealthCareErrorType.Other -> R.string.healthcare_error_other
                    }
                ),
                fontSize = 14.sp,
            )
            Button(
                modifier = Modifier.padding(top = 16.dp),
                onClick = { healthCareInterface.onErrorActionClick() },
            ) {
                Text(text = stringResource(id = R.string.healthcare_error_reload))
            }
        }
    }
}

/**
 * The loaded tab: today's ring (a tap goes to [healthCareInterface]), the incentive block and
 * the step history. [graphTitle] names the data ("title:id") and is not shown.
 */
@Composable
fun HealthCareView(
    stepCount: Int,
    targetSteps: Int,
    appearance: HealthData.Appearance,
    graphTitle: String,
    gaugeRatio: Float,
    incentive: HealthData.Incentive?,
    history: List<GraphData>,
    healthCareInterface: HealthCareInterface,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        // The clickable modifier makes the whole ring a single tap target that calls
        // targetStepViewClicked. gaugeRatio is passed on as it is, with no clamping here.
        TargetStepView(
            modifier = Modifier.clickable { healthCareInterface.targetStepViewClicked() },
            currentStep = stepCount,
            targetStep = targetSteps,
            appearance = appearance,
            progress = gaugeRatio,
        )
        // Without an incentive no card is drawn, and the column goes straight from the ring to the
        // history.
        incentive?.let { IncentiveView(it, healthCareInterface) }
        StepHistoryView(list = history, appearance = appearance)
    }
}

/**
 * Reward block: title, body and a button that opens the incentive link.
 */
@Composable
fun IncentiveView(incentive: HealthData.Incentive, healthCareInterface: HealthCareInterface) {
    // The first padding sits outside the white rounded background and gives a 16 dp gap above the
    // card. The second sits inside it and insets the content.
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An empty title or body is skipped rather than drawn as an empty Text, so its spacing is
        // skipped too.
        if (incentive.title.isNotEmpty()) {
            Text(text = incentive.title, fontSize = 16.sp, fontWeight = FontWeight(600))
        }
        if (incentive.body.isNotEmpty()) {
            Text(text = incentive.body, modifier = Modifier.padding(top = 8.dp), fontSize = 14.sp)
        }
        val button = incentive.button
        val link = incentive.link
        // The button needs both a button and a link; if either is null, nothing is shown. Copying
        // them to locals lets the compiler treat both as non-null inside the block.
        if (button != null && link != null) {
            // The colours come from the button's colour strings through the parse extension. A tap
            // passes the link and the button label to incentiveAction.
            Button(
                modifier = Modifier.padding(top = 12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.parse(button.color),
                    contentColor = Color.parse(button.labelColor),
                ),
                onClick = { healthCareInterface.incentiveAction(link, button.label) },
            ) {
                Text(text = button.label)
            }
        }
    }
}
