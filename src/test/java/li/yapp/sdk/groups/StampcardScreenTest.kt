/*
 * Launches the stamp card tab through ScreenHarness and reads each card by laying the pager out at
 * 900 by 1600 and binding the page view the pager's inner RecyclerView holds for a position. A
 * local idleUntil moves the main looper's clock a frame at a time, so work that waits for frames
 * runs. The tests cover card content, the page dots while paging, the footer reloading after the
 * served data changes, and a missing tab's error screen, whose Back finishes the activity.
 */
package li.yapp.sdk.groups

import android.view.View
import li.yapp.sdk.databinding.FragmentStampcardBinding
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment
import li.yapp.sdk.features.stampcard.presentation.viewmodel.YLScrollStampcardViewModel
import li.yapp.sdk.screensa.ScreenHarness
import li.yapp.sdk.screensa.ScreenHarness.Companion.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stamp card tab, from the launcher: its cards in a pager, paging, the footer's reload, a failed load and its Back. */
@RunWith(RobolectricTestRunner::class)
class StampcardScreenTest {
    /**
     * Launches the tab for each test and records the requests it serves; closed after each test.
     */
    private val harness = ScreenHarness()

    @After
    fun close() = harness.close()

    /** Idles the main looper with the clock moving, so that frames (and what waits behind them) come. */
    private fun idleUntil(done: () -> Boolean) {
        // The wait gives up after 15 seconds of wall time. The loop then ends and the following
        // assertions report the failure.
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each round advances the looper's clock by one 16 ms frame and runs what falls due;
            // the sleep gives other threads time to work.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            Thread.sleep(20)
        }
        // A last idle runs whatever became due before the assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun View.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 900, 1600)
    }

    /** The page view the pager shows for position. */
    private fun YLScrollStampcardFragment.page(position: Int): FragmentStampcardBinding {
        val pager = binding!!.viewPager
        pager.layOut()
        // The pager's first child is taken as the RecyclerView that holds its pages.
        val list = pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        // The !! fails the test if the pager has not bound a page for position.
        return FragmentStampcardBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun theStampcardTabShowsItsCardsAndPagesBetweenThem() {
        val activity = harness.tabs("api/tab/stampcard/1").launch()
        idleUntil { activity.screen<YLScrollStampcardFragment>()?.viewModel?.status?.value is YLScrollStampcardViewModel.Status.Success }
        val fragment = activity.screen<YLScrollStampcardFragment>()!!

        val first = fragment.page(0)
        assertEquals("Coffee card", first.titleText.text.toString())
        assertEquals("Collect 10 stamps for a free coffee.", first.summaryText.text.toString())
        // The grid adapter holds 10 stamp cells, where only the first three are stamped.
        val stamps = first.gridView.adapter as YLScrollStampcardFragment.StampAdapter
        assertEquals(10, stamps.count)
        assertEquals(listOf(true, true, true, false), (0..3).map { stamps.getItem(it) })
        // The page control holds one dot per card, two here, with the shown card's dot selected.
        val dots = fragment.binding!!.pageControl
        assertEquals(2, dots.childCount)
        assertTrue(dots.getChildAt(0).isSelected)

        // The jump has no smooth scroll, but the dots change only after the looper runs, hence the
        // wait.
        fragment.binding!!.viewPager.setCurrentItem(1, false)
        idleUntil { dots.getChildAt(1).isSelected }
        assertEquals("Bakery card", fragment.page(1).titleText.text.toString())
        assertFalse(dots.getChildAt(0).isSelected)
        assertTrue(dots.getChildAt(1).isSelected)
    }

    @Test
    fun theFooterLoadsTheCardsAgain() {
        val activity = harness.tabs("api/tab/stampcard/1").launch()
        idleUntil { activity.screen<YLScrollStampcardFragment>()?.viewModel?.status?.value is YLScrollStampcardViewModel.Status.Success }
        val fragment = activity.screen<YLScrollStampcardFragment>()!!
        // The served feed is replaced by the stub file with its term changed from 3 to 4. The
        // match is exact text, so a file formatted differently would leave the term at 3 and the
        // last wait would time out.
        harness.data("api/tab/stampcard/1", java.io.File("stubs/data/api/tab/stampcard/1.json").readText()
            .replace("\"term\": \"3\"", "\"term\": \"4\""))

        fragment.page(0).footerContainer.performClick()
        // Waits for both the second GET and a fresh Success before reading the page.
        idleUntil { harness.requests.count { it == "GET /api/tab/stampcard/1" } == 2 &&
            fragment.viewModel.status.value is YLScrollStampcardViewModel.Status.Success }
        // The page's grid may show the old count for a while, so the wait polls its adapter until
        // four stamps are shown.
        idleUntil { (fragment.page(0).gridView.adapter as YLScrollStampcardFragment.StampAdapter).stamped == 4 }

        // Exactly two GETs: one tap on the footer loads the cards once.
        assertEquals(2, harness.requests.count { it == "GET /api/tab/stampcard/1" })
        assertEquals(4, (fragment.page(0).gridView.adapter as YLScrollStampcardFragment.StampAdapter).stamped)
    }

    @Test
    fun aTabThatCannotBeLoadedShowsTheErrorScreen() {
        val activity = harness.tabs("api/tab/stampcard/missing").launch()
        idleUntil { activity.screen<YLScrollStampcardFragment>()?.viewModel?.status?.value is YLScrollStampcardViewModel.Status.Error }

        val fragment = activity.screen<YLScrollStampcardFragment>()!!
        // Looks the error view up on every call, since the view tree may change while waiting.
        val errorView = { fragment.binding!!.root.findViewWithTag<View>("li.yapp.sdk.ERROR_VIEW") }
        assertTrue(errorView() != null)
        // A server error (404) offers the way back, which leaves the tab.
        idleUntil { li.yapp.sdk.screensb.ScreensB.tappable(errorView()).isNotEmpty() }
        // The only control the error view offers is Back.
        assertEquals(listOf("Back"), li.yapp.sdk.screensb.ScreensB.tappable(errorView()))
        assertTrue(li.yapp.sdk.screensb.ScreensB.tap(errorView(), "Back"))
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
