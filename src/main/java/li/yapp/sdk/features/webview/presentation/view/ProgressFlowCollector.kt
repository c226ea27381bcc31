/*
 * Copies each progress value from the detail fragment's flow into the tab's progress field. It
 * returns at once when there is no detail fragment or no flow.
 */
package li.yapp.sdk.features.webview.presentation.view

class ProgressFlowCollector(private val fragment : TabWebViewFragment) {
    suspend fun collect() {
        fragment.detailFragment?.progressFlow?.collect {
            fragment.progressValue.set(it)
        } ?: return
    }
}
