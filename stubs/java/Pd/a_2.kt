// Stands in for the shrunk name Pd.a_2, a composable lambda of the app not in the first commit: the
// health screen's content inside its theme (app.compose.ComposeLambda kind 25), the fragment being
// the screen's HealthCareInterface.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package Pd

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import li.yapp.sdk.features.healthcare.presentation.view.HealthCareScreen
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment

class a_2(private val fragment: HealthConnectFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ((@Composable { HealthCareScreen(fragment.viewModel, fragment) }) as (Composer, Int) -> Unit)(composer, changed)
    }
}
