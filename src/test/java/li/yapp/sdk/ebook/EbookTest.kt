package li.yapp.sdk.ebook

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import backend.StubBackend
import java.io.File
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookDetailViewModel
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel
import kotlinx.coroutines.flow.first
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
        // Robolectric drops the choreographer's frame callbacks after each test. Compose's
        // process-wide UI dispatcher, which an earlier test's endless animation left waiting for
        // its frame, asks for none again, and no later composition in this JVM would recompose:
        // its frame callback is posted again (a dispatcher with no frame due does nothing in it).
        val dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as androidx.compose.ui.platform.AndroidUiDispatcher
        dispatcher.choreographer.postFrameCallback(androidx.compose.ui.platform.AndroidUiDispatcher::class.java
            .getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher) as android.view.Choreographer.FrameCallback)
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
        for (book in listOf("book-1", "book-2")) {
            val preview = File(data, "api/book/preview/$book.json")
            preview.writeText(preview.readText().replace("http://localhost:18480/", YLAPIUtil.getAbsoluteUrl(app, "")))
        }
        File(data, "api/book/files").mkdirs()
        File(data, "api/book/files/book-1.pdf").writeBytes(onePagePdf())
        edit(data)
        backend = StubBackend.start(data, StubBackend.DEFAULT_PORT)
        // The app keeps one YLService for the process; a new one keeps no connection to an earlier test's backend.
        li.yapp.sdk.model.api.YLRetrofitModule.provideYLService(app, true)
    }

    /** A one-page PDF, written with its cross-reference table. */
    private fun onePagePdf(): ByteArray = pdf(listOf("0 0 200 300"))

    /** A PDF with one page per MediaBox, written with its cross-reference table. */
    private fun pdf(mediaBoxes: List<String>): ByteArray {
        val kids = mediaBoxes.indices.joinToString(" ") { "${it + 3} 0 R" }
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [$kids] /Count ${mediaBoxes.size} >>",
        ) + mediaBoxes.map { "<< /Type /Page /Parent 2 0 R /MediaBox [$it] >>" }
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
            // The clock moves a frame at a time: a transaction that waits behind the next frame comes.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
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

    private fun YLMainActivity.detail(): YLBookDetailFragment? =
        (content() as? YLRootFragment)?.childFragmentManager?.findFragmentById(R.id.content_fragment) as? YLBookDetailFragment

    /** Taps the shelf's cell at index. */
    private fun YLMainActivity.tapCell(index: Int) {
        val list = shelf()!!.binding!!.list
        list.adapter.getView(index, null, list).performClick()
        // The detail's transaction waits behind the shelf's next frame, which comes as the clock moves.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /** Taps the shelf's cell at index and answers the book's detail page once it has loaded. */
    private fun YLMainActivity.openDetail(index: Int): YLBookDetailFragment {
        tapCell(index)
        idleUntil { detail()?.viewModel?.status?.value is YLBookDetailViewModel.Status.Success }
        return detail()!!
    }

    /** Taps the shelf's cell at index, then the detail's read button, and answers the activity it started. */
    private fun YLMainActivity.tapBook(index: Int): Intent {
        openDetail(index).binding!!.buttonRead.performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun shelfTabListsTheBooks() {
        startBackend()
        val shelf = launchMainScreen().openShelf()

        val series = (shelf.viewModel.status.value as YLBookViewModel.Status.Success).data
        assertEquals(listOf("Guide book", "Picture book", "Web book"), series.cells.map { it.title })
        assertEquals(3, shelf.binding!!.list.adapter.count)
    }

    /**
     * The shelf shows each book's cover, in its cell and in the strip above the list, each view
     * inside the window below the one before; a tapped cover opens the book's detail page, which
     * shows the cover too.
     */
    @Test
    fun theShelfAndTheDetailPageShowTheCovers() {
        startBackend()
        val activity = launchMainScreen()
        val shelf = activity.openShelf()
        val binding = shelf.binding!!
        val strip = binding.scrollContent
        idleUntil { binding.list.childCount == 3 && (0 until 3).all { coverOf(binding.list.getChildAt(it)) != null } &&
            (0 until 3).all { (strip.getChildAt(it) as? android.widget.ImageView)?.drawable != null } }

        val window = activity.window.decorView
        for (view in listOf(binding.bg, binding.light, binding.scrollView, binding.shadow, binding.list)) assertShows(view, window)
        assertBelow(listOf(binding.light, binding.scrollView, binding.shadow, binding.list))
        (0 until 3).map { binding.list.getChildAt(it) }.forEach { cell ->
            val cellBinding = androidx.databinding.DataBindingUtil.getBinding<li.yapp.sdk.databinding.CellBookBinding>(cell)!!
            for (view in listOf(cellBinding.cellContainer, cellBinding.cellMarginView, cellBinding.title)) assertShows(view, window)
            assertTrue(cellBinding.title.left > cellBinding.cellMarginView.left)
        }
        assertBelow((0 until 3).map { binding.list.getChildAt(it) })
        assertEquals(3, strip.childCount)

        strip.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        idleUntil { activity.detail()?.binding?.let { it.bg.drawable != null && (it.scrollContent.getChildAt(0) as? android.widget.ImageView)?.drawable != null } == true }
        val detail = activity.detail()!!.binding!!
        for (view in listOf(detail.bg, detail.light, detail.scrollView, detail.shadow, detail.title, detail.author, detail.summary, detail.infoTable, detail.buttonRead, detail.buttonBuy)) {
            assertShows(view, window)
        }
        assertBelow(listOf(detail.light, detail.scrollView, detail.shadow, detail.summary, detail.infoTable, detail.buttons))
        assertBelow(listOf(detail.title, detail.authorTitle, detail.author))
        assertTrue(IntArray(2).also { detail.title.getLocationInWindow(it) }[0] >= detail.scrollView.right)
    }

    private fun coverOf(cell: android.view.View) = cell.requireViewById<android.widget.ImageView>(R.id.cell_cover).drawable

    /** The view has a size, and lies inside the window. */
    private fun assertShows(view: android.view.View, root: android.view.View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val name = view.resources.getResourceEntryName(view.id.takeIf { it > 0 } ?: android.R.id.content)
        assertTrue("$name ${view.width}x${view.height}", view.width > 0 && view.height > 0)
        assertTrue("$name at ${at.toList()}", at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= root.width && at[1] < root.height)
    }

    /** Each view starts below the one before it. */
    private fun assertBelow(views: List<android.view.View>) {
        val tops = views.map { IntArray(2).also { at -> it.getLocationInWindow(at) }[1] }
        assertEquals(tops.sorted().distinct(), tops)
    }

    /** A tap on a book opens its detail page over the shelf, with the book's texts from the backend. */
    @Test
    fun aBookOpensItsDetailPageFromTheShelf() {
        startBackend()
        val activity = launchMainScreen()
        activity.openShelf()
        val binding = activity.openDetail(0).binding!!

        assertEquals("Guide book", binding.title.text.toString())
        assertEquals("Demo Editors", binding.author.text.toString())
        assertEquals("A short guide to the demo app's shops and services.", binding.summary.text.toString())
        // The buy entry is the buy button, not a row.
        assertEquals(2, binding.infoTable.childCount)
        assertEquals(android.view.View.VISIBLE, binding.buttonBuy.visibility)
        assertEquals("Buy", binding.buttonBuy.text.toString())
        assertTrue(backend!!.requests.contains("GET /api/book/1/book-1"))
    }

    /** A detail page that fails to load shows the error screen; its reload loads the page again. */
    @Test
    fun aBookDetailThatFailsToLoadReloads() {
        startBackend { File(it, "api/book/1/book-1.json").renameTo(File(it, "api/book/1/book-1.json.off")) }
        val activity = launchMainScreen()
        activity.openShelf()
        activity.tapCell(0)
        idleUntil { activity.detail()?.viewModel?.status?.value is YLBookDetailViewModel.Status.Error }
        val detail = activity.detail()!!
        assertTrue(detail.binding!!.root.findViewWithTag<android.view.View>("li.yapp.sdk.ERROR_VIEW") != null)

        File(data, "api/book/1/book-1.json.off").renameTo(File(data, "api/book/1/book-1.json"))
        detail.reloadData()
        idleUntil { detail.viewModel.status.value is YLBookDetailViewModel.Status.Success }
        assertEquals("Guide book", detail.binding!!.title.text.toString())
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
        idleUntil { reader.viewModel.state.value is BookReaderViewModel.State.Loaded }
        assertTrue(reader.viewModel.state.value is BookReaderViewModel.State.Loaded)
    }

    /** Replaces the guide book's file with a new three-page PDF (a landscape first page). */
    private fun threePageBook(edit: (File) -> Unit = {}) = startBackend {
        File(it, "api/book/files/book-1.pdf").writeBytes(pdf(listOf("0 0 400 300", "0 0 200 300", "0 0 200 300")))
        edit(it)
    }

    private fun openGuideBook(): YLBookReaderActivity {
        val activity = launchMainScreen()
        activity.openShelf()
        val reader = Robolectric.buildActivity(YLBookReaderActivity::class.java, activity.tapBook(0)).setup().get()
        idleUntil { reader.viewModel.state.value is BookReaderViewModel.State.Loaded }
        return reader
    }

    /** A book whose file is no PDF shows the reader's error screen. */
    @Test
    fun aBookWhoseFileIsNoPdfShowsTheErrorScreen() {
        startBackend { File(it, "api/book/files/book-1.pdf").writeText("not a pdf") }
        val activity = launchMainScreen()
        activity.openShelf()
        val reader = Robolectric.buildActivity(YLBookReaderActivity::class.java, activity.tapBook(0)).setup().get()
        idleUntil { reader.viewModel.state.value is BookReaderViewModel.State.Error }
        assertTrue(reader.viewModel.state.value is BookReaderViewModel.State.Error)
    }

    @Test
    fun aPdfBookShowsItsPagesAndPagesThrough() {
        threePageBook()
        val reader = openGuideBook()
        val loaded = reader.viewModel.state.value as BookReaderViewModel.State.Loaded

        val pages = loaded.pageData as li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
        assertEquals(3, pages.pageCount)
        assertEquals(android.util.Size(400, 300), pages.getPageSize(0))
        assertEquals(android.util.Size(200, 300), pages.getPageSize(2))
        // The reader draws each page from the book's pages: the page rendered from the book.
        val page = kotlinx.coroutines.runBlocking { pages.pageData.getPage(2)!!.bitmap(100, 150).first() }!!
        assertEquals(100, page.width)
        assertEquals(android.graphics.Color.WHITE, page.getPixel(50, 75))
    }

    /**
     * The page that opens first shows its rendering (the stand-in renders white pages) where the
     * loading indicator stood, as the window's frames are drawn.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aPdfBookOpensWithItsFirstPageDrawn() {
        threePageBook()
        val reader = openGuideBook()
        val root = reader.window.decorView
        idleUntil { picture(root).getPixel(root.width / 2, root.height / 2) == android.graphics.Color.WHITE }

        assertEquals(android.graphics.Color.WHITE, picture(root).getPixel(root.width / 2, root.height / 2))
    }

    /** The window as a frame draws it (a device draws each frame; under Robolectric nothing draws the window by itself). */
    private fun picture(root: android.view.View): android.graphics.Bitmap =
        android.graphics.Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), android.graphics.Bitmap.Config.ARGB_8888)
            .also { root.draw(android.graphics.Canvas(it)) }

    /** On a landscape screen the grid of a PDF book whose first page is wide has two columns. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "land")
    fun aPdfBookOfWidePagesHasTwoGridColumnsInLandscape() {
        threePageBook()
        val reader = openGuideBook()
        idleUntil { reader.viewModel.thumbnailViewData.value != null }

        assertEquals(2, (reader.viewModel.state.value as BookReaderViewModel.State.Loaded).listGridCount)
    }

    private fun openPictureBook(): YLBookReaderActivity {
        startBackend()
        val activity = launchMainScreen()
        activity.openShelf()
        val reader = Robolectric.buildActivity(YLBookReaderActivity::class.java, activity.tapBook(1)).setup().get()
        idleUntil { reader.viewModel.state.value is BookReaderViewModel.State.Loaded && reader.viewModel.thumbnailViewData.value != null }
        return reader
    }

    /** On a landscape screen an image book's page grid has three columns of its four pages, and its thumbnail strip its pages. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "land")
    fun anImageBookShowsItsPagesInTheGridAndTheThumbnails() {
        val reader = openPictureBook()
        val loaded = reader.viewModel.state.value as BookReaderViewModel.State.Loaded

        assertEquals(4, loaded.pageData.pageCount)
        assertEquals(3, loaded.listGridCount)
        assertEquals(listOf(0, 1, 2, 3), loaded.mangaImages)
        val thumbnails = reader.viewModel.thumbnailViewData.value!!
        assertEquals(4, thumbnails.pages.pageCount)
        assertEquals(android.util.Size(60, 80), thumbnails.pages.getPage(3)!!.size)
        assertEquals(reader.resources.displayMetrics.widthPixels / 2, thumbnails.startThumbnailPaddingPx)
    }

    /**
     * The reader's buttons, whose art is a placeholder, carry their words, each inside the window
     * and apart: its close, and with the menu that a tap on the page shows, the page list and the
     * download; the page list's grid has its own close, which goes back to the reader.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theReaderButtonsCarryTheirWords() {
        val reader = openPictureBook()
        val root = reader.window.decorView
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, action, root.width / 2f, root.height / 2f, 0))
        }
        idleUntil { picture(root); buttons(root).let { "Pages" in it.keys && it.values.all { node -> node.boundsInWindow.height > 0 } } }

        val buttons = buttons(root)
        assertEquals(listOf("Close", "Download", "Pages"), buttons.keys.sorted())
        assertApartInside(buttons.values.map { it.boundsInWindow }, root)
        buttons.getValue("Pages").config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        idleUntil { picture(root); reader.viewModel.state.value.let { it is BookReaderViewModel.State.Loaded && it.screenType == li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType.GRID_LIST } && buttons(root).keys == setOf("Close") }

        val close = buttons(root).getValue("Close")
        assertApartInside(listOf(close.boundsInWindow), root)
        close.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        idleUntil { (reader.viewModel.state.value as BookReaderViewModel.State.Loaded).screenType == li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType.READER }
        assertEquals(li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType.READER, (reader.viewModel.state.value as BookReaderViewModel.State.Loaded).screenType)
    }

    /** The window's tappable compose nodes that carry words, by their words. */
    private fun buttons(view: android.view.View): Map<String, androidx.compose.ui.semantics.SemanticsNode> = composeRoots(view)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .filter { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
        .associateBy { node -> node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text } }
        .filterKeys { it.isNotEmpty() }

    private fun composeRoots(view: android.view.View): List<androidx.compose.ui.node.RootForTest> = when (view) {
        is androidx.compose.ui.node.RootForTest -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Each has a size and lies inside the window, apart from the others. */
    private fun assertApartInside(bounds: List<androidx.compose.ui.geometry.Rect>, root: android.view.View) {
        val window = androidx.compose.ui.geometry.Rect(0f, 0f, root.width.toFloat(), root.height.toFloat())
        for ((i, b) in bounds.withIndex()) {
            assertTrue("$b in $window", b.width > 0 && b.height > 0 && window.intersect(b) == b)
            bounds.drop(i + 1).forEach { assertTrue("$b over $it", !b.overlaps(it)) }
        }
    }

    /**
     * An image book downloaded to the device: once the reader says the download completed, a PDF
     * of its four pages is in Downloads.
     */
    @Test
    fun aDownloadedImageBookIsWrittenAsAPdfToDownloads() {
        val downloads = File.createTempFile("downloads", "").apply { delete(); mkdirs() }
        Robolectric.setupContentProvider(Downloads::class.java, android.provider.MediaStore.AUTHORITY).dir = downloads
        val reader = openPictureBook()
        reader.viewModel.downloadFileToLocal()
        idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Download completed" }

        assertEquals("Download completed", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        val pdf = File(downloads, "Download/Picture_book.pdf")
        assertTrue(pdf.exists())
        val renderer = android.graphics.pdf.PdfRenderer(android.os.ParcelFileDescriptor.open(pdf, android.os.ParcelFileDescriptor.MODE_READ_ONLY))
        assertEquals(4, renderer.pageCount)
        assertEquals(60, renderer.openPage(3).width)
    }

    /** A stand-in for the device's MediaStore: each inserted entry is a file under [dir]. */
    class Downloads : android.content.ContentProvider() {
        lateinit var dir: File
        private val files = mutableListOf<File>()
        override fun onCreate() = true
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri {
            val folder = File(dir, values!!.getAsString(android.provider.MediaStore.MediaColumns.RELATIVE_PATH)).apply { mkdirs() }
            files += File(folder, values.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME))
            return android.content.ContentUris.withAppendedId(uri, files.size - 1L)
        }
        override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor =
            android.os.ParcelFileDescriptor.open(files[android.content.ContentUris.parseId(uri).toInt()], android.os.ParcelFileDescriptor.parseMode(mode))
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) =
            if (files[android.content.ContentUris.parseId(uri).toInt()].delete()) 1 else 0
        override fun query(uri: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): android.database.Cursor? = null
        override fun getType(uri: android.net.Uri): String? = null
    }

    @Test
    fun aBookReopensAtTheSavedPage() {
        threePageBook { data ->
            val preview = File(data, "api/book/preview/book-1.json")
            val feed = JSONObject(preview.readText())
            feed.getJSONObject("feed").getJSONArray("category").put(
                JSONObject().put("scheme", "https://demo.platform.example/book/enable_save_position").put("term", "true"))
            preview.writeText(feed.toString())
        }
        val first = openGuideBook()
        kotlinx.coroutines.runBlocking { first.viewModel.savePosition(2) }
        first.finish()

        val again = openGuideBook()
        assertEquals(2, (again.viewModel.state.value as BookReaderViewModel.State.Loaded).lastSavedPosition)
    }

    /**
     * A book read once opens again with the backend gone: the app's client answers its data from
     * the disk cache, and the reader shows its pages with the notice that they are not fresh.
     */
    @Test
    fun aBookReadOnceOpensAgainOffline() {
        threePageBook()
        val activity = launchMainScreen()
        activity.openShelf()
        val intent = activity.tapBook(0)
        val first = Robolectric.buildActivity(YLBookReaderActivity::class.java, intent).setup().get()
        idleUntil { first.viewModel.state.value is BookReaderViewModel.State.Loaded }
        first.finish()
        backend!!.close()

        val again = Robolectric.buildActivity(YLBookReaderActivity::class.java, intent).setup().get()
        idleUntil { again.viewModel.showCacheError.replayCache.firstOrNull() != null }

        val loaded = again.viewModel.state.value as BookReaderViewModel.State.Loaded
        assertEquals(3, (loaded.pageData as li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData).pageCount)
        // The screen's snackbar shows this cache error's message.
        assertEquals(ErrorType.NetworkError, again.viewModel.showCacheError.replayCache.firstOrNull())
    }

    /** Opens the guide book, taps its download and returns the reader with its download manager request. */
    private fun startGuideBookDownload(): Pair<YLBookReaderActivity, org.robolectric.shadows.ShadowDownloadManager.ShadowRequest> {
        threePageBook()
        val reader = openGuideBook()
        reader.viewModel.downloadFileToLocal()
        val manager = shadowOf(reader.getSystemService(android.app.DownloadManager::class.java))
        idleUntil { manager.requestCount == 1 }
        return reader to shadowOf(manager.getRequest(0))
    }

    @Test
    fun aDownloadedBookIsHandedToTheDownloadManager() {
        val (reader, request) = startGuideBookDownload()
        assertEquals(YLAPIUtil.getAbsoluteUrl(app, "api/book/files/book-1.pdf"), request.uri.toString())
        assertEquals("application/pdf", request.mimeType)
        assertTrue(request.destination.toString(), request.destination.toString().endsWith("/Download/Guide_book.pdf"))

        // The system's download manager finishes the download; the reader's poll sees it.
        request.status = android.app.DownloadManager.STATUS_SUCCESSFUL
        idleUntil { reader.viewModel.downloadState.value is li.yapp.sdk.core.presentation.util.DataLoadingState.Loaded }
        assertTrue(reader.viewModel.downloadState.value is li.yapp.sdk.core.presentation.util.DataLoadingState.Loaded)
    }

    @Test
    fun aDownloadThatTheDownloadManagerFailsEndsInAnError() {
        val (reader, request) = startGuideBookDownload()
        request.status = android.app.DownloadManager.STATUS_FAILED
        idleUntil { reader.viewModel.downloadState.value !is li.yapp.sdk.core.presentation.util.DataLoadingState.Loading }
        assertTrue(reader.viewModel.downloadState.value is li.yapp.sdk.core.presentation.util.DataLoadingState.Error)
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != "Download completed")
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aWebBookOpensInThePdfJsReader() {
        startBackend()
        val activity = launchMainScreen()
        activity.openShelf()
        val intent = activity.tapBook(2)
        assertEquals(YLPdfJsReaderActivity::class.java.name, intent.component?.className)

        val reader = Robolectric.buildActivity(YLPdfJsReaderActivity::class.java, intent).setup().get()
        val webView = reader.binding.webView
        idleUntil { shadowOf(webView).lastLoadedUrl != null }

        assertEquals(YLAPIUtil.getAbsoluteUrl(app, "api/book/files/book-1.pdf"), shadowOf(webView).lastLoadedUrl)
        // Its close button, whose art is a placeholder, carries its word, and closes the reader.
        val root = reader.window.decorView
        idleUntil { picture(root); "Close" in buttons(root).keys }
        assertApartInside(listOf(buttons(root).getValue("Close").boundsInWindow), root)
        buttons(root).getValue("Close").config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        assertTrue(reader.isFinishing)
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
