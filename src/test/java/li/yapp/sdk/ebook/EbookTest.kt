package li.yapp.sdk.ebook

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.Fragment
import backend.StubBackend
import java.io.File
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.robolectric.shadows.ShadowChoreographer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The book jobs, from the launcher: the shelf tab, a PDF book downloaded into the reader, a web
 * book in the PDF.js reader, and their errors.
 */
@RunWith(RobolectricTestRunner::class)
class EbookTest {

    private var backend: StubBackend? = null
    private lateinit var data: File

    @Before
    fun pauseFrames() {
        // Frames come only as the clock moves: the loading screens animate without end, which
        // would keep an idling looper busy for ever.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopBackend() {
        backend?.close()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Serves stubs/data with a tab bar whose first tab is the book shelf, and the book's PDF. */
    private fun startBackend(edit: (File) -> Unit = {}) {
        data = File.createTempFile("stub-data", "").apply { delete() }
        File("stubs/data").copyRecursively(data)
        val tabbar = File(data, "api/tabbar.json")
        val feed = JSONObject(tabbar.readText())
        val first = feed.getJSONObject("feed").getJSONArray("entry").getJSONObject(0)
        first.put("id", "tab-ebook").put("title", "Books")
        first.getJSONArray("link").getJSONObject(0).put("href", "api/tab/ebook/1")
        tabbar.writeText(feed.toString())
        // The book's file is served from this backend's address.
        val preview = File(data, "api/book/preview/book-1.json")
        preview.writeText(preview.readText().replace("http://localhost:18480/", YLAPIUtil.getAbsoluteUrl(app, "")))
        File(data, "api/book/files").mkdirs()
        File(data, "api/book/files/book-1.pdf").writeBytes(onePagePdf())
        edit(data)
        backend = StubBackend.start(data, StubBackend.DEFAULT_PORT)
        // The app keeps one YLService for the process; a new one keeps no connection to an earlier test's backend.
        li.yapp.sdk.model.api.YLRetrofitModule.provideYLService(app, true)
    }

    /** A one-page PDF, written with its cross-reference table. */
    private fun onePagePdf(): ByteArray {
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 300] >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") }
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.US_ASCII)
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the main screen, with the push permission given so it does not ask for it first. */
    private fun launchMainScreen(): YLMainActivity {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        return Robolectric.buildActivity(YLMainActivity::class.java, YLMainActivity.createLaunchIntent(app, null, false))
            .setup().get()
    }

    private fun YLMainActivity.content(): Fragment? = supportFragmentManager.findFragmentById(R.id.content)

    private fun YLMainActivity.shelf(): YLBookFragment? =
        (content() as? YLRootFragment)?.childFragmentManager?.fragments?.filterIsInstance<YLBookFragment>()?.firstOrNull()

    private fun YLMainActivity.openShelf(): YLBookFragment {
        idleUntil { shelf()?.viewModel?.status?.value is YLBookViewModel.Status.Success }
        return shelf()!!
    }

    /** Taps the shelf's cell at index and answers the activity it started. */
    private fun YLMainActivity.tapBook(index: Int): Intent {
        val list = shelf()!!.binding!!.list
        list.adapter.getView(index, null, list).performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun shelfTabListsTheBooks() {
        startBackend()
        val shelf = launchMainScreen().openShelf()

        val series = (shelf.viewModel.status.value as YLBookViewModel.Status.Success).data
        assertEquals(listOf("Guide book", "Web book"), series.cells.map { it.title })
        assertEquals(2, shelf.binding!!.list.adapter.count)
    }

    /**
     * A PDF book opens in the reader, which downloads the book's file into its cache while it shows
     * its loading state (the pages are drawn by the platform's PdfRenderer, which this host lacks).
     */
    @Test
    fun aPdfBookIsDownloadedIntoTheReader() {
        startBackend()
        val activity = launchMainScreen()
        activity.openShelf()
        val intent = activity.tapBook(0)
        assertEquals(YLBookReaderActivity::class.java.name, intent.component?.className)

        val reader = Robolectric.buildActivity(YLBookReaderActivity::class.java, intent).setup().get()
        val cached = File(reader.cacheDir, "book-1.pdf.pdf")
        idleUntil { cached.length() == File(data, "api/book/files/book-1.pdf").length() }

        assertTrue(backend!!.requests.toString(), "GET /api/book/preview/book-1" in backend!!.requests)
        assertTrue(backend!!.requests.toString(), "GET /api/book/files/book-1.pdf" in backend!!.requests)
        assertEquals(File(data, "api/book/files/book-1.pdf").readBytes().toList(), cached.readBytes().toList())
        assertTrue(reader.viewModel.state.value is BookReaderViewModel.State.Loading)
    }

    @Test
    fun aWebBookOpensInThePdfJsReader() {
        startBackend()
        val activity = launchMainScreen()
        activity.openShelf()
        val intent = activity.tapBook(1)
        assertEquals(YLPdfJsReaderActivity::class.java.name, intent.component?.className)

        val reader = Robolectric.buildActivity(YLPdfJsReaderActivity::class.java, intent).setup().get()
        val webView = reader.binding.webView
        idleUntil { shadowOf(webView).lastLoadedUrl != null }

        assertEquals(YLAPIUtil.getAbsoluteUrl(app, "api/book/files/book-1.pdf"), shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aShelfThatFailsToLoadShowsTheErrorScreen() {
        startBackend { File(it, "api/tab/ebook/1.json").delete() }
        val activity = launchMainScreen()
        idleUntil { activity.shelf()?.viewModel?.status?.value is YLBookViewModel.Status.Error }

        assertTrue(activity.shelf()!!.viewModel.status.value is YLBookViewModel.Status.Error)
        assertTrue(activity.shelf()!!.binding!!.root.findViewWithTag<android.view.View>("li.yapp.sdk.ERROR_VIEW") != null)
    }
}
