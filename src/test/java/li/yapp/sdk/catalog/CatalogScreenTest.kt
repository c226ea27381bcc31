/*
 * Drives the catalogue tab through the main activity under Robolectric. open starts ShopScreens
 * for api/tab/catalog/1 with any per-test files, launches the activity, and idles until the
 * product list has rows or the error view is attached; the tests then read rows through rows. The
 * screens field links open to close, so the After hook can shut down whatever a test started. The
 * tests cover the list with its images, the detail reached by tapping a row (pager, info table,
 * share chooser, collapsing panel), a product without detail, and a failed load with its Back
 * choice.
 */
package li.yapp.sdk.catalog

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.databinding.CellProductListBinding
import li.yapp.sdk.databinding.FragmentProductDetailBinding
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.screensb.ScreensB
import li.yapp.sdk.shop.ShopScreens
import li.yapp.sdk.ViewPlacement
import li.yapp.sdk.shop.ShopScreens.Companion.idleUntil
import li.yapp.sdk.shop.ShopScreens.Companion.screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The catalogue tab: its products from the backend stand-in, a product's detail (or why it has none), a failed load. */
@RunWith(RobolectricTestRunner::class)
class CatalogScreenTest {
    /**
     * Set by open and closed after each test; it stays null if a test never calls open.
     */
    private var screens: ShopScreens? = null

    @After
    fun close() {
        screens?.close()
    }

    /**
     * files are written over the catalogue data. aFailedCatalogueLoadShowsTheErrorScreen passes
     * null for the catalogue json and then expects the error view, not rows.
     */
    private fun open(files: Map<String, String?> = emptyMap()): Pair<YLMainActivity, YLProductFragment> {
        screens = ShopScreens("Catalog", "api/tab/catalog/1", files)
        val activity = screens!!.launch()
        // This is a lambda rather than a value because the fragment may not be added yet; each
        // poll looks it up again.
        val list = { activity.screens().filterIsInstance<YLProductFragment>().firstOrNull() }
        // Waiting for either outcome lets one helper serve both the success tests and the
        // failed-load test. The !! on return holds only if the fragment appeared within
        // idleUntil's 15 s.
        idleUntil { (list()?.view?.findViewById<ListView>(R.id.list)?.childCount ?: 0) > 0 || list()?.view?.findViewWithTag<View>(ERROR_VIEW) != null }
        return activity to list()!!
    }

    /**
     * Only attached children are returned, so a row scrolled out of the ListView would be missing;
     * the three products here all have views.
     */
    private fun rows(list: YLProductFragment): List<View> {
        val listView = list.requireView().requireViewById<ListView>(R.id.list)
        return (0 until listView.childCount).map { listView.getChildAt(it) }
    }

    @Test
    fun theTabListsTheCatalogueProductsWithTheirImages() {
        val (_, list) = open()
        // bind gives typed access to each row's icon and text without looking up ids.
        val rows = rows(list).map { CellProductListBinding.bind(it) }
        assertEquals(listOf("Linen Shirt", "Canvas Tote", "Wool Cap"), rows.map { it.text.text.toString() })
        ViewPlacement.assertReadable(rows.flatMap { listOf(it.icon, it.text) })
        // Images arrive asynchronously, so the test waits until every icon holds a bitmap before
        // asserting it.
        idleUntil { rows.all { it.icon.drawable is BitmapDrawable } }
        assertTrue(rows.all { it.icon.drawable is BitmapDrawable })
    }

    @Test
    fun aTappedProductOpensItsDetailWithTheListHandedOn() {
        val (activity, list) = open()
        // Index 1 is the second product, Canvas Tote. The detail receives the whole list (p1, p2,
        // p3) and opens its pager at that index, as the checks on listItems and currentItem show.
        rows(list)[1].performClick()
        val detail = { activity.screens().filterIsInstance<YLProductDetailFragment>().firstOrNull() }
        // The info table fills only once the detail has loaded, so a non-zero row count marks
        // readiness.
        idleUntil { (detail()?.view?.findViewById<TableLayout>(R.id.info_table)?.childCount ?: 0) > 0 }
        val view = detail()!!.requireView()
        assertEquals(listOf("p1", "p2", "p3"), detail()!!.listItems.map { it.id })
        val pager = view.requireViewById<ViewPager>(R.id.view_pager)
        assertEquals(1, pager.currentItem)
        assertTrue(view.findViewsWithText("Canvas Tote"))
        assertEquals("A sturdy bag for every day.", view.requireViewById<TextView>(R.id.info_summary).text.toString())
        val table = view.requireViewById<TableLayout>(R.id.info_table)
        // The two cells of each TableRow are joined with a space, so "Size" and "40 x 35 cm" give
        // "Size 40 x 35 cm".
        assertEquals(listOf("Size 40 x 35 cm", "Price 2,400 yen"), (0 until table.childCount).map { row ->
            (table.getChildAt(row) as TableRow).let { "${(it.getChildAt(0) as TextView).text} ${(it.getChildAt(1) as TextView).text}" }
        })
        // The pager can hold neighbouring pages as children, so the page is picked by its
        // contentDescription rather than by child index.
        val page = (0 until pager.childCount).map { pager.getChildAt(it).requireViewById<ImageButton>(R.id.image_button) }.first { it.contentDescription == "Canvas Tote" }
        idleUntil { page.drawable is BitmapDrawable }
        assertTrue(page.drawable is BitmapDrawable)
        // getBinding returns the binding already attached to the detail's root, giving typed
        // access to the toolbar and info views.
        val binding = DataBindingUtil.getBinding<FragmentProductDetailBinding>(view)!!
        // The toolbar's share and info buttons show their words.
        val words = listOf(R.string.product_detail_share, R.string.product_detail_info).map { id ->
            ArrayList<View>().also { binding.toolbar.root.findViewsWithText(it, activity.getString(id), View.FIND_VIEWS_WITH_TEXT) }.single()
        }
        // The toolbar words, title, summary and every table cell are checked together in one call.
        ViewPlacement.assertReadable(words + listOf(binding.infoTitle, binding.infoSummary) + (0 until table.childCount).flatMap { row ->
            (table.getChildAt(row) as TableRow).let { listOf(it.getChildAt(0), it.getChildAt(1)) }
        })

        // A tap on the toolbar's share word opens the share sheet with the shown product.
        ViewPlacement.tap(words[0])
        // The chooser starts asynchronously. peek waits without consuming it, so
        // nextStartedActivity still returns it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text is the title, a newline, then the summary.
        assertEquals("Canvas Tote\nA sturdy bag for every day.", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // The handle under the images shows its word; a tap on it hides the information panel.
        val handle = view.requireViewById<TextView>(R.id.modal_view_label)
        ViewPlacement.assertReadable(handle, binding.infoTitle)
        ViewPlacement.tap(handle)
        // isShown also turns false when an ancestor is hidden, so the wait ends however the panel
        // gets hidden.
        idleUntil { !binding.info.isShown }
        assertFalse(binding.info.isShown)
    }

    @Test
    fun aProductWithoutDetailSaysSo() {
        val (activity, list) = open()
        // Row 0 is Linen Shirt. Its detail puts a single TextView with the server-error message
        // into the info table instead of TableRows, so child 0 is cast to TextView.
        rows(list)[0].performClick()
        val detail = { activity.screens().filterIsInstance<YLProductDetailFragment>().firstOrNull() }
        idleUntil { (detail()?.view?.findViewById<TableLayout>(R.id.info_table)?.childCount ?: 0) > 0 }
        val message = detail()!!.requireView().requireViewById<TableLayout>(R.id.info_table).getChildAt(0) as TextView
        assertEquals(activity.getString(R.string.error_type_server_error_message), message.text.toString())
        ViewPlacement.assertReadable(listOf(message))
    }

    @Test
    fun aFailedCatalogueLoadShowsTheErrorScreen() {
        // With the catalogue json set to null, the load fails: the error view is attached and the
        // adapter stays at 0 items.
        val (activity, list) = open(mapOf("api/tab/catalog/1.json" to null))
        val errorView = list.requireView().findViewWithTag<View>(ERROR_VIEW)
        assertNotNull(errorView)
        assertEquals(0, list.adapter!!.count)
        // A server error offers Back, which leaves the tab.
        idleUntil { ScreensB.tappable(errorView).isNotEmpty() }
        assertTrue(ScreensB.tap(errorView, activity.getString(R.string.error_screen_back_to_the_previous)))
        assertTrue(activity.isFinishing)
    }

    /**
     * With FIND_VIEWS_WITH_TEXT, Android matches text case-insensitively as a substring, in this
     * view or any descendant.
     */
    private fun View.findViewsWithText(text: String): Boolean =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    companion object {
        // This is the tag findViewWithTag uses to locate the error view, both in open's wait and
        // in the failed-load test.
        private const val ERROR_VIEW = "li.yapp.sdk.ERROR_VIEW"
    }
}
