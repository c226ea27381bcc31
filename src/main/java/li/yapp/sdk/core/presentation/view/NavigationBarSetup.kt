/*
 * Reads the first button list the main activity's view model emits, passes it to the caller's
 * builder on the given layout, and installs the built view as the navigation bar.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.domain.usecase.GetNavigationBarStateUseCase

internal suspend fun setupNavigationBar(
    activity: YLMainActivity,
    layout: FrameLayout,
    build: FrameLayout.(List<GetNavigationBarStateUseCase.ButtonEntity>) -> View?
) {
    val buttons = activity.viewModel.navigationBarButtons.first()
    val naviView = build(
        layout,
        buttons
    )

    // A null view from the builder resets the bar instead of replacing it.
    if (naviView == null) {
        activity.resetNavigationBar()
    } else {
        activity.replaceNavigationBar(naviView)
    }
}
