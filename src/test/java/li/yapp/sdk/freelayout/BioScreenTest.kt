/*
 * Drives the free layout tab through ScreenHarness and waits with idleUntil for the fragment's
 * RecyclerView to get items before reading it. Rows are read by measuring and laying the list out
 * at a fixed 1080 by 4000 on the spot, so view holders exist for the positions the tests ask for.
 * The tests cover cell order and content, a tap that starts a view intent, the search bar keeping
 * its word through searchBarHistoryRepository and showing it after reloadData, the popup cell's
 * dialog closing through its Compose button, and the error screen's reload once a backend is
 * started on the failing port.
 */
package li.yapp.sdk.freelayout

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import backend.StubBackend
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.databinding.CellBioCarouselBinding
import li.yapp.sdk.features.freelayout.YLBioFragment
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog
import li.yapp.sdk.screensa.ScreenHarness
import li.yapp.sdk.screensb.ScreensB.idleUntil
import li.yapp.sdk.screensa.ScreenHarness.Companion.screen
import li.yapp.sdk.screensb.ScreensB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The free layout tab from the launcher, on the backend stand-in's feed (stubs/data/api/tab/bio). */
@RunWith(RobolectricTestRunner::class)
class BioScreenTest {
    /**
     * Launches the tab for each test; closed after each test.
     */
    private val harness = ScreenHarness()
    /**
     * A backend started partway through the error test on its own port. It stays null in the other
     * tests.
     */
    private var second: StubBackend? = null

    @After
    fun close() {
        // The mid-test backend is closed before the harness.
        second?.close()
        harness.close()
    }

    /**
     * Launches the tab at path and returns once the list has at least one item, together with the
     * fragment that shows it.
     */
    private fun openBio(path: String = "api/tab/bio/1"): Pair<YLMainActivity, YLBioFragment> {
        val activity = harness.tabs(path).launch()
        // Any link in the chain may still be null while the screen comes up; the fallback to 0
        // keeps the loop waiting instead of failing.
        idleUntil { (activity.screen<YLBioFragment>()?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 }
        return activity to activity.screen<YLBioFragment>()!!
    }

    /**
     * Runs measure and layout directly at exact sizes, so rows are bound without waiting for a
     * frame.
     */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /**
     * Lays the list out again on each call, so the row reflects the adapter's current data. The !!
     * fails the test if that position has no bound holder.
     */
    private fun row(list: RecyclerView, position: Int): View = laidOut(list).findViewHolderForAdapterPosition(position)!!.itemView

    /** Taps the first tappable Compose node under root (the dialog's close button has no label). */
    private fun tapFirst(root: View) {
        // Collects every Compose root under view, depth first, in child order.
        fun owners(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { owners(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Takes merged semantics nodes from all roots in that order and invokes the first OnClick
        // found; firstNotNullOf throws when no node is tappable.
        owners(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
    }

    @Test
    fun theTabShowsTheFeedsCellsInOrder() {
        val (_, fragment) = openBio()
        val list = fragment.binding!!.recyclerView
        // The cells as the view model last published them; six are expected, beginning with the
        // search bar.
        val cells = fragment.viewModel!!.cells.value!!
        assertEquals(
            listOf(YLBioSearchBarCell::class, YLBioNormalCell::class, YLBioDividedCell::class, YLBioCarouselCell::class, YLBioNormalCell::class, YLBioNormalCell::class),
            cells.map { it::class },
        )
        // Position 1 is the first normal cell, because position 0 holds the search bar.
        val welcome = row(list, 1)
        assertEquals("Welcome", welcome.requireViewById<TextView>(R.id.title).text)
        // The title's colour is compared as a packed ARGB int.
        assertEquals(0xff1e88e5.toInt(), welcome.requireViewById<TextView>(R.id.title).currentTextColor)
        assertEquals(View.VISIBLE, welcome.requireViewById<View>(R.id.image).visibility)
        val divided = row(list, 2)
        assertEquals("Store news", divided.requireViewById<TextView>(R.id.title).text)
        assertEquals("NEW", divided.requireViewById<TextView>(R.id.accessory_text).text)
        // The carousel cell hosts its own list; its binding is fetched from the row to reach that
        // inner adapter.
        val carousel = DataBindingUtil.getBinding<CellBioCarouselBinding>(row(list, 3))!!.carousel
        assertEquals(2, carousel.adapter!!.itemCount)
        // Two half-width cells share the last row.
        assertEquals(row(list, 4).top, row(list, 5).top)
        assertEquals(View.GONE, fragment.binding!!.progress.visibility)
    }

    @Test
    fun aTapOnACellOpensItsLink() {
        val (activity, fragment) = openBio()
        // The tap is expected to start an ACTION_VIEW intent, which the activity's shadow records
        // instead of launching.
        row(fragment.binding!!.recyclerView, 1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://shop.example/welcome", intent.dataString)
    }

    @Test
    fun theSearchBarSearchesAndKeepsTheWordForNextTime() {
        val (activity, fragment) = openBio()
        val field = row(fragment.binding!!.recyclerView, 0).requireViewById<YLAutoCompleteTextView>(R.id.search_text)
        assertEquals("Search the shop", field.hint)
        field.setText("linen shirt")
        // Sends the keyboard's search action, as a user pressing search would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("https://shop.example/search?url=https%3A%2F%2Fshop.example%2Fitems", shadowOf(activity).nextStartedActivity.dataString)

        // The word is kept in the app's database (under the link's url parameter), then shown next time.
        idleUntil { runBlocking { fragment.searchBarHistoryRepository.find("https://shop.example/items") }.getOrNull().orEmpty().isNotEmpty() }
        // The cells are rebuilt so the search bar cell picks up the stored word.
        fragment.reloadData()
        idleUntil { (fragment.viewModel!!.cells.value!!.first() as YLBioSearchBarCell).histories.isNotEmpty() }
        assertEquals(listOf("linen shirt"), (fragment.viewModel!!.cells.value!!.first() as YLBioSearchBarCell).histories)
        // The field's suggestion adapter fills after the cells change, so the row is looked up
        // again on each round until it shows one entry.
        idleUntil { row(fragment.binding!!.recyclerView, 0).requireViewById<YLAutoCompleteTextView>(R.id.search_text).adapter.count == 1 }
        val shown = row(fragment.binding!!.recyclerView, 0).requireViewById<YLAutoCompleteTextView>(R.id.search_text).adapter
        assertEquals("linen shirt", shown.getItem(0))
    }

    @Test
    fun thePopupCellOpensTheFreeLayoutDialogWhichCloses() {
        val (_, fragment) = openBio()
        // Position 4 is the popup cell that adds the dialog to the fragment's child fragment
        // manager under its TAG.
        row(fragment.binding!!.recyclerView, 4).performClick()
        idleUntil { fragment.childFragmentManager.findFragmentByTag(YLFreeLayoutDialog.TAG) != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag(YLFreeLayoutDialog.TAG) as YLFreeLayoutDialog
        // The dialog's content loads on its own; the tap waits until its adapter holds one item.
        idleUntil { dialog.adapter?.itemCount == 1 }
        val root = dialog.requireDialog().window!!.decorView
        // Waits until the decor view offers something tappable before tapFirst is called.
        idleUntil { ScreensB.tappable(root).isNotEmpty() }
        tapFirst(root)
        // Closing removes the fragment under that tag.
        idleUntil { fragment.childFragmentManager.findFragmentByTag(YLFreeLayoutDialog.TAG) == null }
        assertEquals(null, fragment.childFragmentManager.findFragmentByTag(YLFreeLayoutDialog.TAG))
    }

    @Test
    fun aFeedThatCannotBeLoadedShowsTheErrorScreenAndItsReloadLoadsAgain() {
        // The tab's feed URL uses a port offset from DEFAULT_PORT, where nothing serves until the
        // second backend starts below, so the first load fails.
        val port = StubBackend.DEFAULT_PORT + 7
        val activity = harness.tabs("http://localhost:$port/api/tab/bio/1").launch()
        // Waits for the view tagged as the error view to offer a tappable control, which is the
        // point where it can be used for a reload.
        idleUntil { activity.screen<YLBioFragment>()?.view?.findViewWithTag<View>("li.yapp.sdk.ERROR_VIEW")?.let { ScreensB.tappable(it).isNotEmpty() } == true }
        val fragment = activity.screen<YLBioFragment>()!!
        val error = fragment.requireView().findViewWithTag<View>("li.yapp.sdk.ERROR_VIEW")
        assertNotNull(error)

        // Starts a backend on that same port with the harness's data. It is kept in second so that
        // close() stops it.
        second = StubBackend.start(harness.dataDir, port)
        // Taps the error view's first tappable control; tap reports true when it found and pressed
        // it.
        assertTrue(ScreensB.tap(error, ScreensB.tappable(error).first()))
        idleUntil { (fragment.binding!!.recyclerView.adapter?.itemCount ?: 0) > 0 }
        // After the reload the list holds the same six cells as a normal load.
        assertEquals(6, fragment.binding!!.recyclerView.adapter!!.itemCount)
    }
}
