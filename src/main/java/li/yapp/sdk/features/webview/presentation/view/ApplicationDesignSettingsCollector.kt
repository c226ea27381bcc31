/*
 * Mirrors each design-settings value that the fragment's use case emits into the fragment's
 * entity. The call suspends until the flow ends or is cancelled.
 */
package li.yapp.sdk.features.webview.presentation.view

class ApplicationDesignSettingsCollector(private val fragment : TabWebViewFragment) {
    suspend fun collect() {
        fragment.applicationDesignSettingsUseCase.observe().collect {
            fragment.applicationDesignSettingsEntity.applicationDesignSettings = it
        }
    }
}
