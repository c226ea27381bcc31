/*
 * Checks the atom page's data rules without the UI. LayoutMapper joins a layout JSON and a
 * property JSON into a Page, and the repository and FetchPageUseCase treat answers marked as
 * cached in their own ways. It also covers what AtomDataRemoteDataSource posts and how
 * AtomViewModel turns point-card answers and link events into states and transitions. Requests go
 * through a real Retrofit YLService pointed at a local StubBackend serving a temporary copy of
 * stubs/data. An OkHttp interceptor records request bodies and can strip the network response to
 * mimic an HTTP cache hit, and tests change answers by editing or deleting files in the copy.
 */
package li.yapp.sdk.atom

import android.graphics.Color
import androidx.lifecycle.SavedStateHandle
import backend.StubBackend
import com.google.gson.Gson
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.AtomLayoutRemoteDataSource
import li.yapp.sdk.features.atom.data.AtomPageRepository
import li.yapp.sdk.features.atom.data.AtomPropertyRemoteDataSource
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.domain.entity.page.Page
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.api.YLService
import okhttp3.OkHttpClient
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.IOException

/**
 * The rules the atom page's jobs rest on: how layout and properties join into a page, when a page
 * counts as cached and what that does to its point cards, what a block data request carries, and
 * how a point card's answer becomes what the card shows.
 */
@RunWith(RobolectricTestRunner::class)
class AtomRulesTest {

    /**
     * Started by the first service call in a test and shared by every later call in that test.
     */
    private var backend: StubBackend? = null
    private lateinit var data: File

    /** Request bodies the service sent, in order. */
    private val bodies = mutableListOf<String>()

    @After
    fun stopBackend() {
        backend?.close()
    }

    /**
     * A service on the backend stand-in (a copy of stubs/data); answers to [cachedPaths] come as if
     * from the HTTP cache (no network response).
     */
    private fun service(vararg cachedPaths: String): YLService {
        // Only the first call copies the data and starts the backend; later services reuse both,
        // so files deleted in between affect every service.
        if (backend == null) {
            data = File.createTempFile("stub-data", "").apply { delete() }
            File("stubs/data").copyRecursively(data)
            backend = StubBackend.start(data, StubBackend.DEFAULT_PORT)
        }
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // Copies the body into a buffer to record it before proceed, so a request whose answer
            // fails is still recorded.
            request.body?.let { body -> bodies += Buffer().also { body.writeTo(it) }.readUtf8() }
            val response = chain.proceed(request)
            // Dropping the network response gives the response the shape of an answer served from
            // cache; paths are compared with the URL's encoded path, such as
            // /api/atom/layouts/top.
            if (request.url.encodedPath in cachedPaths) response.newBuilder().networkResponse(null).build() else response
        }.build()
        // The base URL uses the backend's actual port.
        return Retrofit.Builder()
            .baseUrl("http://localhost:${backend!!.port()}/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(YLService::class.java)
    }

    /**
     * The mapper's point-card data source is built on the same service; a bare mapper() call also
     * starts the backend.
     */
    private fun mapper(service: YLService = service()) = LayoutMapper(PointCardBlockMapper(AtomDataRemoteDataSource(service)))

    private fun repository(service: YLService) =
        AtomPageRepository(AtomLayoutRemoteDataSource(service), AtomPropertyRemoteDataSource(service), mapper(service))

    /**
     * Wraps blocks, a JSON array as text, in page p with one space s of spaceType holding one
     * group g.
     */
    private fun layout(blocks: String, spaceType: String = "main") = Gson().fromJson(
        """{"layout":{"page":{"id":"p","spaces":[{"id":"s","type":"$spaceType","groups":[{"id":"g","blocks":$blocks}]}]}}}""",
        AtomLayoutJSON::class.java,
    )

    private fun property(json: String) = Gson().fromJson(json, AtomPropertyJSON::class.java)

    /**
     * All blocks of all groups of all spaces, in order.
     */
    private fun Page.blocks() = spaces.flatMap { it.groups }.flatMap { it.blocks }

    @Test
    fun mapperMergesBlockAppearanceOverPageDefaultsAndBuiltIns() {
        val page = mapper().mapToEntity(
            layout("""[{"id":"t","type":"title"},{"id":"b","type":"button"},{"id":"x","type":"title"}]"""),
            property(
                """{"default_appearance":{"font_color":"#FF0000","font_size":18,"margin":[4],"padding":[1,2,3,4]},
                   "blocks":{"t":{"title":"T","appearance":{"font_size":22,"margin":[1,2],"background_color":"not a colour"}},
                             "b":{"title":"B","url":" ","appearance":{"alignment":"right","button_text_color":"#00FF00"}}}}""",
            ),
            true,
        )
        // Only two blocks survive mapping, because x has no properties, so destructuring yields t
        // and b.
        val (title, button) = page.blocks()
        title as TitleBlock
        // Own size over the default one, the default colour, and the built-ins where neither is set.
        assertEquals(22f, title.appearance.text.font.size.value)
        assertEquals(Color.RED, title.appearance.text.font.color)
        // The invalid background colour falls back to transparent.
        assertEquals(Color.TRANSPARENT, title.appearance.background.color)
        // Two sides are neither one nor four: no margin at all (the default's is not taken either).
        assertEquals(RectDp.EMPTY, title.appearance.margin)
        // The block sets no padding, so all four default values carry over in order.
        assertEquals(RectDp(1.dp, 2.dp, 3.dp, 4.dp), title.appearance.padding)
        // No alignment is set anywhere, so the title aligns left.
        assertEquals(HorizontalAlignment.Left, title.appearance.alignment)

        button as ButtonBlock
        // A single default margin value applies to all four sides.
        assertEquals(RectDp(4.dp, 4.dp, 4.dp, 4.dp), button.appearance.margin)
        assertEquals(HorizontalAlignment.Right, button.button.alignment)
        assertEquals(Color.GREEN, button.button.text.font.color)
        // The button's font size comes from the default, 18.
        assertEquals(18f, button.button.text.font.size.value)
        // A blank URL is no action, and the block without properties ("x") is left out.
        assertEquals(Action.EMPTY, button.action)
        assertEquals(2, page.blocks().size)
    }

    @Test
    fun mapperSkipsOrRefusesWhatItDoesNotKnow() {
        // Both blocks have properties, so u is dropped only for its unknown type.
        val properties = property("""{"blocks":{"t":{"title":"T"},"u":{"title":"U"}}}""")
        val blocks = """[{"id":"u","type":"hologram"},{"id":"t","type":"title"}]"""
        // With true as the third argument, the mapper skips what it does not know: the hologram
        // block is dropped, and a side space leaves the page with no spaces.
        assertEquals(listOf("T"), mapper().mapToEntity(layout(blocks), properties, true).blocks().map { (it as TitleBlock).title })
        assertTrue(mapper().mapToEntity(layout(blocks, spaceType = "side"), properties, true).spaces.isEmpty())

        // With false, both an unknown block type and a side space make mapping throw
        // IllegalArgumentException.
        for (json in listOf(layout(blocks), layout("[]", spaceType = "side"))) {
            val failure = runCatching { mapper().mapToEntity(json, properties, false) }.exceptionOrNull()
            assertTrue(failure.toString(), failure is IllegalArgumentException)
        }
        // A layout with no page is refused even when skipping is allowed.
        val noPage = runCatching { mapper().mapToEntity(AtomLayoutJSON(), properties, true) }.exceptionOrNull()
        assertTrue(noPage is IllegalArgumentException)
    }

    @Test
    fun aPageCachedInEitherPartIsCachedAndItsPointCardsAskForNothing() = runBlocking {
        // Nothing is marked as cached, so the page is fresh and its point card keeps the data
        // source it will request from.
        val fresh = FetchPageUseCase(repository(service())).invoke("top").getOrThrow()
        assertFalse(fresh.isCache)
        assertTrue(fresh.get().blocks().filterIsInstance<PointCardBlock>().single().dataSource != null)
        // The property id is the last path segment of the layout's properties_url.
        assertTrue(backend!!.requests.contains("GET /api/atom/properties/top"))

        // Marking either request as cached makes the whole page count as cached, and the use case
        // then clears the card's data source so the card asks for nothing.
        for (cached in listOf("/api/atom/layouts/top", "/api/atom/properties/top")) {
            val page = FetchPageUseCase(repository(service(cached))).invoke("top").getOrThrow()
            assertTrue(cached, page.isCache)
            assertNull(cached, page.get().blocks().filterIsInstance<PointCardBlock>().single().dataSource)
        }
        // Only the layout's cache answer carries an exception (cacheableData): it is the page's.
        // The repository alone keeps the card's data source: the use case takes it away.
        val layoutCached = repository(service("/api/atom/layouts/top")).fetch("top").getOrThrow()
        assertTrue(layoutCached.exception is IOException)
        assertTrue(layoutCached.get().blocks().filterIsInstance<PointCardBlock>().single().dataSource != null)
    }

    @Test
    fun aMissingLayoutOrPropertyFailsThePage() = runBlocking {
        val service = service()
        // Deleted after service() has started the backend, so the layout is still served while
        // properties answer 404.
        File(data, "api/atom/properties/top.json").delete()
        val failure = repository(service).fetch("top").exceptionOrNull()
        assertTrue(failure is HttpException && failure.code() == 404)
        // A page id with no files fails with an HttpException as well.
        assertTrue(repository(service).fetch("nothing").exceptionOrNull() is HttpException)
    }

    @Test
    fun blockDataRequestCarriesIdsFromTheUrlAndTheFirstLocation() = runBlocking {
        val source = AtomDataRemoteDataSource(service())
        // The ids in the body come from this URL's page_id and block_id query values.
        val dataSource = AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource("https://x.example/data?page_id=top&block_id=card")
        // Of the two locations, only the first in the set's insertion order is sent, as lat 35.5
        // and lon 139.25, each written as a string.
        source.request(
            dataSource,
            linkedSetOf(RuntimeParameter.CurrentLocation(35.5, 139.25), RuntimeParameter.CurrentLocation(1.0, 2.0)),
        )
        source.request(AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource("https://x.example/data"), emptySet())
        assertEquals("""{"page_id":"top","block_id":"card","lat":"35.5","lon":"139.25"}""", bodies[0])
        // Without query values the ids are sent as empty strings, and with no location no lat or
        // lon keys appear.
        assertEquals("""{"page_id":"","block_id":""}""", bodies[1])

        File(data, "api/atom/data.json").delete()
        // Once the data file is gone the POST fails, and request throws the HttpException instead
        // of returning a failure value.
        val failure = runCatching { source.request(dataSource, emptySet()) }.exceptionOrNull()
        assertTrue(failure is HttpException)
    }

    @Test
    fun pointCardAnswersBecomeWhatTheCardShows() {
        val service = service()
        // The view model reads the page id, top, from this entry's link in saved state.
        val entry = """{"link":[{"href":"https://demo.platform.example/api/tab/atom/top"}]}"""
        val dataFile = File(data, "api/atom/data.json")
        // Writes the data answer, or deletes the file for no answer, then builds a fresh view
        // model. It pumps the main looper until a page appears, for at most 10 s, and collects the
        // single point card's item flow until it completes.
        fun card(answer: String?): List<PointCardBlockViewBlueprint.Item> {
            if (answer == null) dataFile.delete() else dataFile.writeText(answer)
            val viewModel = AtomViewModel(
                SavedStateHandle(mapOf(YLRouteitem.ARGUMENT_ENTRY to entry)),
                FetchPageUseCase(repository(service)),
            )
            val end = System.currentTimeMillis() + 10_000
            while (viewModel.viewHierarchy.value !is BasicPageViewBlueprint && System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val space = (viewModel.viewHierarchy.value as BasicPageViewBlueprint).spaces.single() as MainSpaceViewBlueprint
            return runBlocking { space.groups.flatMap { (it as VerticalGroupViewBlueprint).blocks }.filterIsInstance<PointCardBlockViewBlueprint>().single().item.toList() }
        }
        // logged_in false gives NoLogin carrying the answer's message.
        val noLogin = card("""{"point_card":{"logged_in":false,"message":"Log in first"}}""").last()
        assertEquals(PointCardBlockViewBlueprint.Item.NoLogin("Log in first", null), noLogin)
        // code_type qr gives a QRCode item with the answer's code.
        val qr = card("""{"point_card":{"logged_in":true,"code":"Q1","code_type":"qr"}}""").last()
        assertEquals(PointCardBlockViewBlueprint.Item.QRCode("Q1", null), qr)
        // No code, or no answer at all: the card's error with the block's message.
        for (answer in listOf("""{"point_card":{"logged_in":true,"code":""}}""", null)) {
            val error = card(answer).last() as PointCardBlockViewBlueprint.Item.Error
            assertEquals("The point card can't be shown now.", error.message)
        }
    }

    @Test
    fun onlyLinkActionsWithATargetMoveTheScreen() {
        val service = service()
        // An empty SavedStateHandle, so the view model has no entry.
        val viewModel = AtomViewModel(
            SavedStateHandle(),
            FetchPageUseCase(repository(service)),
        )
        val seen = mutableListOf<AtomViewModel.Transition>()
        // Unconfined starts collecting at once on this thread, so each event's transition is
        // recorded before the next event line runs.
        val job = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) { viewModel.transitions.collect { seen += it } }
        val target = Action(android.net.Uri.parse("https://demo.platform.example/api/tab/news/1"), "", "")
        // An action without a target produces no transition.
        viewModel.event(AtomInterface.Event.LinkAction(Action.EMPTY, EventAnalytics("", "")))
        viewModel.event(AtomInterface.Event.LinkAction(target, EventAnalytics("tap", "news")))
        viewModel.event(AtomInterface.Event.Back)
        job.cancel()
        // Only the action with a target and Back reach the collector, in the order they were sent.
        assertEquals(listOf(AtomViewModel.Transition.Open(target), AtomViewModel.Transition.Back), seen)
        // Without an entry the page id is empty.
        assertEquals("", viewModel.pageId)
    }
}
