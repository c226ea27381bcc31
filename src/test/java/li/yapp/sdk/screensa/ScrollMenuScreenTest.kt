/*
 * Checks the scroll menu tab: a ViewPager2 whose pages are YLRootFragments, one per menu item,
 * driven by a Compose menu bar in the activity's navigation bar container. The bar is read and
 * tapped through merged semantics nodes, and page contents are read by walking the shown views.
 * The view model's UiState.Loaded holds the items and selectedIndex, and both a bar tap and a
 * pager swipe are expected to move selectedIndex and the pager's currentItem together. Further
 * tests change the loop and swipe settings in the served JSON before launch, and load a missing
 * menu to reach the error state.
 */
package li.yapp.sdk.screensa

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager2.widget.ViewPager2
import app.scrollmenu.view.ScrollMenuPagerAdapter
import li.yapp.sdk.R
import li.yapp.sdk.ViewPlacement
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.news.presentation.view.YLNewsFragment
import li.yapp.sdk.features.news.presentation.viewmodel.YLNewsViewModel
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel.UiState
import li.yapp.sdk.screensa.ScreenHarness.Companion.idleUntil
import li.yapp.sdk.screensa.ScreenHarness.Companion.screen
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The scroll menu tab: tabs inside a tab, each page a screen of its own. */
@RunWith(RobolectricTestRunner::class)
class ScrollMenuScreenTest {
    private val harness = ScreenHarness()

    @After
    fun close() = harness.close()

    /**
     * requireView throws before the fragment's view exists, so this is only called after the wait
     * for the pager's adapter.
     */
    private fun YLScrollMenuFragment.pager(): ViewPager2 = requireView().findViewById<ViewPager2>(R.id.pager)!!

    /** The menu bar's items (merged Compose nodes with a click action) under [view]. */
    private fun barItems(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        is ViewGroup -> (0 until view.childCount).flatMap { barItems(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Joins all text parts of a node with the default ", " separator, and gives an empty string
     * when the node has no Text.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /**
     * isShown is false when the view or any ancestor is not visible, so texts on hidden views and
     * hidden pages are left out. Subclasses of TextView, buttons among them, count as text.
     */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theScrollMenuTabShowsItsPagesEachAScreenOfItsOwn() {
        val activity = harness.tabs("api/tab/scrollmenu/1").launch()
        idleUntil { activity.screen<YLScrollMenuFragment>()?.view?.findViewById<ViewPager2>(R.id.pager)?.adapter != null }

        val menu = activity.screen<YLScrollMenuFragment>()!!
        // The cast throws unless the menu has loaded.
        val state = menu.viewModel.uiState.value as UiState.Loaded
        assertEquals(listOf("Saved", "News"), state.data.items.map { it.title })
        assertEquals(0, state.selectedIndex)
        assertTrue(menu.pager().isUserInputEnabled)
        // Two items here with looping off, so the adapter reports exactly two pages.
        val adapter = menu.pager().adapter as ScrollMenuPagerAdapter
        assertEquals(2, adapter.itemCount)

        // Each page is a root fragment for the item's entry, marked as inside the menu, and the
        // entry's link leads to its screen (here the news).
        val page = adapter.createFragment(1) as YLRootFragment
        // createFragment builds a new page fragment without attaching it, so its entry and
        // arguments can be checked without showing it.
        assertEquals("page-news", page.entry?.id)
        assertTrue(page.requireArguments().getBoolean(YLScrollMenuFragment.BUNDLE_IS_IN_SCROLL_MENU))
        // YLRouter.screenClass maps the entry's first link to the screen class the page would
        // open.
        assertEquals(YLNewsFragment::class.java, YLRouter.screenClass(page.entry!!.link.first()))

        // The bar shows both items side by side; a tap on the second shows its page.
        idleUntil { barItems(activity.navigationBarContentContainer!!).size == 2 }
        // The bar is waited on separately because its Compose nodes appear after the pager's
        // adapter is set.
        val items = barItems(activity.navigationBarContentContainer!!)
        assertEquals(listOf("Saved", "News"), items.map { it.text() })
        // The first item's right edge at or before the second's left edge means the two sit side
        // by side with no overlap.
        assertTrue(items[0].boundsInWindow.right <= items[1].boundsInWindow.left)
        // Invokes the semantics click action directly, as a tap on the second item would.
        items[1].config[SemanticsActions.OnClick].action!!.invoke()
        fun news() = menu.childFragmentManager.findFragmentByTag("f1")?.childFragmentManager?.fragments
            ?.filterIsInstance<YLNewsFragment>()?.firstOrNull()
        // All three must hold: the news loaded, its page resumed, and more than one list child,
        // because the first child is the search-bar header.
        idleUntil { news()?.viewModel?.status?.value is YLNewsViewModel.Status.Success && news()!!.isResumed && news()!!.binding!!.list.childCount > 1 }
        assertEquals(1, menu.pager().currentItem)
        assertEquals(1, (menu.viewModel.uiState.value as UiState.Loaded).selectedIndex)
        // Filtering for the one text and comparing with a one-element list checks that the search
        // bar's text is shown exactly once in the pager.
        assertEquals(listOf("Search news"), shownTexts(menu.pager()).filter { it == "Search news" })
        // The news (its link written from the API host's root) shows its rows under the search bar.
        val loaded = news()!!.viewModel.status.value as YLNewsViewModel.Status.Success
        val list = news()!!.binding!!.list
        // Header views come first, so rows start at headerViewsCount. A row count equal to the
        // loaded entries means every entry fitted on screen.
        val rows = (list.headerViewsCount until list.childCount).map { list.getChildAt(it) }
        assertEquals(loaded.entries.size, rows.size)
        ViewPlacement.assertReadable(*rows.toTypedArray())
        // The first row shows its title and then its summary.
        assertEquals(listOf("Spring sale", "Sale from March"), shownTexts(rows.first()))

        // Swiping back to the first page selects it in the menu.
        menu.pager().setCurrentItem(0, false)
        idleUntil { (menu.viewModel.uiState.value as UiState.Loaded).selectedIndex == 0 }
        assertEquals(0, (menu.viewModel.uiState.value as UiState.Loaded).selectedIndex)
    }

    @Test
    fun aLoopingMenuStartsOnTheFirstItemAndNoSwipeMeansNoSwipe() {
        val json = JSONObject(File(harness.dataDir, "api/tab/scrollmenu/1.json").readText())
        // The settings are changed in the served file before launch, so the menu reads them on its
        // first load.
        json.getJSONObject("settings").put("enable_loop", true).put("enable_swipe", false)
        harness.tabs("api/tab/scrollmenu/1").data("api/tab/scrollmenu/1", json.toString())
        val activity = harness.launch()
        idleUntil { activity.screen<YLScrollMenuFragment>()?.view?.findViewById<ViewPager2>(R.id.pager)?.adapter != null }
        idleUntil { barItems(activity.navigationBarContentContainer!!).size == 2 }

        // It starts mid-range, on the first item, and the pager stands there too.
        val menu = activity.screen<YLScrollMenuFragment>()!!
        val state = menu.viewModel.uiState.value as UiState.Loaded
        // With looping on, the adapter reports Int.MAX_VALUE pages and the pager starts at a large
        // index. Taken modulo the item count of 2, that index gives 0, the first item; for example
        // 1000 % 2 = 0.
        assertEquals(0, state.selectedIndex % 2)
        assertTrue(state.selectedIndex > 2)
        assertEquals(state.selectedIndex, menu.pager().currentItem)
        assertEquals(Int.MAX_VALUE, menu.pager().adapter!!.itemCount)
        // enable_swipe false turns off the pager's user input, so dragging cannot change the page.
        assertEquals(false, menu.pager().isUserInputEnabled)
    }

    @Test
    fun aMenuThatCannotBeLoadedIsAnError() {
        // No data file exists for this path, so the load fails and the menu is expected to show
        // Error(ServerError).
        val activity = harness.tabs("api/tab/scrollmenu/missing").launch()
        idleUntil { activity.screen<YLScrollMenuFragment>()?.viewModel?.uiState?.value is UiState.Error }

        assertEquals(UiState.Error(ErrorType.ServerError), activity.screen<YLScrollMenuFragment>()!!.viewModel.uiState.value)
    }
}
