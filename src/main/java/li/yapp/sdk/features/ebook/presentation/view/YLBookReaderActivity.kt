/*
 * Starts the book reader for one book. The book travels as the parcelable YLBookData that
 * createIntent puts under EXTRA_BOOK_DATA. The view model is built lazily by a factory that
 * combines that book with the use case from readerUseCase. onCreate sets the Compose screen first
 * and then launches the load coroutine, both of which use the same view model.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ebook.reader.ReaderLoadCoroutine
import kotlinx.coroutines.CoroutineScope
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import coil.imageLoader
import dagger.hilt.android.EntryPointAccessors
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.di.OkHttpClientModule
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource
import li.yapp.sdk.features.ebook.data.datasource.BookReaderDataStoreDataSource
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderLocalStateRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreen
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * Hosts the book reader (BookReaderScreen) for the book of the "book_data" extra: its pages are
 * loaded (a PDF book's file downloaded with progress), then shown in the reader or the page grid.
 * Closing the reader finishes the activity.
 */
class YLBookReaderActivity : AppCompatActivity() {

    /**
     * Read on first access. If the extra is missing, this throws IllegalStateException, so the
     * activity has to be started with an intent from createIntent.
     */
    val bookData: YLBookData by lazy {
        IntentCompat.getParcelableExtra(intent, EXTRA_BOOK_DATA, YLBookData::class.java)
            ?: error("book_data is required")
    }

    val viewModel: BookReaderViewModel by lazy {
        // ViewModelProvider keeps one BookReaderViewModel in this activity's store across
        // configuration changes. The factory runs only when that store has none, so readerUseCase
        // and bookData are read only at that point.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a BookReaderViewModel, so the cast
            // holds only for the class requested below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                BookReaderViewModel(applicationContext, readerUseCase(applicationContext), bookData) as T
        })[BookReaderViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            YappliTheme {
                BookReaderScreen(viewModel) { finish() }
            }
        }
        // The screen's load step: loads the book while the reader is Prepared.
        val state = mutableStateOf(viewModel.state.value)
        // Runs in lifecycleScope, so the loader is cancelled when the activity is destroyed. After
        // a recreation, onCreate launches it again against the kept view model, with a fresh
        // snapshot of its state.
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (ReaderLoadCoroutine(viewModel, state, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    companion object {
        const val EXTRA_BOOK_DATA = "book_data"

        /**
         * Puts bookData as a Parcelable under the key that bookData reads back.
         */
        fun createIntent(context: Context, bookData: YLBookData): Intent =
            Intent(context, YLBookReaderActivity::class.java).putExtra(EXTRA_BOOK_DATA, bookData)

        /**
         * Builds a new use case on each call. One OkHttpClient serves both the preview data source
         * and the PDF repository, and the context's Coil image loader serves both the image and
         * the download repositories.
         */
        internal fun readerUseCase(context: Context): BookReaderUseCase {
            val entryPoint = EntryPointAccessors.fromApplication(context, ApplicationEntryPoint::class.java)
            val okHttpClient = OkHttpClientModule.provideOkHttpClient(context, entryPoint.ylAdIdManager())
            val imageLoader = context.imageLoader
            // The preview source's base address is "api" made absolute by YLAPIUtil. The !! throws
            // NullPointerException if the system gives no DownloadManager.
            return BookReaderUseCase(
                context,
                BookReaderRepository(BookPreviewRemoteDataSource(okHttpClient, YLAPIUtil.getAbsoluteUrl(context, "api"))),
                BookRemotePdfRepository(okHttpClient, context),
                BookRemoteImageRepository(context, imageLoader),
                BookDownloadRepository(context, context.getSystemService(DownloadManager::class.java)!!, imageLoader),
                BookReaderLocalStateRepository(BookReaderDataStoreDataSource(
                    entryPoint.bookReaderLocalStateDao(),
                )),
            )
        }
    }
}
