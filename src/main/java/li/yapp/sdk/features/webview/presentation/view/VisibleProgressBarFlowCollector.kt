/*
 * Copies each progress-bar visibility value from the detail fragment into the tab's visibility
 * flag. It returns at once when there is no detail fragment or no flow.
 */
package li.yapp.sdk.features.webview.presentation.view

class VisibleProgressBarFlowCollector(private val fragment : TabWebViewFragment) {
    suspend fun collect() {
        fragment.detailFragment?.visibleProgressBarFlow?.collect {
            fragment.isProgressVisibleValue.set(it)
        } ?: return
    }
}
