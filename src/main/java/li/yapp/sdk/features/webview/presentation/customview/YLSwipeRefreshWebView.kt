package li.yapp.sdk.features.webview.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Web view inside a swipe-to-refresh layout.
 */
open class YLSwipeRefreshWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs)
