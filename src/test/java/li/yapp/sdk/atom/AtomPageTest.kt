/*
 * Drives the launcher activity under Robolectric against a local StubBackend, and checks what the
 * atom page draws and does. The backend serves a temporary copy of stubs/data whose tab bar is
 * rewritten so the first tab opens an atom page. Each test calls startBackend, optionally naming
 * the page, then openAtomPage, which launches the activity and pumps the main looper until the
 * view model holds a page or an error blueprint. Assertions read Compose semantics nodes found by
 * walking the fragment's view tree, and taps, scrolls and swipes go through semantics actions or
 * synthetic touch events. After each test, stopBackend tears down the activity, drains pending
 * frames and closes the backend.
 */
package li.yapp.sdk.atom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.StubBackend
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.model.api.YLRetrofitModule
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The atom page's jobs, reached from the launcher: the first tab's link opens an atom page
 * (…/api/tab/atom/top), which loads its layout and properties from the backend stand-in and draws
 * its blocks.
 */
@RunWith(RobolectricTestRunner::class)
class AtomPageTest {

    /**
     * Null until startBackend runs, so teardown closes only a backend that was started; its
     * requests list records each call as method and path, which the tests search.
     */
    private var backend: StubBackend? = null
    /**
     * Temporary directory holding the copied stub data, set by startBackend; tests edit or delete
     * files here to change what the backend answers.
     */
    private lateinit var data: File
    /**
     * Set by launch; teardown uses it to take the activity through pause, stop and destroy.
     */
    private var controller: ActivityController<YLMainActivity>? = null

    /**
     * The activity goes before the next test, and the frames its compositions still asked for run:
     * Compose keeps one frame dispatcher for the main thread for the whole process, and a frame
     * left pending when the test's looper is reset would hold every later test's composition.
     */
    @After
    fun stopBackend() {
        // The null-aware calls make each step do nothing when the test never launched an activity.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        backend?.close()
    }

    /** Serves a copy of stubs/data whose first tab opens the atom page [page]. */
    private fun startBackend(page: String = "top") {
        // createTempFile reserves a unique name, and deleting that file frees the name so
        // copyRecursively can create a directory there.
        data = File.createTempFile("stub-data", "").apply { delete() }
        File("stubs/data").copyRecursively(data)
        val tabbar = File(data, "api/tabbar.json")
        // Swaps the first tab's custom home link for the atom tab link with its top segment
        // replaced by page, so "cards" gives a link ending in atom/cards; if the tab bar lacks the
        // original link, the file is left unchanged.
        tabbar.writeText(tabbar.readText().replace("https://demo.platform.example/api/tab/custom/home", ATOM_TAB.replace("/top", "/$page")))
        // The app keeps one YLService for the process; a new one per test keeps no connection to
        // the previous test's backend in its pool.
        YLRetrofitModule.provideYLService(RuntimeEnvironment.getApplication(), true)
        // Must run before launch, because launching the activity sends the app's first requests,
        // and the edited copy has to be served by then.
        backend = StubBackend.start(data, StubBackend.DEFAULT_PORT)
    }

    /**
     * Polls done, running each due main-looper task between checks and sleeping 20 ms so work off
     * the main thread can progress. It gives up after 15 s of wall time without failing, leaving
     * the caller's next assertion to report the miss. The last idle runs whatever the final step
     * posted.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds the activity from the launcher's own intent and takes it through setup to the
     * resumed, visible state; the controller is kept for teardown.
     */
    private fun launch(): YLMainActivity {
        val next = YLMainActivity.createLaunchIntent(RuntimeEnvironment.getApplication(), null, false)
        controller = Robolectric.buildActivity(YLMainActivity::class.java, next).setup()
        return controller!!.get()
    }

    /**
     * Null while the content container holds any other fragment or none.
     */
    private fun YLMainActivity.root(): YLRootFragment? = supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment

    /**
     * The first AtomFragment among the root fragment's children, or null until one has been added.
     */
    private fun YLMainActivity.atom(): AtomFragment? =
        root()?.childFragmentManager?.fragments?.filterIsInstance<AtomFragment>()?.firstOrNull()

    /** Opens the app and waits until the atom page has its view hierarchy (not the loading one). */
    private fun openAtomPage(): Pair<YLMainActivity, AtomFragment> {
        val activity = launch()
        // The loading blueprint matches neither type, so this returns only once the fetch has
        // ended or 15 s have passed; the !! then fails if no atom fragment ever appeared.
        idleUntil { activity.atom()?.viewModel?.viewHierarchy?.value.let { it is BasicPageViewBlueprint || it is ErrorViewBlueprint } }
        return activity to activity.atom()!!
    }

    /**
     * Depth-first search of the view tree for Compose roots, collecting each root's merged
     * semantics nodes. With merging on, text inside a clickable element is reported on that
     * element's node, which click relies on. Other views contribute nothing.
     */
    private fun composeNodes(view: View?): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Every text in the fragment's Compose content, in tree order; a node with several text parts
     * adds each one.
     */
    private fun texts(fragment: AtomFragment): List<String> = composeNodes(fragment.view)
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Invokes OnClick directly on the first node that shows exactly this text and is clickable,
     * without going through touch dispatch; first throws if no node matches.
     */
    private fun click(fragment: AtomFragment, text: String) {
        val node = composeNodes(fragment.view).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun atomTabShowsThePageBlocks() {
        startBackend()
        val (activity, fragment) = openAtomPage()
        // The page blueprint can be ready before Compose has drawn it, so the test also waits for
        // the text.
        idleUntil { "Welcome" in texts(fragment) }

        assertEquals("top", fragment.viewModel.pageId)
        val page = fragment.viewModel.viewHierarchy.value as BasicPageViewBlueprint
        // Counts blocks across every vertical group of the single main space; the top page in the
        // stub data has three.
        assertEquals(3, (page.spaces.single() as MainSpaceViewBlueprint).groups.flatMap { (it as VerticalGroupViewBlueprint).blocks }.size)
        assertTrue(texts(fragment).containsAll(listOf("Welcome", "See the news")))
        assertTrue(backend!!.requests.containsAll(listOf("GET /api/atom/layouts/top", "GET /api/atom/properties/top")))
        // Loading the atom page leaves the root fragment on the first tab's entry.
        assertEquals("tab-home", activity.root()!!.entry!!.id)
    }

    @Test
    fun buttonBlockOpensItsLink() {
        startBackend()
        val (activity, fragment) = openAtomPage()
        idleUntil { "See the news" in texts(fragment) }

        click(fragment, "See the news")
        // Opening a link replaces the root fragment's entry, so the entry's first href shows where
        // the button led.
        idleUntil { activity.root()?.entry?.link?.firstOrNull()?.href == "https://demo.platform.example/api/tab/news/1" }
        assertEquals("https://demo.platform.example/api/tab/news/1", activity.root()!!.entry!!.link.first().href)
    }

    @Test
    fun pointCardBlockAsksForItsCodeWithPageAndBlock() {
        startBackend()
        val (_, fragment) = openAtomPage()
        val page = fragment.viewModel.viewHierarchy.value as BasicPageViewBlueprint
        val card = (page.spaces.single() as MainSpaceViewBlueprint).groups.flatMap { (it as VerticalGroupViewBlueprint).blocks }
            .filterIsInstance<PointCardBlockViewBlueprint>().single()

        // toList returns only when the card's item flow completes; the first value is Loading and
        // the last is the data answer.
        val items = runBlocking { card.item.toList() }
        assertEquals(PointCardBlockViewBlueprint.Item.Loading, items.first())
        val barcode = items.last() as PointCardBlockViewBlueprint.Item.Barcode
        assertEquals("4901234567894", barcode.code)
        assertEquals(CodeType.EAN13, barcode.codeType)
        assertEquals("Show this at the counter", barcode.accessoryText!!.text)
        // The barcode came from the block data POST, not from the layout or the properties.
        assertTrue(backend!!.requests.contains("POST /api/atom/data"))
    }

    @Test
    fun pointCardBlockShowsTheCardsNumberAndBarcode() {
        startBackend()
        val (_, fragment) = openAtomPage()
        idleUntil { "4901234567894" in texts(fragment) }

        // The message dumps the blueprint, node count, texts and requests, to show why the wait
        // ran out.
        assertTrue(
            "${fragment.viewModel.viewHierarchy.value} ${composeNodes(fragment.view).size} ${texts(fragment)} ${backend!!.requests}",
            texts(fragment).containsAll(listOf("Welcome", "See the news", "4901234567894", "Show this at the counter")),
        )
    }

    @Test
    fun twoPointCardBlocksShowTheirOwnData() {
        // The cards page holds two point cards, and each must show its own answer, not the
        // other's.
        startBackend("cards")
        val (_, fragment) = openAtomPage()
        idleUntil { texts(fragment).containsAll(listOf("4912345678904", "STAMP-0042")) }

        assertTrue(texts(fragment).toString(), texts(fragment).containsAll(listOf("4912345678904", "Member card", "STAMP-0042", "Stamp card")))
    }

    @Test
    fun aPageThatFailsShowsTheErrorScreenAndReloads() {
        startBackend()
        val layout = File(data, "api/atom/layouts/top.json")
        val saved = layout.readText()
        // Removing the layout before launch makes its request fail, which the page turns into the
        // ServerError blueprint.
        layout.delete()
        val (_, fragment) = openAtomPage()
        assertEquals(ErrorViewBlueprint(ErrorType.ServerError), fragment.viewModel.viewHierarchy.value)
        val title = fragment.getString(ErrorType.ServerError.titleResId)
        idleUntil { title in texts(fragment) }
        assertTrue(texts(fragment).contains(fragment.getString(ErrorType.ServerError.messageResId)))

        // Restoring the file and calling reload fetches again; the same fragment then draws the
        // page, so an error does not leave the screen dead.
        layout.writeText(saved)
        fragment.reload()
        idleUntil { "Welcome" in texts(fragment) }
        assertTrue(fragment.viewModel.viewHierarchy.value is BasicPageViewBlueprint)
    }

    @Test
    fun aPageWithoutSpacesShowsNothingAndTheScreenStaysLive() {
        startBackend()
        val layout = File(data, "api/atom/layouts/top.json")
        val saved = layout.readText()
        // Rewrites the layout with an empty spaces array and keeps everything else.
        layout.writeText(JSONObject(saved).apply { getJSONObject("layout").getJSONObject("page").put("spaces", JSONArray()) }.toString())
        val (_, fragment) = openAtomPage()
        // A fixed one-second run instead of a wait, since an empty page shows no text to wait for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A page with no spaces is an empty page blueprint, not an error.
        assertEquals(BasicPageViewBlueprint(emptyList()), fragment.viewModel.viewHierarchy.value)
        assertEquals(emptyList<String>(), texts(fragment))

        // Once the layout has its space again, a reload draws it.
        layout.writeText(saved)
        fragment.reload()
        idleUntil { "Welcome" in texts(fragment) }
        assertTrue(texts(fragment).toString(), "Welcome" in texts(fragment))
    }

    /**
     * The view and all its descendants, depth-first, each parent before its children.
     */
    private fun views(view: View?): List<View> = listOfNotNull(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aPageWithOneBlockOfEachKindShowsEach() {
        startBackend("kinds")
        val (_, fragment) = openAtomPage()
        // Texts from each block kind on the kinds page; they need not be on screen together, so
        // they are gathered while scrolling.
        val expected = listOf(
            "Every kind", "Latest news", "More", "Slide one", "Row C", "C two", "Row D", "D two", "Row E", "E three", "Card A", "Card B", "B two",
            "Card C", "C three",
        )
        idleUntil { "Every kind" in texts(fragment) }
        val seen = texts(fragment).toMutableSet()
        // Up to eight swipes, each followed by a wait whose condition adds the visible texts to
        // seen as a side effect; swiping stops once everything has been seen.
        repeat(8) {
            if (!seen.containsAll(expected)) {
                swipeUp(fragment)
                idleUntil { seen.addAll(texts(fragment)); seen.containsAll(expected) }
            }
        }

        assertTrue(seen.toString(), seen.containsAll(expected))
        // The video block is a media3 PlayerView embedded as an Android view, so it is looked for
        // in the view tree rather than in semantics.
        assertTrue(views(fragment.view).any { it is androidx.media3.ui.PlayerView })
    }

    /**
     * Texts of this node and of all its descendants, depth-first.
     */
    private fun SemanticsNode.textsBelow(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.textsBelow() }

    /** The horizontally scrolling node that holds [text]. */
    private fun rowOf(fragment: AtomFragment, text: String): SemanticsNode = composeNodes(fragment.view).first { node ->
        node.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null && text in node.textsBelow()
    }

    @Test
    fun horizontalScrollScrollsSidewaysAndATapOpensAnItemsLink() {
        startBackend("kinds")
        val (activity, fragment) = openAtomPage()
        idleUntil { "Every kind" in texts(fragment) }
        // Row C lies below the first screen, so the test swipes until it is composed.
        repeat(8) { if ("Row C" !in texts(fragment)) swipeUp(fragment) }
        idleUntil { "Row C" in texts(fragment) }

        // The row starts unscrolled, with its horizontal range value at zero.
        assertEquals(0f, rowOf(fragment, "Row C").config[SemanticsProperties.HorizontalScrollAxisRange].value())
        // ScrollBy moves the row's content by 60 px sideways, without touch events.
        rowOf(fragment, "Row C").config[SemanticsActions.ScrollBy].action!!.invoke(60f, 0f)
        idleUntil { rowOf(fragment, "Row C").config[SemanticsProperties.HorizontalScrollAxisRange].value() > 0f }
        assertTrue(rowOf(fragment, "Row C").config[SemanticsProperties.HorizontalScrollAxisRange].value() > 0f)

        // After the scroll, Row C is still the first clickable node with that text, and tapping it
        // opens the item's link.
        click(fragment, "Row C")
        idleUntil { activity.root()?.entry?.link?.firstOrNull()?.href == "https://demo.platform.example/api/tab/news/1" }
        assertEquals("https://demo.platform.example/api/tab/news/1", activity.root()!!.entry!!.link.first().href)
    }

    /** Runs the main looper with its clock moving a frame at a time until [done] (at most 15 s). */
    private fun runFramesUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor moves the looper clock on by 16 ms, about one frame, so time-driven work
            // such as the carousel's auto-scroll can fire; a plain idle would not move the clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    @Test
    fun carouselReportsItsPageAndAutoScrolls() {
        startBackend("kinds")
        val properties = File(data, "api/atom/properties/kinds.json")
        // Adds a 3000 ms auto-scroll interval by editing the JSON text; this works only if
        // item_width_fraction is written exactly as 1.0 followed by a closing brace.
        properties.writeText(properties.readText().replace("\"item_width_fraction\": 1.0}", "\"item_width_fraction\": 1.0, \"auto_scroll_interval\": 3000}"))
        val (_, fragment) = openAtomPage()
        idleUntil { "Slide one" in texts(fragment) }
        // The previous and next arrows beside the pager, each with its word, enabled as the current page allows.
        val words = listOf(fragment.getString(R.string.carousel_previous), fragment.getString(R.string.carousel_next))
        // Finds the pager as the horizontally scrollable node holding a Slide text, then its
        // clickable siblings labelled with the arrow words, sorted left to right. It asserts that
        // previous comes before next and reports each arrow as enabled when it lacks the Disabled
        // property.
        fun arrowsEnabled(): List<Boolean> {
            val pager = composeNodes(fragment.view).first { node ->
                node.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null && node.textsBelow().any { it.startsWith("Slide") }
            }
            val arrows = pager.parent!!.children
                .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.textsBelow().any { text -> text in words } }
                .sortedBy { it.boundsInRoot.left }
            assertEquals(words, arrows.map { it.textsBelow().single() })
            return arrows.map { it.config.getOrNull(SemanticsProperties.Disabled) == null }
        }
        // On the first page only the next arrow is enabled.
        assertEquals(listOf(false, true), arrowsEnabled())

        // Only the moving frame clock drives the pager here; after the interval it reaches the
        // last slide, where only the previous arrow is enabled.
        runFramesUntil { arrowsEnabled() == listOf(true, false) }
        assertEquals(listOf(true, false), arrowsEnabled())
        assertTrue(texts(fragment).toString(), "Slide two" in texts(fragment))
    }

    /** Drags the page's compose view upwards by 40% of its height and holds before lifting (no fling). */
    private fun swipeUp(fragment: AtomFragment) {
        // The gesture goes to the first Compose root view inside the fragment.
        val view = views(fragment.view).first { it is ViewRootForTest }
        val x = view.width / 2f
        val from = view.height * 0.7f
        val to = view.height * 0.3f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, time: Long) {
            // Every event shares downTime start, so they form one gesture; the trailing 0 is the
            // meta state.
            val event = MotionEvent.obtain(start, time, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            // A 16 ms frame after each event lets Compose handle it before the next one arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, from, start)
        // The pointer moves in ten steps from 70% to 30% of the height, then stays put for four
        // more, because minOf caps step at 10. It therefore rests before the UP event and does not
        // fling. For a height of 1000: from 700, step 3 at 580, steps 10 to 14 at 300.
        for (step in 1..14) send(MotionEvent.ACTION_MOVE, from + (to - from) * minOf(step, 10) / 10, start + step * 16L)
        send(MotionEvent.ACTION_UP, to, start + 15 * 16L)
    }

    @Test
    fun aLongPageScrollsAndComposesTheBlocksFurtherDown() {
        startBackend("long")
        val (_, fragment) = openAtomPage()
        idleUntil { "Block 1" in texts(fragment) }
        // Block 20 is not yet in the semantics tree, so blocks below the screen are composed only
        // once scrolled to.
        assertTrue(texts(fragment).toString(), "Block 20" !in texts(fragment))

        // Up to ten swipes, skipping the rest once Block 20 has appeared.
        repeat(10) { if ("Block 20" !in texts(fragment)) swipeUp(fragment) }
        idleUntil { "Block 20" in texts(fragment) }
        assertTrue(texts(fragment).toString(), "Block 20" in texts(fragment))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aGroupWithRoundedCornersClipsItsBlocks() {
        startBackend("long")
        val (_, fragment) = openAtomPage()
        idleUntil { "Block 1" in texts(fragment) }
        val view = fragment.requireView()
        // NATIVE graphics mode makes view.draw produce real pixels; the bitmap has the fragment
        // view's size.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        // Block 1 (red) fills the group's first row; the group's rounded corner cuts its corner.
        assertEquals(Color.RED, bitmap.getPixel(view.width - 4, 30))
        // The top-left and top-right corner pixels fall outside the rounded clip, so they are not
        // red.
        assertTrue(bitmap.getPixel(1, 1) != Color.RED)
        assertTrue(bitmap.getPixel(view.width - 2, 1) != Color.RED)
    }

    companion object {
        /**
         * The link startBackend writes into the tab bar, with top replaced by the requested page.
         */
        private const val ATOM_TAB = "https://demo.platform.example/api/tab/atom/top"
    }
}
