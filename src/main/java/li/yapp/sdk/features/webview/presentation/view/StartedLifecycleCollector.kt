/*
 * Binds the four detail-screen flow collectors to the tab fragment's lifecycle, so their state is
 * only mirrored while the fragment is STARTED.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.launch

/**
 * ライフサイクルがSTARTEDの間、詳細画面の各Flowを監視する。
 */
class StartedLifecycleCollector(private val fragment : TabWebViewFragment) {
    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each collector suspends for as long as its flow lasts, so separate launches let all
            // four run side by side instead of one blocking the next.
            launch { GoBackFlowCollector(fragment).collect() }
            launch { GoForwardFlowCollector(fragment).collect() }
            launch { ProgressFlowCollector(fragment).collect() }
            launch { VisibleProgressBarFlowCollector(fragment).collect() }
        }
    }
}
