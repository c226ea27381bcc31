/*
 * Wraps the web view settings request so that a thrown exception comes back as a failed Result.
 */
package li.yapp.sdk.features.webview.data

import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.model.api.YLService

class WebViewRepository(private val apiService: YLService) {
    suspend fun fetchSettingsJSON(apiUrl: String): Result<YLCustomDetailJSON> = runCatching {
        apiService.requestWebViewSettings(apiUrl)
    }
}
