/*
 * Holds a URL and its form fields, and on save passes them unchanged to the client's autocomplete
 * repository. The call suspends until the repository call returns.
 */
package li.yapp.sdk.features.webview.presentation.view

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField

class WebFormFieldsSaver(
    private val client : YLCustomDetailFragment.BaseWebViewClient,
    private val url : String,
    private val fields : List<WebFormAutoCompleteField>
) {
    /**
     * WebFormAutoCompleteFieldsを保存する。
     */
    suspend fun save() {
        client.webFormAutoCompleteRepository.saveFields(url, fields)
    }
}
