package li.yapp.sdk.features.ebook.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import li.yapp.sdk.databinding.ActivityPdfReaderBinding
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel
import dagger.hilt.android.EntryPointAccessors
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.di.OkHttpClientModule
import androidx.compose.runtime.currentComposer
import pdfreader.PdfStateCollector
import pdfreader.ReaderScreen
import pdfreader.ReaderAction

/**
 * Shows a book in the PDF.js web reader. The book comes as the "entry" extra (a YLEntry in JSON);
 * the href of its first link is the address of the book's data. The view model loads that data
 * and PdfStateCollector applies each state to the views (progress, then the PDF address in the
 * WebView, with the utm pairs kept for links).
 */
class YLPdfJsReaderActivity : AppCompatActivity() {

    lateinit var binding: ActivityPdfReaderBinding

    @JvmField
    var utms: List<Pair<String, String>> = emptyList()

    /** The address of the book's data, read from the entry extra by ReaderAction 0. */
    val apiUrl: String by lazy { ReaderAction(this, 0).invoke() as String }

    val viewModel: PdfJsReaderViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PdfJsReaderViewModel(
                    BookPdfJsReaderRepository(BookPreviewRemoteDataSource(OkHttpClientModule.provideOkHttpClient(applicationContext,
                        EntryPointAccessors.fromApplication(applicationContext, ApplicationEntryPoint::class.java).ylAdIdManager()), ""))
                ) as T
        })[PdfJsReaderViewModel::class.java]
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.settings.javaScriptEnabled = true
        // The error screen (reload, close) or, without an error, the close button.
        binding.composeView.setContent { ReaderScreen(this).invoke(currentComposer, 0) }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(PdfStateCollector(this@YLPdfJsReaderActivity))
            }
        }
        if (savedInstanceState == null) {
            viewModel.loadData(apiUrl)
        }
    }

    fun startProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }
}
