/*
 * Tests the product list tab: rows built from products.json, the favourite switch, paging by
 * scroll and load failures. The backend serves files from the temp directory under screens.tabDir,
 * and tests rewrite or delete products.json there before or during a run to change what the next
 * request gets. openList waits until rows are bound before returning the fragment. Assertions
 * check rendered texts together with the view model's cells, page number and loading flag, and the
 * request lines the backend recorded.
 */
package li.yapp.sdk.valvilia

import android.view.View
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.valvilia.ValviLiaScreens.Companion.idleUntil
import li.yapp.sdk.valvilia.ValviLiaScreens.Companion.screen
import li.yapp.sdk.valvilia.ValviLiaScreens.Companion.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/** The EC catalogue tab: its product list, its paging and its load failures. */
@RunWith(RobolectricTestRunner::class)
class ValviLiaListTest {
    private val screens = ValviLiaScreens()

    @After
    fun close() = screens.close()

    private fun openList(): YLValviLiaListFragment {
        val activity = screens.launch()
        idleUntil { ((activity.screen() as? YLValviLiaListFragment)?.recyclerView?.childCount ?: 0) > 0 }
        return activity.screen() as YLValviLiaListFragment
    }

    /**
     * A tall screen qualifier lets all three rows be laid out; texts reads only the rows the
     * recycler has bound.
     */
    @Test
    @Config(qualifiers = "h640dp")
    fun theTabShowsTheShopsProducts() {
        val list = openList()
        val shown = texts(list.recyclerView)
        // A product on sale shows its sale price; one not on sale its regular price, whatever sale price it has.
        assertEquals(
            listOf("Linen shirt", "North Loom", "¥3,900 (tax incl.)", "Canvas tote", "North Loom", "¥2,400 (tax incl.)",
                "Wool cap", "Hill Knit", "¥3,200 (tax incl.)"),
            shown,
        )
        val cells = list.viewModel.productListCells.value!!
        // Cells keep the data's order; favoriteId is what the favourite request uses below.
        assertEquals(listOf("ec-p1", "ec-p2", "ec-p3"), cells.map { it.favoriteId })
        assertEquals(listOf(true, false, true), cells.map { it.couldAddToCart })
        // Appearance is fetched from its own endpoint, separate from the products request.
        assertTrue("GET /api/tab/valvilia/ec/tabbars/tab-ec/appearance" in screens.backend.requests)
        assertEquals(-45468, list.viewModel.appearance!!.detailView!!.salePriceColor)
    }

    @Test
    fun aRowsFavouriteSwitchSavesItsProduct() {
        val list = openList()
        val favorite = list.recyclerView!!.getChildAt(0).findViewById<YLLottieSwitchView>(R.id.favorite)!!
        assertFalse(favorite.isSwitchOn())
        // Waits for layout to give the switch a size, so the click lands on a measured view.
        idleUntil { favorite.width > 0 && favorite.height > 0 }
        assertTrue("the switch shows its icon", favorite.width > 0 && favorite.height > 0)
        favorite.performClick()
        idleUntil { favorite.isSwitchOn() }
        // The tap posts to the favourite endpoint keyed by the first cell's favoriteId, ec-p1.
        assertTrue("POST /api/favorite/ec-p1" in screens.backend.requests)
        assertTrue(list.viewModel.productListCells.value!![0].isFavorite)
    }

    /** A page of n products more than a screen holds, with ids prefix1..prefixN. */
    private fun page(prefix: String, n: Int = 12, hasNext: Boolean = true): String = JSONObject(File(screens.tabDir, "products.json").readText()).apply {
        // The third product is the template. With prefix "a" and n 12 the page holds ids a1..a12
        // named "Item a1".."Item a12".
        val product = getJSONArray("products").getJSONObject(2)
        put("hasNext", hasNext)
        // Each copy is parsed anew from the template's string, so setting id and name on one entry
        // leaves the others unchanged.
        put("products", JSONArray((1..n).map { JSONObject(product.toString()).put("id", "$prefix$it").put("name", "Item $prefix$it") }))
    }.toString()

    @Test
    fun scrollingToTheEndShowsBothPagesAndAsksForNoThird() {
        // First page: 12 products with hasNext true.
        File(screens.tabDir, "products.json").writeText(page("a"))
        val list = openList()
        assertEquals(1, list.viewModel.page)
        // The backend answers the second page, its last one.
        File(screens.tabDir, "products.json").writeText(page("b", 3, hasNext = false))
        // Scrolling to the 12th row, the last of the first page, makes the list ask for the next
        // page.
        list.recyclerView!!.scrollToPosition(11)
        // 12 from page a plus 3 from page b gives 15 cells.
        idleUntil { list.viewModel.productListCells.value!!.size == 15 }
        // The end of the second page; because hasNext is false there, no third page should be
        // asked for.
        list.recyclerView!!.scrollToPosition(14)
        // endsWith counts only request lines ending at the products path.
        val productPages = { screens.backend.requests.count { it.endsWith("/tab-ec/products") } }
        // Neither condition should come true, so this waits out idleUntil's 15-second limit, the
        // window in which a third request would show up.
        idleUntil { productPages() > 2 || list.viewModel.isLoading }

        assertEquals(2, productPages())
        assertEquals(2, list.viewModel.page)
        // The next page follows the one already shown.
        assertEquals((1..12).map { "a$it" } + (1..3).map { "b$it" }, list.viewModel.productListCells.value!!.map { it.id })
        assertFalse(list.viewModel.isLoading)
    }

    @Test
    fun loadFailuresShowTheErrorScreenOrASnackbar() {
        val products = File(screens.tabDir, "products.json")
        // Built before the delete because page reads products.json.
        val firstPage = page("a")
        // With the file gone the first products request fails, so the list shows its error view.
        products.delete()
        val activity = screens.launch()
        // The error view is found by its tag; null until it is attached.
        val errorView = { (activity.screen() as? YLValviLiaListFragment)?.view?.findViewWithTag<View>("li.yapp.sdk.ERROR_VIEW") }
        idleUntil { errorView() != null }
        val list = activity.screen() as YLValviLiaListFragment
        assertNotNull(errorView())

        // The error screen's reload loads the list again.
        products.writeText(firstPage)
        // Calls reloadData directly, the same reload the error screen triggers.
        list.reloadData()
        idleUntil { (list.recyclerView?.childCount ?: 0) > 0 }
        // 12 cells, from page a.
        assertEquals(12, list.viewModel.productListCells.value!!.size)

        // A next page that fails keeps the list and tells so in a snackbar.
        products.delete()
        // Reaching the last row asks for the next page, which now fails because the file is
        // deleted.
        list.recyclerView!!.scrollToPosition(11)
        var snackbarText: String? = null
        idleUntil {
            // Searched from the root view, since the snackbar is not inside the fragment's view.
            snackbarText = list.view?.rootView?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
            snackbarText != null
        }
        // The snackbar shows ServerError's message, and the 12 cells already loaded stay.
        assertEquals(activity.getString(ErrorType.ServerError.messageResId), snackbarText)
        assertEquals(12, list.viewModel.productListCells.value!!.size)
    }
}
