package li.yapp.sdk.features.animationlayout.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel

/** Hands each state of the home view model to the home screen. */
class HomeStateFlowCollector(private val fragment: YLHomeFragment) : FlowCollector<HomeViewModel.State> {
    override suspend fun emit(value: HomeViewModel.State) {
        fragment.showState(value)
    }
}
