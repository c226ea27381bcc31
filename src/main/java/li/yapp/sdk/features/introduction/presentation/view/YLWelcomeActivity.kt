package li.yapp.sdk.features.introduction.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.databinding.FragmentWelcomeBinding
import li.yapp.sdk.di.ApplicationEntryPoint

/**
 * The welcome (introduction) screen shown before the main screen: the welcome pages (the URLs it is
 * started with, else the config's welcome page) one after another in a web view. Each page shown is
 * kept as loaded so that it is not shown again; a link followed from a page ends that page. After
 * the last page it opens the main screen with the launch intent's extras and data.
 */
class YLWelcomeActivity : AppCompatActivity() {
    private lateinit var binding: FragmentWelcomeBinding
    private val pages = ArrayDeque<String>()
    private val defaultManager by lazy { YLDefaultManager.getInstance(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (request.isRedirect) return false
                showNextPage()
                return true
            }
        }
        lifecycleScope.launch {
            val urls = intent.getStringArrayListExtra(EXTRA_URLS).orEmpty().ifEmpty {
                val welcomeUrl = EntryPointAccessors.fromApplication(this@YLWelcomeActivity, ApplicationEntryPoint::class.java)
                    .welcomeUseCase().welcomeUrl()
                listOf(welcomeUrl).filter { it.isNotEmpty() }
            }
            val loaded = defaultManager.loadedWelcomeUrl
            val skipLoaded = intent.getBooleanExtra(EXTRA_SKIP_LOADED_LINKS, false)
            pages.addAll(urls.filter { !skipLoaded || it !in loaded })
            showNextPage()
        }
    }

    private fun showNextPage() {
        val url = pages.removeFirstOrNull()
        if (url == null) {
            startActivity(YLMainActivity.createLaunchIntent(this, intent, !isTaskRoot))
            finish()
            return
        }
        defaultManager.addLoadedWelcomeUrl(url)
        binding.webView.loadUrl(url)
    }

    companion object {
        private const val EXTRA_URLS = "WELCOME_URLS"
        private const val EXTRA_SKIP_LOADED_LINKS = "SKIP_LOADED_LINKS"
        private const val EXTRA_IS_PREVIEW = "IS_PREVIEW_YAPPLI"

        @JvmStatic
        fun createStartIntent(
            context: Context,
            urls: List<*>,
            doSkipLoadedLinksOnStartup: Boolean,
            isPreviewYappli: Boolean,
        ): Intent = Intent(context, YLWelcomeActivity::class.java)
            .putStringArrayListExtra(EXTRA_URLS, ArrayList(urls.map { it.toString() }))
            .putExtra(EXTRA_SKIP_LOADED_LINKS, doSkipLoadedLinksOnStartup)
            .putExtra(EXTRA_IS_PREVIEW, isPreviewYappli)
    }
}
