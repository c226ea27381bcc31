package li.yapp.sdk.features.healthcare.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel
import li.yapp.sdk.support.HealthCare

/**
 * The health tab: collects the view model's state and hands it to the health UI (the module's
 * UI when enabled, else [HealthScreen]).
 */
@Composable
fun HealthCareScreen(viewModel: HealthCareViewModel, healthCareInterface: HealthCareInterface) {
    val state by viewModel.healthCareState.collectAsState()
    HealthCare.UI(state, healthCareInterface)
}
