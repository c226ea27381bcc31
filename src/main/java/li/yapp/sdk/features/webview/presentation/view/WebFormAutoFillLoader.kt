/*
 * Fills saved form values into the page open in a WebView. Fields stored for the URL are narrowed
 * to the requested keys and encoded. Each one is then injected through a javascript: URL that sets
 * the input element with a matching name.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.util.Base64
import android.webkit.WebView

import java.net.URLEncoder

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField

class WebFormAutoFillLoader(
    private val client : YLCustomDetailFragment.BaseWebViewClient,
    private val url : String,
    private val keys : List<String>,
    private val webView : WebView
) {

    /**
     * A field is kept only when some requested key equals its itemKey and that key is non-empty.
     * Repeated fields each produce their own injection.
     */
    suspend fun load() {
        client.webFormAutoCompleteRepository.loadFields(url).filter { f ->
            keys.find { it == f.itemKey }.let { !it.isNullOrEmpty() }
        }.map { f ->
            val escapedKey = vf.b_2.a(f.itemKey)
            // Double quotes in the key become \" so the name attribute selector stays intact. The
            // value is URL-encoded with + turned into %20, so decodeURIComponent restores spaces.
            // Both are Base64-encoded so they fit inside single-quoted JS strings and are read
            // back with atob. An empty result from either drops the field.
            WebFormAutoCompleteField(
                itemKey = Base64.encodeToString(
                    escapedKey.replace(Regex("\""), "\\\\\"").toByteArray(),
                    Base64.DEFAULT
                ),
                value = Base64.encodeToString(
                    URLEncoder.encode(f.value, "UTF-8").replace(Regex("\\+"), "%20").toByteArray(),
                    Base64.DEFAULT
                )
            )
        }.filter { f -> f.itemKey.isNotEmpty() && f.value.isNotEmpty() }.forEach { f ->
            // 保存済みの値を同名のinput要素に入力する
            webView.loadUrl("""
                        javascript:(function(){
                            var key = atob('${f.itemKey}');
                            var data = decodeURIComponent(atob('${f.value}'));
                            var el = document.querySelector('input[name="'+key+'"]');
                            if(el) {
                                el.value = data;
                            }
                        })();
                        """
            )
        }
    }
}
