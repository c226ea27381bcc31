/*
 * Feeds the detail fragment's go-forward states into the forward-button flag. It returns at once
 * when there is no detail fragment or no flow.
 */
package li.yapp.sdk.features.webview.presentation.view

class GoForwardFlowCollector(private val fragment : TabWebViewFragment) {
    suspend fun collect() {
        fragment.detailFragment?.enableGoForwardFlow?.collect {
            fragment.isForwardButtonEnabled.set(it)
        } ?: return
    }
}
