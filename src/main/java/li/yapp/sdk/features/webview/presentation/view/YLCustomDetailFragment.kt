package li.yapp.sdk.features.webview.presentation.view

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentCustomDetailBinding
import li.yapp.sdk.features.webview.presentation.viewmodel.YLCustomDetailViewModel
import org.json.JSONArray
import javax.inject.Inject

/**
 * A web page in a WebView. Its arguments name the screen's url ([getCustomDetailURL]); the web view
 * settings fetched from there name the page. It publishes whether the page can go back or forward
 * and its load progress, fills the page's form inputs with the values saved for its url and saves
 * them when a form is sent. A page that fails to load shows the error screen, whose retry loads it
 * again ([LoadUrlAction]).
 */
@AndroidEntryPoint
open class YLCustomDetailFragment : Hilt_YLCustomDetailFragment() {

    companion object {
        const val ARGS_URL = "url"

        fun newInstance(url: String): YLCustomDetailFragment =
            YLCustomDetailFragment().apply { arguments = Bundle().apply { putString(ARGS_URL, url) } }

        /** The name under which the page reaches [WebFormBridge]. */
        const val JS_INTERFACE_NAME = "YLWebForm"

        /**
         * Has every form of the page hand its named inputs to [WebFormBridge] when it is sent, and
         * answers the names of the page's input elements, as a JSON array.
         */
        private const val SCRIPT_INPUT_NAMES =
            "(function(){" +
                "if(!window.__ylFormHook){window.__ylFormHook=true;" +
                "document.addEventListener('submit',function(ev){var f=[];" +
                "Array.prototype.forEach.call(ev.target.querySelectorAll('input[name]'),function(e){" +
                "if(e.type!=='password'&&e.type!=='hidden'){f.push({name:e.name,value:e.value});}});" +
                "window.$JS_INTERFACE_NAME.save(location.href,JSON.stringify(f));},true);}" +
                "return JSON.stringify(Array.prototype.map.call(document.querySelectorAll('input[name]'),function(e){return e.name;}));" +
                "})();"
    }

    private val viewModel: YLCustomDetailViewModel by viewModels()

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

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            if (request.isForMainFrame) {
                showPageError(view, ErrorType.fromErrorCode(error.errorCode), request.url)
            }
        }

        /** Saves the fields a form of the page at [url] sent. */
        fun saveFields(url: String, fields: List<WebFormAutoCompleteField>) {
            viewLifecycleOwner.lifecycleScope.launch {
                WebFormFieldsSaver(this@BaseWebViewClient, url, fields).save()
            }
        }
    }

    /** What the page's form hook calls (from the web view's thread) with the fields it sends. */
    inner class WebFormBridge(private val client: BaseWebViewClient) {
        @JavascriptInterface
        fun save(url: String, fieldsJson: String) {
            val fields = runCatching {
                val json = JSONArray(fieldsJson)
                (0 until json.length()).map { json.getJSONObject(it) }.map {
                    WebFormAutoCompleteField(itemKey = it.optString("name"), value = it.optString("value"))
                }.filter { it.itemKey.isNotEmpty() }
            }.getOrDefault(emptyList())
            if (fields.isEmpty()) return
            webView?.post { if (_binding != null) client.saveFields(url, fields) }
        }
    }

    /** The error screen over the page; its retry hides it and loads [url] again. */
    private fun showPageError(view: WebView, errorType: ErrorType, url: Uri) {
        _visibleProgressBarFlow.value = false
        showErrorView(
            errorType,
            ErrorActionType.fromErrorType(errorType, LoadUrlAction(this, view, url), { activity?.onBackPressed() }),
        )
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
            val client = BaseWebViewClient()
            webViewClient = client
            addJavascriptInterface(WebFormBridge(client), JS_INTERFACE_NAME)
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
        val apiUrl = arguments?.getCustomDetailURL()?.detailUrl
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.page.collect { page -> showPage(page, apiUrl) }
            }
        }
        if (savedInstanceState == null && apiUrl != null && viewModel.page.value !is YLCustomDetailViewModel.PageState.Loaded) {
            viewModel.fetchSettings(apiUrl)
        }
    }

    private var shownUrl: String? = null

    private fun showPage(page: YLCustomDetailViewModel.PageState, apiUrl: String?) {
        val binding = _binding ?: return
        when (page) {
            is YLCustomDetailViewModel.PageState.Loading -> binding.loadingView.isVisible = true
            is YLCustomDetailViewModel.PageState.Loaded -> {
                binding.loadingView.isVisible = false
                if (shownUrl != page.url) {
                    hideErrorView(false)
                    shownUrl = page.url
                    loadUrl(Uri.parse(page.url))
                }
            }
            is YLCustomDetailViewModel.PageState.Error -> {
                binding.loadingView.isVisible = false
                showErrorView(
                    page.errorType,
                    ErrorActionType.fromErrorType(page.errorType, { apiUrl?.let { viewModel.fetchSettings(it) } }),
                )
            }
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
        shownUrl = null
    }
}
