/*
 * Tests the news search history repository against the app's own Room database, and the search
 * repository over HTTP against the stub backend. `open()` builds the history repository before
 * each test, using the DAO from the app's generated component. `titles` and `save` wrap the
 * suspend calls in `runBlocking` and unwrap each `Result` with `getOrThrow`, so any failure there
 * fails the test. Only the search test starts a backend, and `close()` stops it only when one was
 * set.
 */
package li.yapp.sdk.screensb

import backend.StubBackend
import component.ApplicationComponentImpl
import kotlinx.coroutines.runBlocking
import li.yapp.YappliApplication
import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchRepository
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.screensb.ScreensB.API
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** News PR search: its history (find, save, delete, clear) and its results. */
@RunWith(RobolectricTestRunner::class)
class NewsSearchTest {

    /**
     * Rebuilt in `open()` before every test, so each test gets a repository over the current
     * database.
     */
    private lateinit var history: YLPrSearchHistoryRepository
    /**
     * Nullable because only `searchResultsAreFetchedAndFailuresComeBackAsResults` starts a
     * backend.
     */
    private var backend: StubBackend? = null

    /**
     * History rows are kept per page URL; tests use `news/2` as a second page to check that pages
     * stay apart.
     */
    private val page = "$API/api/tab/news/1"

    @Before
    fun open() {
        // Both casts are needed to reach `roomModule` and the database configuration provider, so
        // the DAO comes from the same configuration the app uses.
        val graph = (RuntimeEnvironment.getApplication() as YappliApplication).generatedComponent() as ApplicationComponentImpl
        history = YLPrSearchHistoryRepository(YLPrSearchHistoryLocalDataSource(
            graph.roomModule.provideNewsSearchHistoryDao(graph.roomDatabaseConfigurationProvider.get())))
    }

    @After
    fun close() {
        backend?.close()
    }

    /**
     * Returns `searchedText` in the order `find` gives; the tests expect the newest first.
     */
    private fun titles(url: String = page) = runBlocking { history.find(url).getOrThrow().map { it.searchedText } }

    /**
     * Image and link are derived from the title so rows can be checked later, for example "sale"
     * gives "img/sale.png" and "$page/sale".
     */
    private fun save(title: String, url: String = page) =
        runBlocking { history.save(url, title, "img/$title.png", "$url/$title") }.getOrThrow()

    @Test
    fun historyIsSavedFoundDeletedAndCleared() {
        save("spring")
        save("sale")
        // The same text on another page must not appear in page 1's list, so `find` is checked to
        // filter by URL.
        save("spring", url = "$API/api/tab/news/2")
        // Newest first: "sale" was saved after "spring".
        assertEquals(listOf("sale", "spring"), titles())
        val row = runBlocking { history.find(page).getOrThrow().first() }
        assertEquals("img/sale.png", row.imageUrl)
        assertEquals("$page/sale", row.linkUrl)

        assertTrue(runBlocking { history.delete(page, "sale") }.isSuccess)
        assertEquals(listOf("spring"), titles())
        // `deleteAll` clears every page, which is why the second page is empty as well.
        assertTrue(runBlocking { history.deleteAll() }.isSuccess)
        assertEquals(emptyList<String>(), titles())
        assertEquals(emptyList<String>(), titles("$API/api/tab/news/2"))
    }

    @Test
    fun aRepeatedSearchMovesUpInsteadOfDoublingAndTheHistoryKeepsTheNewestTwenty() {
        (1..20).forEach { save("t$it") }
        // Saving "t5" again gives t5, then t20 down to t1 without t5: still 20 rows.
        save("t5")
        // 20 rows: the repeat was moved up, nothing else was dropped.
        assertEquals(listOf("t5") + (20 downTo 1).filter { it != 5 }.map { "t$it" }, titles())

        // A 21st distinct text pushes the count past 20, so the oldest entry, t1, goes.
        save("t21")
        // A new one past 20 drops the oldest (t1), whichever page it was saved for.
        assertEquals(20, titles().size)
        assertEquals("t21", titles().first())
        assertTrue("t1" !in titles())

        // The cap counts rows across pages: one save on page 2 drops page 1's oldest (t2), leaving
        // it 19.
        save("other", url = "$API/api/tab/news/2")
        assertTrue("t2" !in titles())
        assertEquals(19, titles().size)
    }

    @Test
    fun deletingASearchThatWasNeverSavedFails() {
        save("spring")
        // Deleting an unknown text comes back as a failed `Result` carrying
        // `NoSuchElementException`, not a thrown exception, and the stored list is left as it was.
        val result = runBlocking { history.delete(page, "autumn") }
        assertTrue(result.exceptionOrNull() is NoSuchElementException)
        assertEquals(listOf("spring"), titles())
    }

    @Test
    fun searchResultsAreFetchedAndFailuresComeBackAsResults() {
        // Serves a temp copy of the stub data on the default port, which `API` points at.
        backend = StubBackend.start(ScreensB.dataDir(), StubBackend.DEFAULT_PORT)
        val repository = YLPrSearchRepository(YLRetrofitModule.provideYLService(RuntimeEnvironment.getApplication()))

        // The value inside the `Result` is nullable, hence the `!!` after `getOrThrow`.
        val result = runBlocking { repository.reloadData("$page/search?q=spring") }.getOrThrow()!!
        assertEquals(listOf("Spring sale", "Spring menu"), result.feed!!.entry!!.map { it.title })
        assertEquals("https://demo.platform.example/news/pr-1", result.feed!!.entry!![0].link!![0].href)
        // The request log is the assertion message, so a failure prints everything the backend
        // received.
        assertTrue(backend!!.requests.toString(), "GET /api/tab/news/1/search" in backend!!.requests)

        // The stub data holds nothing for `news/9`; the HTTP error comes back inside the `Result`
        // as an `HttpException`.
        val missing = runBlocking { repository.reloadData("$API/api/tab/news/9/search?q=spring") }
        assertTrue(missing.exceptionOrNull() is HttpException)
    }
}
