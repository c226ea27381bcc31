/*
 * Drives the favourites tab through ScreenHarness. Each test rewrites the served data files and
 * the tab bar, launches the main activity, and waits with idleUntil until YLFavoriteFragment has
 * data, or reaches a given state, before it asserts on the binding and view model. Rows are read
 * by laying the RecyclerView out at a fixed size, so that its view holders exist. One test saves
 * and removes a product from the catalogue tab and checks that the favourites list and the
 * recorded favourite requests follow. Another deletes the data file to drive the reload and
 * first-load failure paths.
 */
package li.yapp.sdk.screensa

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import li.yapp.sdk.core.presentation.view.model.ErrorType
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.screensa.ScreenHarness.Companion.idleUntil
import li.yapp.sdk.screensa.ScreenHarness.Companion.screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The favourites tab: its list from the tab's link, the empty message, and its failure paths. */
@RunWith(RobolectricTestRunner::class)
class FavoriteScreenTest {
    private val harness = ScreenHarness()

    @After
    fun close() = harness.close()

    /**
     * A RecyclerView that is not on screen has no children until it is measured and laid out, so
     * this gives it 1080x1920 first. Only the rows that fit in that height come back. Every child
     * is cast to FavoriteViewHolder, so any other holder type throws.
     */
    private fun RecyclerView.texts(): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { (getChildViewHolder(getChildAt(it)) as li.yapp.sdk.features.favorite.presentation.view.FavoriteViewHolder).textView.text.toString() }
    }

    @Test
    fun theFavoritesTabListsTheSavedItems() {
        val activity = harness.tabs("api/tab/favorite/1").launch()
        // The fragment is found through the shown tab's root fragment, and data stays null until
        // the load from the tab's link has finished, so waiting on it replaces a fixed delay.
        idleUntil { activity.screen<YLFavoriteFragment>()?.data != null }

        val fragment = activity.screen<YLFavoriteFragment>()!!
        // Titles are compared in order, so the rows must keep the order of the served feed's
        // entries.
        assertEquals(listOf("First saved item", "Second saved item"), fragment.binding.recyclerView.texts())
        assertEquals(View.GONE, fragment.binding.loadingScreen.visibility)
        assertEquals(View.GONE, fragment.binding.emptyMessage.visibility)
        assertTrue(harness.requests.contains("GET /api/tab/favorite/1"))
    }

    @Test
    fun anEmptyListShowsTheMessageAndASavedFavoriteReloadsIt() {
        // Both rewrites happen before launch, so the first load already sees the empty entry list
        // and its empty_message. tabs only touches the tab bar, so the data call after it is not
        // overwritten.
        harness.tabs("api/tab/favorite/1")
            .data("api/tab/favorite/1", """{"feed":{"empty_message":"Nothing saved yet","entry":[]}}""")
        val activity = harness.launch()
        idleUntil { activity.screen<YLFavoriteFragment>()?.data != null }
        val fragment = activity.screen<YLFavoriteFragment>()!!
        assertEquals(View.VISIBLE, fragment.binding.emptyMessage.visibility)
        assertEquals("Nothing saved yet", fragment.binding.emptyMessage.text.toString())

        // Another screen saves a favourite: the list loads again and shows it.
        harness.data("api/tab/favorite/1", """{"feed":{"entry":[{"id":"n","title":"New one"}]}}""")
        // The data file is rewritten before the post, so any load the post sets off reads the
        // one-entry feed. Waiting for an entry count of 1 tells that reload apart from the earlier
        // empty result.
        EventSingleton.savedFavorites.post(Unit)
        idleUntil { fragment.data?.feed?.entry?.size == 1 }
        assertEquals(listOf("New one"), fragment.binding.recyclerView.texts())
        assertEquals(View.GONE, fragment.binding.emptyMessage.visibility)
    }

    /**
     * Moves the main looper's clock on by 20 ms, so due frames and delayed posts run. idleUntil
     * alone would not lay out the catalogue's cells.
     */
    private fun frame() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))

    @Test
    fun aFavouriteSavedOnAProductShowsInTheListAndARemovedOneGoes() {
        // Index 0 is the catalogue and index 1 is the favourites tab, and tabBar.select below
        // relies on that order.
        harness.tabs("api/tab/valvilia/ec", "api/tab/favorite/1")
        // The catalogue's data sits under its tab's id.
        val tabbar = java.io.File(harness.dataDir, "api/tabbar.json")
        // tabs names its entries tab-0, tab-1 by index. This renames the first one before launch,
        // so the activity's first read of the tab bar already has it.
        tabbar.writeText(tabbar.readText().replace("\"tab-0\"", "\"tab-ec\""))
        val activity = harness.launch()
        // Frames run as the clock moves on, so the list lays out its cells.
        idleUntil { frame(); (activity.screen<YLValviLiaListFragment>()?.recyclerView?.childCount ?: 0) > 0 }
        activity.screen<YLValviLiaListFragment>()!!.recyclerView!!.getChildAt(0).performClick()
        // The wait ends when the detail screen's wishListId is ec-p1, the id that the favourite
        // requests checked at the end are made for.
        idleUntil { activity.screen<YLValviLiaDetailFragment>()?.viewModel?.wishListId == "ec-p1" }
        val detail = activity.screen<YLValviLiaDetailFragment>()!!
        // The view model's click listener is called directly with no view. The wait on isFavorite
        // turning true comes before any tab switch.
        detail.viewModel.favoriteClickListener.onClick(null)
        idleUntil { detail.viewModel.isFavorite.value == true }

        activity.tabBar!!.select(1)
        idleUntil { activity.screen<YLFavoriteFragment>()?.data != null }
        // The saved product is listed after the two items already in the served feed.
        assertEquals(listOf("First saved item", "Second saved item", "Linen shirt"), activity.screen<YLFavoriteFragment>()!!.binding.recyclerView.texts())

        // Back on the catalogue the product shows as saved; removed there, it leaves the list.
        activity.tabBar!!.select(0)
        idleUntil { activity.screen<YLValviLiaListFragment>()?.viewModel?.productListLiveData?.value?.isNotEmpty() == true }
        val list = activity.screen<YLValviLiaListFragment>()!!
        // Of the three catalogue products, only the first (ec-p1) is marked as saved.
        assertEquals(listOf(true, false, false), list.viewModel.productListLiveData.value!!.map { it.isFavorite })
        var removed = false
        // The callback sets a flag, so idleUntil can wait for the removal to finish before the tab
        // switch reloads the favourites.
        list.viewModel.changeFavoriteStatus("ec-p1", false) { removed = true }
        idleUntil { removed }
        activity.tabBar!!.select(1)
        idleUntil { activity.screen<YLFavoriteFragment>()?.data != null }
        assertEquals(listOf("First saved item", "Second saved item"), activity.screen<YLFavoriteFragment>()!!.binding.recyclerView.texts())
        // The trailing slash leaves out GET /api/favorite and the tab's /api/tab/favorite/1 loads.
        // That leaves exactly one POST and then one DELETE for ec-p1.
        assertEquals(listOf("POST /api/favorite/ec-p1", "DELETE /api/favorite/ec-p1"), harness.requests.filter { "/api/favorite/" in it })
    }

    @Test
    fun aFailedReloadKeepsTheListAndReportsItAndAFailedFirstLoadIsTheErrorScreen() {
        val activity = harness.tabs("api/tab/favorite/1").launch()
        idleUntil { activity.screen<YLFavoriteFragment>()?.data != null }
        val fragment = activity.screen<YLFavoriteFragment>()!!

        // The list is gone from the backend (404): the reload keeps what is shown and says why.
        val errors = mutableListOf<ErrorType>()
        // Main.immediate starts the collector on the main thread straight away, so it is
        // subscribed before reloadData runs.
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch {
            fragment.viewModel.reloadSnackBarError.collect { errors += it }
        }
        harness.data("api/tab/favorite/1", null)
        fragment.reloadData()
        idleUntil { errors.isNotEmpty() }
        // Without the cancel, the collector would keep running on the main dispatcher after the
        // test.
        collecting.cancel()
        assertEquals(listOf(ErrorType.ServerError), errors)
        // The state stays Success and both rows stay, so the failure is reported only through the
        // error flow.
        assertTrue(fragment.viewModel.uiState.value is FavoriteViewModel.UiState.Success)
        assertEquals(2, fragment.binding.recyclerView.texts().size)

        // A screen opened on a list that can't be had shows the error screen instead.
        val error = harness.openAgain()
        assertEquals(FavoriteViewModel.UiState.Error(ErrorType.ServerError), error.viewModel.uiState.value)
        assertEquals(View.GONE, error.binding.loadingScreen.visibility)
        val root = error.view as ViewGroup
        // The error screen is found as a ComposeView child of the fragment's root view that
        // carries a tag.
        assertTrue((0 until root.childCount).any { root.getChildAt(it) is ComposeView && root.getChildAt(it).tag != null })
    }

    /**
     * Waits on the Error state rather than on data, since data never arrives when the first load
     * fails.
     */
    private fun ScreenHarness.openAgain(): YLFavoriteFragment {
        val activity = launch()
        idleUntil { activity.screen<YLFavoriteFragment>()?.viewModel?.uiState?.value is FavoriteViewModel.UiState.Error }
        return activity.screen<YLFavoriteFragment>()!!
    }
}
