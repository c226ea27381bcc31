package li.yapp.sdk.features.webview.presentation.view

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.databinding.FragmentCustomDetailBinding
import org.json.JSONArray
import javax.inject.Inject

/**
 * A web page in a WebView. It publishes whether the page can go back or forward and its load
 * progress, and fills the page's form inputs with the values saved for its url.
 */
@AndroidEntryPoint
open class YLCustomDetailFragment : Hilt_YLCustomDetailFragment() {

    companion object {
        const val ARGS_URL = "url"

        fun newInstance(url: String): YLCustomDetailFragment =
            YLCustomDetailFragment().apply { arguments = Bundle().apply { putString(ARGS_URL, url) } }

        /** Names of the page's input elements, as a JSON array. */
        private const val SCRIPT_INPUT_NAMES =
            "(function(){return JSON.stringify(Array.prototype.map.call(document.querySelectorAll('input[name]'),function(e){return e.name;}));})();"
    }

    @Inject
    lateinit var webFormAutoCompleteRepository: WebFormAutoCompleteRepository

    private var _binding: FragmentCustomDetailBinding? = null

    val webView: WebView? get() = _binding?.webview

    private val _enableGoBackFlow = MutableStateFlow(false)
    val enableGoBackFlow: StateFlow<Boolean> = _enableGoBackFlow.asStateFlow()

    private val _enableGoForwardFlow = MutableStateFlow(false)
    val enableGoForwardFlow: StateFlow<Boolean> = _enableGoForwardFlow.asStateFlow()

    private val _progressFlow = MutableStateFlow(0)
    val progressFlow: StateFlow<Int> = _progressFlow.asStateFlow()

    private val _visibleProgressBarFlow = MutableStateFlow(false)
    val visibleProgressBarFlow: StateFlow<Boolean> = _visibleProgressBarFlow.asStateFlow()

    /**
     * Keeps the navigation flows current and fills saved form values once a page has loaded.
     */
    open inner class BaseWebViewClient : WebViewClient() {
        val webFormAutoCompleteRepository: WebFormAutoCompleteRepository
            get() = this@YLCustomDetailFragment.webFormAutoCompleteRepository

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            _visibleProgressBarFlow.value = true
            updateNavigation(view)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            _visibleProgressBarFlow.value = false
            updateNavigation(view)
            if (url == null) return
            view.evaluateJavascript(SCRIPT_INPUT_NAMES) { result ->
                val keys = parseNames(result)
                if (keys.isNotEmpty()) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        WebFormAutoFillLoader(this@BaseWebViewClient, url, keys, view).load()
                    }
                }
            }
        }

        override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            updateNavigation(view)
        }
    }

    private fun updateNavigation(view: WebView) {
        _enableGoBackFlow.value = view.canGoBack()
        _enableGoForwardFlow.value = view.canGoForward()
    }

    /** evaluateJavascript hands back the JSON string itself JSON-encoded. */
    private fun parseNames(result: String?): List<String> = runCatching {
        val json = JSONArray(JSONArray("[$result]").getString(0))
        (0 until json.length()).map { json.getString(it) }
    }.getOrDefault(emptyList())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCustomDetailBinding.inflate(inflater, container, false)
        _binding = binding
        binding.webview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = BaseWebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    _progressFlow.value = newProgress
                }
            }
        }
        binding.swipeLayout.setOnRefreshListener {
            binding.webview.reload()
            binding.swipeLayout.isRefreshing = false
        }
        binding.loadingView.isVisible = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            arguments?.getString(ARGS_URL)?.let { loadUrl(Uri.parse(it)) }
        }
    }

    fun loadUrl(url: Uri) {
        webView?.loadUrl(url.toString())
    }

    fun goBack() {
        webView?.takeIf { it.canGoBack() }?.goBack()
    }

    fun goForward() {
        webView?.takeIf { it.canGoForward() }?.goForward()
    }

    fun reload() {
        webView?.reload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
