/*
 * Tests the category picker, its load error, and the multi-select search screen, each reached from
 * a button on the product list. Tests edit or delete files under tabDir before opening the list,
 * and take the products request count before acting. Each search path ends by checking the list's
 * search param and that exactly one more products page was fetched. Tests that draw views into
 * bitmaps, to compare pixels or to move the pager, run in native graphics mode. ViewPlacement
 * checks where words sit and taps like a finger; ScreensB lists what a view offers to tap.
 */
package li.yapp.sdk.valvilia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.ViewPlacement
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.databinding.ItemValviLiaSearchMultipleSelectionBinding
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment
import li.yapp.sdk.screensb.ScreensB
import li.yapp.sdk.valvilia.ValviLiaScreens.Companion.idleUntil
import li.yapp.sdk.valvilia.ValviLiaScreens.Companion.screen
import li.yapp.sdk.valvilia.ValviLiaScreens.Companion.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The EC catalogue's search screens, opened from the product list's entries. */
@RunWith(RobolectricTestRunner::class)
class ValviLiaSearchTest {
    private val screens = ValviLiaScreens()

    @After
    fun close() = screens.close()

    /**
     * Only request lines ending at the products path count, so each page load adds exactly one.
     */
    private val productPages get() = screens.backend.requests.count { it.endsWith("/tab-ec/products") }

    private fun openList(): Pair<YLMainActivity, YLValviLiaListFragment> {
        val activity = screens.launch()
        // Rows are bound only after the backend answers, so poll for children before returning.
        idleUntil { ((activity.screen() as? YLValviLiaListFragment)?.recyclerView?.childCount ?: 0) > 0 }
        return activity to activity.screen() as YLValviLiaListFragment
    }

    /** The row of [list] showing [text]. */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    /** The level of the category picker shown now (the pager resumes only its current page). */
    private fun YLValviLiaCategoryFragment.level(): YLValviLiaCategoryChildFragment? =
        childFragmentManager.fragments.filterIsInstance<YLValviLiaCategoryChildFragment>().firstOrNull { it.isResumed }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCategoryTapOpensItsChildCategoriesThenTheListSearchedByIt() {
        // A category's children are what the server answers for it (its query params), not the tree's.
        val tops = java.io.File(screens.tabDir, "categories/tops/query_params.json")
        // Adds a "Polos" child to the tops answer, so Tops shows three children: Shirts, Knits and
        // Polos.
        tops.writeText(org.json.JSONObject(tops.readText()).apply { getJSONArray("categories").put(org.json.JSONObject("""{"id": "polos", "name": "Polos", "queryParam": "category=polos", "children": []}""")) }.toString())
        val (activity, list) = openList()
        val before = productPages
        list.requireView().findViewById<Button>(R.id.valvilia_list_category)!!.performClick()
        // Three top-level rows: Tops, Bags and Hats.
        idleUntil { (activity.screen() as? YLValviLiaCategoryFragment)?.level()?.binding?.list?.childCount == 3 }
        val picker = activity.screen() as YLValviLiaCategoryFragment
        assertEquals(listOf("Back", "Categories", "Tops", "Bags", "Hats"), texts(picker.level()!!.view))

        // A category with sub-categories shows its arrow and opens them.
        val top = picker.level()!!.binding!!.list
        // Tops has children, so its arrow is visible.
        assertEquals(View.VISIBLE, row(top, "Tops").findViewById<View>(R.id.child_icon)!!.visibility)
        // Bags has none: INVISIBLE hides its arrow while keeping its space.
        assertEquals(View.INVISIBLE, row(top, "Bags").findViewById<View>(R.id.child_icon)!!.visibility)
        row(top, "Tops").performClick()
        idleUntil { picker.level()?.binding?.childTitle?.text == "Tops" && picker.level()?.binding?.list?.childCount == 3 }
        assertEquals(listOf("Back", "Tops", "Shirts", "Knits", "Polos"), texts(picker.level()!!.view))
        // The children shown came from a request for the tops query params.
        assertTrue("GET /api/tab/valvilia/ec/tabbars/tab-ec/categories/tops/query_params" in screens.backend.requests)

        // Back, a tap on its word, goes up a level; a leaf searches the list by it.
        // The pager scrolls as it is drawn: frames are drawn until the level lies in the window.
        val frame = Canvas(Bitmap.createBitmap(picker.requireView().width, picker.requireView().height, Bitmap.Config.ARGB_8888))
        // Each poll draws the picker into the bitmap, which advances the pager's scroll, until the
        // shown level's left edge is at x 0.
        idleUntil { picker.requireView().draw(frame); IntArray(2).also { picker.level()!!.requireView().getLocationOnScreen(it) }[0] == 0 }
        val back = picker.level()!!.requireView().findViewById<TextView>(R.id.back_label)!!
        assertEquals("Back", back.text.toString())
        // Checks that the back word and the level title read together before the tap.
        ViewPlacement.assertReadable(back, picker.level()!!.binding!!.childTitle)
        ViewPlacement.tap(back)
        idleUntil { picker.level()?.binding?.childTitle?.text == "Categories" }
        row(picker.level()!!.binding!!.list, "Tops").performClick()
        idleUntil { picker.level()?.binding?.childTitle?.text == "Tops" && picker.level()?.binding?.list?.childCount == 3 }
        row(picker.level()!!.binding!!.list, "Shirts").performClick()
        // Waits until the list is shown again, has finished loading, and has made a new products
        // request.
        idleUntil { (activity.screen() as? YLValviLiaListFragment)?.viewModel?.isLoading == false && productPages > before }
        val shown = activity.screen() as YLValviLiaListFragment
        // The leaf's queryParam, category=shirts, becomes the list's search.
        assertEquals("category=shirts", shown.viewModel.nowSearchParam.value.getStringParam())
        // Exactly one more products request.
        assertEquals(before + 1, productPages)

        // The picker opened again shows the category searched by as selected.
        shown.requireView().findViewById<Button>(R.id.valvilia_list_category)!!.performClick()
        idleUntil { (activity.screen() as? YLValviLiaCategoryFragment)?.level()?.binding?.list?.childCount == 3 }
        val again = activity.screen() as YLValviLiaCategoryFragment
        // The centre pixel of a parent's arrow, kept to compare with a chosen leaf's check below.
        val arrow = centre(row(again.level()!!.binding!!.list, "Tops").findViewById(R.id.child_icon)!!)
        row(again.level()!!.binding!!.list, "Tops").performClick()
        idleUntil { again.level()?.binding?.childTitle?.text == "Tops" && again.level()?.binding?.list?.childCount == 3 }
        val shirts = row(again.level()!!.binding!!.list, "Shirts").findViewById<android.widget.TextView>(R.id.child_name)!!
        val knits = row(again.level()!!.binding!!.list, "Knits").findViewById<android.widget.TextView>(R.id.child_name)!!
        // The chosen leaf's name is drawn in a colour other than the unchosen Knits name.
        assertEquals(-45468, shirts.currentTextColor)
        assertEquals(-13421773, knits.currentTextColor)
        // The chosen leaf's check looks other than a parent's arrow.
        assertNotEquals(arrow, centre(row(again.level()!!.binding!!.list, "Shirts").findViewById(R.id.child_icon)!!))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCategoryWhoseChildrenCannotBeLoadedShowsTheErrorOverThePicker() {
        // Without this file the request for Tops' children fails.
        java.io.File(screens.tabDir, "categories/tops/query_params.json").delete()
        val (activity, list) = openList()
        list.requireView().findViewById<Button>(R.id.valvilia_list_category)!!.performClick()
        idleUntil { (activity.screen() as? YLValviLiaCategoryFragment)?.level()?.binding?.list?.childCount == 3 }
        val picker = activity.screen() as YLValviLiaCategoryFragment
        val rows = picker.level()!!.binding!!.list
        row(rows, "Tops").performClick()
        val errorView = { picker.requireView().findViewWithTag<View>("li.yapp.sdk.ERROR_VIEW") }
        // The error view's only tappable word is Back.
        idleUntil { errorView()?.let { ScreensB.tappable(it) } == listOf("Back") }
        assertEquals(listOf("Back"), ScreensB.tappable(errorView()!!))
        // The error covers the whole picker opaquely: no word of the picker shows under the error's.
        val error = errorView()!!
        val picture = Bitmap.createBitmap(error.width, error.height, Bitmap.Config.ARGB_8888).also { error.draw(Canvas(it)) }
        // Samples every fourth pixel in each direction; ushr 24 takes the alpha byte of the ARGB
        // int, which must be 0xFF, fully opaque.
        assertTrue((0 until error.width step 4).all { x -> (0 until error.height step 4).all { y -> picture.getPixel(x, y) ushr 24 == 0xFF } })
    }

    /** The colour at the middle of [view] as it is drawn. */
    private fun centre(view: View): Int =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }.getPixel(view.width / 2, view.height / 2)

    /** Taps [child] of [list] as a finger does. */
    private fun tap(list: RecyclerView, child: View) {
        // The child's left and top are relative to the list, so the point lies in the list's own
        // coordinates.
        val x = child.left + child.width / 2f
        val y = child.top + child.height / 2f
        val now = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // An UP 50 ms after the DOWN at the same point reads as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // A condition that is already true only idles the main looper once.
        idleUntil { true }
    }

    @Test
    fun severalCategoriesChosenInTheMultiSelectScreenSearchTheList() {
        val (activity, list) = openList()
        val before = productPages
        list.requireView().findViewById<Button>(R.id.valvilia_list_search)!!.performClick()
        idleUntil { texts((activity.screen() as? YLValviLiaSearchFragment)?.view).contains("Categories") }
        val search = activity.screen() as YLValviLiaSearchFragment
        // The first section's row opens the categories selection screen.
        val open = { search.requireView().findViewById<View>(R.id.valvilia_search_sections)!!.let { (it as android.view.ViewGroup).getChildAt(0).performClick() } }
        // Null until the selection fragment has been added and has a view.
        val choices = {
            search.childFragmentManager.fragments.filterIsInstance<YLValviLiaSearchMultipleSelectionFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.list)
        }
        // The back button's word reads beside the title, and a tap on it closes the screen.
        open()
        idleUntil { choices()?.childCount == 3 }
        // The list's parent holds the toolbar, the back word and the ok button.
        val screen = choices()!!.parent as View
        val back = screen.findViewById<TextView>(R.id.back_label)!!
        assertEquals("Back", back.text.toString())
        // single fails unless exactly one toolbar view shows "Categories".
        ViewPlacement.assertReadable(back, ArrayList<View>().also { screen.findViewById<View>(R.id.toolbar)!!.findViewsWithText(it, "Categories", View.FIND_VIEWS_WITH_TEXT) }.single())
        ViewPlacement.tap(back)
        idleUntil { search.childFragmentManager.fragments.none { it is YLValviLiaSearchMultipleSelectionFragment } }
        assertTrue(search.childFragmentManager.fragments.none { it is YLValviLiaSearchMultipleSelectionFragment })

        open()
        idleUntil { choices()?.childCount == 3 }
        val rows = choices()!!
        // Picks Tops, then Hats, then Bags; the second tap on Hats clears it, leaving Tops and
        // Bags chosen.
        tap(rows, row(rows, "Tops"))
        tap(rows, row(rows, "Hats"))
        tap(rows, row(rows, "Bags"))
        tap(rows, row(rows, "Hats"))
        // Reads the check's visibility through the row's data binding.
        val checked = { name: String -> DataBindingUtil.getBinding<ItemValviLiaSearchMultipleSelectionBinding>(row(rows, name))!!.check.visibility }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE), listOf("Tops", "Bags", "Hats").map(checked))
        // A chosen entry's check has its word; an entry not chosen shows neither.
        val word = { name: String -> (row(rows, name) as android.view.ViewGroup).getChildAt(2) as TextView }
        // Hats keeps the text but is not shown, since its row is not chosen.
        assertEquals(listOf("Selected" to true, "Selected" to true, "Selected" to false), listOf("Tops", "Bags", "Hats").map { word(it).text.toString() to word(it).isShown })
        ViewPlacement.assertReadable(DataBindingUtil.getBinding<ItemValviLiaSearchMultipleSelectionBinding>(row(rows, "Tops"))!!.name, word("Tops"))

        (rows.parent as View).findViewById<View>(R.id.ok)!!.performClick()
        idleUntil { search.childFragmentManager.fragments.none { it is YLValviLiaSearchMultipleSelectionFragment } }
        // After ok, the section line lists the chosen names after its title.
        idleUntil { texts(search.view).contains("Categories: Tops, Bags") }
        assertTrue(texts(search.view).contains("Categories: Tops, Bags"))

        search.requireView().findViewById<View>(R.id.valvilia_search_apply)!!.performClick()
        idleUntil { (activity.screen() as? YLValviLiaListFragment)?.viewModel?.isLoading == false && productPages > before }
        val shown = activity.screen() as YLValviLiaListFragment
        // The two chosen categories become two params joined by &.
        assertEquals("category=tops&category=bags", shown.viewModel.nowSearchParam.value.getStringParam())
        assertEquals(before + 1, productPages)
    }
}
