/*
 * Reads the tangerine state and the displayed permissions in the calling coroutine, then passes
 * both to setupPermissions.
 */
package li.yapp.sdk.core.presentation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun fetchPermissions(scope: CoroutineScope, activity: YLMainActivity) {
    val isTangerineEnabled = activity.tangerineModule.isTangerineEnabled(activity)
    val displayedPermissions = activity.viewModel.fetchDisplayedPermissions()
    // Setup runs on Main, and launch returns at once, so this function does not wait for setup to
    // finish.
    scope.launch(Dispatchers.Main) {
        setupPermissions(activity, displayedPermissions, isTangerineEnabled)
    }
}
