/*
 * Feeds the detail fragment's go-back states into the back-button flag. It returns at once when
 * there is no detail fragment or no flow.
 */
package li.yapp.sdk.features.webview.presentation.view

class GoBackFlowCollector(private val fragment : TabWebViewFragment) {
    suspend fun collect() {
        fragment.detailFragment?.enableGoBackFlow?.collect {
            fragment.isBackButtonEnabled.set(it)
        } ?: return
    }
}
