package li.yapp.sdk.screensa

import androidx.viewpager2.widget.ViewPager2
import app.scrollmenu.view.ScrollMenuPagerAdapter
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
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

    private fun YLScrollMenuFragment.pager(): ViewPager2 = requireView().findViewById<ViewPager2>(R.id.pager)!!

    @Test
    fun theScrollMenuTabShowsItsPagesEachAScreenOfItsOwn() {
        val activity = harness.tabs("api/tab/scrollmenu/1").launch()
        idleUntil { activity.screen<YLScrollMenuFragment>()?.view?.findViewById<ViewPager2>(R.id.pager)?.adapter != null }

        val menu = activity.screen<YLScrollMenuFragment>()!!
        val state = menu.viewModel.uiState.value as UiState.Loaded
        assertEquals(listOf("Saved", "More saved"), state.data.items.map { it.title })
        assertEquals(0, state.selectedIndex)
        assertTrue(menu.pager().isUserInputEnabled)
        val adapter = menu.pager().adapter as ScrollMenuPagerAdapter
        assertEquals(2, adapter.itemCount)

        // Each page is a root fragment for the item's entry, marked as inside the menu, and the
        // entry's link leads to its screen (here the favourites).
        val page = adapter.createFragment(1) as YLRootFragment
        assertEquals("page-more-saved", page.entry?.id)
        assertTrue(page.requireArguments().getBoolean(YLScrollMenuFragment.BUNDLE_IS_IN_SCROLL_MENU))
        assertEquals(YLFavoriteFragment::class.java, YLRouter.screenClass(page.entry!!.link.first()))

        // Swiping to the second page selects it in the menu.
        menu.pager().setCurrentItem(1, false)
        idleUntil { (menu.viewModel.uiState.value as UiState.Loaded).selectedIndex == 1 }
        assertEquals(1, (menu.viewModel.uiState.value as UiState.Loaded).selectedIndex)
    }

    @Test
    fun aLoopingMenuStartsOnTheFirstItemAndNoSwipeMeansNoSwipe() {
        val json = JSONObject(File(harness.dataDir, "api/tab/scrollmenu/1.json").readText())
        json.getJSONObject("settings").put("enable_loop", true).put("enable_swipe", false)
        harness.tabs("api/tab/scrollmenu/1").data("api/tab/scrollmenu/1", json.toString())
        val activity = harness.launch()
        idleUntil { activity.screen<YLScrollMenuFragment>()?.viewModel?.uiState?.value is UiState.Loaded }

        val menu = activity.screen<YLScrollMenuFragment>()!!
        val state = menu.viewModel.uiState.value as UiState.Loaded
        assertEquals(0, state.selectedIndex % 2)
        assertEquals(Int.MAX_VALUE, menu.pager().adapter!!.itemCount)
        assertEquals(false, menu.pager().isUserInputEnabled)
    }

    @Test
    fun aMenuThatCannotBeLoadedIsAnError() {
        val activity = harness.tabs("api/tab/scrollmenu/missing").launch()
        idleUntil { activity.screen<YLScrollMenuFragment>()?.viewModel?.uiState?.value is UiState.Error }

        assertEquals(UiState.Error(ErrorType.ServerError), activity.screen<YLScrollMenuFragment>()!!.viewModel.uiState.value)
    }
}
