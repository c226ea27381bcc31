/*
 * Collects reload errors from the view model, passing each to a collector built with 2 and this
 * fragment.
 */
package app.animationlayout

import T0.ReloadSnackBarFlowCollector
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment

internal suspend fun YLHomeFragment.reloadSnackBarCollector() {
    viewModel.reloadSnackBarError.collect(ReloadSnackBarFlowCollector(2, this))
}
