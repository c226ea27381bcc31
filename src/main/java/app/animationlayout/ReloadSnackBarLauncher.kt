/*
 * Runs reload-error collection only while the fragment is at least started, restarting it each
 * time it returns there.
 */
package app.animationlayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment

internal suspend fun YLHomeFragment.reloadSnackBarLauncher() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        reloadSnackBarCollector()
    }
}
