/*
 * Wraps a retry step as a no-argument function. Each invocation hides the fragment's error view
 * and then loads the stored URI as a string.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.net.Uri
import android.webkit.WebView

import li.yapp.sdk.core.presentation.extension.hideErrorView

/**
 * エラービューを非表示にしてURLを読み込む。
 */
class LoadUrlAction(
    private val fragment : YLCustomDetailFragment,
    private val webView : WebView,
    private val url : Uri
) : () -> Unit {
    override fun invoke() {
        fragment.hideErrorView()
        webView.loadUrl(url.toString())
    }
}
