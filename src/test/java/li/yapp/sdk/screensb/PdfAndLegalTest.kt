/*
 * Tests the PDF tab and the legal page's view model against the stub backend. `openPdfTab` points
 * the first tab of a temp copy of the stub data at a PDF link. When a body is given, it writes
 * that body where the backend serves it. It then starts the backend, launches the main screen and
 * waits for `YLPDFFragment`. The PDF tests follow the web view's last loaded URL to the downloaded
 * file, or find the error screen by its view tag. The legal test moves `LegalViewModel` through
 * Loading and Success, then through a server error and a network error by closing the backend.
 */
package li.yapp.sdk.screensb

import android.view.View
import androidx.lifecycle.ViewModelProvider
import backend.StubBackend
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.legal.presentation.LegalViewModel
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment
import li.yapp.sdk.screensb.ScreensB.API
import li.yapp.sdk.screensb.ScreensB.idleUntil
import li.yapp.sdk.screensb.ScreensB.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The PDF screen (a tab of kind "pdf") and the legal page's data. */
@RunWith(RobolectricTestRunner::class)
class PdfAndLegalTest {

    /**
     * Set by each test; `stop()` closes it after the test.
     */
    private var backend: StubBackend? = null

    @After
    fun stop() {
        backend?.close()
    }

    /**
     * A minimal PDF document with an empty page tree, kept as text so the downloaded file can be
     * compared with it exactly.
     */
    private val pdf = "%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"

    /**
     * A null `served` writes no file, so the backend has nothing at that path and the download
     * fails.
     */
    private fun openPdfTab(name: String, served: String?): YLPDFFragment {
        // Type "application/pdf" is what makes the first tab a PDF screen.
        val dir = ScreensB.dataDir(ScreensB.link("$API/api/tab/pdf/$name", "application/pdf"))
        // The body is stored as `<name>.json` under `api/tab/pdf`, where the backend looks up
        // `/api/tab/pdf/<name>`.
        served?.let { File(dir, "api/tab/pdf").mkdirs(); File(dir, "api/tab/pdf/$name.json").writeText(it) }
        backend = StubBackend.start(dir, StubBackend.DEFAULT_PORT)
        val activity = ScreensB.launchMainScreen()
        idleUntil { activity.screen<YLPDFFragment>() != null }
        return activity.screen<YLPDFFragment>()!!
    }

    /**
     * Null when the fragment has no view or no error screen is shown.
     */
    private fun errorView(fragment: YLPDFFragment): View? = fragment.view?.findViewWithTag("li.yapp.sdk.ERROR_VIEW")

    @Test
    fun aPdfTabDownloadsTheFileAndOpensItInTheViewer() {
        val fragment = openPdfTab("guide", pdf)
        val web = fragment.requireView().findViewById<android.webkit.WebView>(R.id.webView)!!
        // The viewer URL is loaded only after the download finishes, so this waits for it.
        idleUntil { shadowOf(web).lastLoadedUrl != null }

        val url = shadowOf(web).lastLoadedUrl
        val prefix = "file:///android_asset/pdf/viewer.html?file=file://"
        assertTrue(url, url.startsWith(prefix))
        // The file holds exactly the served bytes.
        assertEquals(pdf, File(url.removePrefix(prefix)).readText())
        assertTrue("GET /api/tab/pdf/guide" in backend!!.requests)

        // The viewer is in the app's assets, with the PDF.js scripts it loads beside it.
        val assets = fragment.requireContext().assets
        // The viewer page must refer to both scripts by their `pdfjs/` path, and each script must
        // be present in the assets beside it.
        val viewer = assets.open("pdf/viewer.html").bufferedReader().readText()
        for (script in listOf("pdf.min.js", "pdf.worker.min.js")) {
            assertTrue(viewer, "pdfjs/$script" in viewer)
            assertTrue(script, assets.open("pdf/pdfjs/$script").bufferedReader().readText().contains("pdfjs"))
        }
    }

    @Test
    fun aPdfThatCannotBeDownloadedShowsTheErrorScreenWithItsAction() {
        // No body is written, so the download fails.
        val fragment = openPdfTab("missing", null)
        // Waits for the error screen's Compose button, not just its view, so the labels can be
        // read.
        idleUntil { errorView(fragment)?.let { ScreensB.tappable(it).isNotEmpty() } == true }
        val web = fragment.requireView().findViewById<android.webkit.WebView>(R.id.webView)!!
        // On failure the viewer is never loaded.
        assertNull(shadowOf(web).lastLoadedUrl)
        // One action, back to the previous screen, with its word.
        assertEquals(listOf(fragment.getString(R.string.error_screen_back_to_the_previous)), ScreensB.tappable(errorView(fragment)!!))
    }

    @Test
    fun legalDataLoadsThroughTheGraphAndFailuresBecomeErrorStates() {
        backend = StubBackend.start(ScreensB.dataDir(), StubBackend.DEFAULT_PORT)
        val activity = ScreensB.launchMainScreen()
        val viewModel = ViewModelProvider(activity)[LegalViewModel::class.java]

        // The status is Loading right after the call, before any idling.
        viewModel.reloadData("$API/api/legal")
        assertTrue(viewModel.status.value is LegalViewModel.Status.Loading)
        idleUntil { viewModel.status.value !is LegalViewModel.Status.Loading }
        val data = (viewModel.status.value as LegalViewModel.Status.Success).data
        assertEquals("legal", data.feedId)
        assertEquals("(c) Demo app", data.rights)
        assertEquals("logo.png", data.logoUrl)
        assertEquals(listOf("Terms of use", "Privacy policy"), data.feedItems.map { it.title })
        // An empty replay cache means no cache error was emitted on success.
        assertNull(viewModel.showCacheError.replayCache.firstOrNull())

        // The server has no such page: a server error; no server at all (and a page the app's cache
        // does not hold): a network error.
        viewModel.reloadData("$API/api/legal-missing")
        idleUntil { viewModel.status.value is LegalViewModel.Status.Error }
        assertEquals(ErrorType.ServerError, (viewModel.status.value as LegalViewModel.Status.Error).errorType)
        // With the backend closed, the next request cannot connect; the page is also not cached,
        // so the result is a network error rather than a server error.
        backend!!.close()
        viewModel.reloadData("$API/api/legal-missing")
        idleUntil { viewModel.status.value is LegalViewModel.Status.Error }
        assertEquals(ErrorType.NetworkError, (viewModel.status.value as LegalViewModel.Status.Error).errorType)
    }
}
