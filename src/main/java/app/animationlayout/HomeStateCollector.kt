/*
 * Collects the view model's state flow, handing each value to a collector bound to this fragment.
 */
package app.animationlayout

import li.yapp.sdk.features.animationlayout.presentation.view.HomeStateFlowCollector
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment

internal suspend fun YLHomeFragment.homeStateCollector() {
    viewModel.state.collect(HomeStateFlowCollector(this))
}
