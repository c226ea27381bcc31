/*
 * Tests the product detail of the EC catalogue tab, reached by tapping the first product in the
 * list fragment of the app that ValviLiaScreens opens. openDetail waits for the list to show rows,
 * taps the first, and waits until the detail fragment's view contains the product name. It returns
 * both the activity and the detail. Assertions read the shown texts, the view model's state and
 * the requests the stub backend logged. Back navigation goes through the activity's back
 * dispatcher.
 */
package li.yapp.sdk.valvilia

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView
import li.yapp.sdk.databinding.CellValviLiaSizeVariationItemBinding
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.valvilia.ValviLiaScreens.Companion.idleUntil
import li.yapp.sdk.valvilia.ValviLiaScreens.Companion.screen
import li.yapp.sdk.valvilia.ValviLiaScreens.Companion.texts
import li.yapp.sdk.screensb.ScreensB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The EC product detail, opened from the catalogue tab's list. */
@RunWith(RobolectricTestRunner::class)
class ValviLiaDetailTest {
    /**
     * A new set is made for each test instance and closed after its test.
     */
    private val screens = ValviLiaScreens()

    @After
    fun close() = screens.close()

    /**
     * The activity can be passed in, so a test holding its own controller can later recreate it;
     * by default a new one is launched.
     */
    private fun openDetail(activity: YLMainActivity = screens.launch()): Pair<YLMainActivity, YLValviLiaDetailFragment> {
        idleUntil { ((activity.screen() as? YLValviLiaListFragment)?.recyclerView?.childCount ?: 0) > 0 }
        (activity.screen() as YLValviLiaListFragment).recyclerView!!.getChildAt(0).performClick()
        // The product name appearing marks the product as loaded, not just the fragment as shown.
        idleUntil { "Linen shirt" in texts((activity.screen() as? YLValviLiaDetailFragment)?.view) }
        return activity to activity.screen() as YLValviLiaDetailFragment
    }

    @Test
    fun tappingAProductShowsItsDetailAndSavesItAsAFavourite() {
        val (activity, detail) = openDetail()
        // Every non-empty text of the detail in view order, from the sale label down to the last
        // entry, Wool cap.
        assertEquals(
            listOf("Sale", "Linen shirt", "North Loom", "¥3,900", " (tax incl.)", "In stock", "A light shirt of washed linen.",
                "Colours may differ from the picture.", activity.getString(R.string.valvilia_variation_color), "White", "Blue",
                activity.getString(R.string.valvilia_variation_size), "M", "L", activity.getString(R.string.valvilia_add_to_cart), "Wool cap"),
            texts(detail.view).filter { it.isNotEmpty() },
        )
        // The last products request is for p1, the product that was tapped.
        assertEquals("GET /api/tab/valvilia/ec/tabbars/tab-ec/products/p1", screens.backend.requests.last { it.contains("/products/") })
        // On sale: the sale colour, on the price and its tax note.
        val price = detail.requireView().findViewWithText("¥3,900")
        // On sale, the price takes the sale colour, and its tax note takes the same colour.
        assertEquals(android.graphics.Color.parseColor("#FF4E64"), price.currentTextColor)
        assertEquals(price.currentTextColor, detail.requireView().findViewWithText(" (tax incl.)").currentTextColor)
        // ec-p1 is the id that the favourite POST below sends.
        assertEquals("ec-p1", detail.viewModel.wishListId)

        val favorite = detail.requireView().findViewById<YLLottieSwitchView>(R.id.valvilia_detail_favorite)!!
        assertFalse(favorite.isSwitchOn())
        // The switch only gets a size after layout, so its width and height are awaited before it
        // is tapped.
        idleUntil { favorite.width > 0 && favorite.height > 0 }
        assertTrue("the switch shows its icon", favorite.width > 0 && favorite.height > 0)
        favorite.performClick()
        idleUntil { detail.viewModel.isFavorite.value == true }
        assertTrue("POST /api/favorite/ec-p1" in screens.backend.requests)
        assertTrue(favorite.isSwitchOn())
    }

    @Test
    fun tappingTheDescriptionOpensItOverTheDetailOnce() {
        val (activity, detail) = openDetail()
        // The description text's parent is the row that takes the tap.
        val description = detail.requireView().findViewWithText("A light shirt of washed linen.").parent as View
        description.performClick()
        idleUntil { activity.screen() is YLValviLiaDescriptionFragment }
        assertEquals(listOf("Linen shirt", "A light shirt of washed linen."), texts(activity.screen()?.view))
        // While it is open, a second tap opens nothing more; once closed, the detail can open it again.
        description.performClick()
        // done already holds, so this just idles the looper once, running whatever the second tap
        // posted.
        idleUntil { true }
        // Counted in the parent fragment's child fragment manager, where the description is added
        // over the detail.
        assertEquals(1, detail.requireParentFragment().childFragmentManager.fragments.count { it is YLValviLiaDescriptionFragment })
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.screen() === detail }
        // After closing, the detail's flag is cleared, so a later tap can open the description
        // again.
        assertFalse(detail.isDescriptionShown)
    }

    /** The detail's view, built anew as the screen turns, shows its product again. */
    @Test
    fun theDetailShowsItsProductAgainOnceTheScreenTurns() {
        // Built here rather than through screens.launch so the controller can recreate the
        // activity.
        val controller = Robolectric.buildActivity(YLMainActivity::class.java,
            YLMainActivity.createLaunchIntent(RuntimeEnvironment.getApplication(), null, false)).setup()
        openDetail(controller.get())
        // recreate destroys and rebuilds the activity as a configuration change would, and the
        // detail's view is built again.
        controller.recreate()
        idleUntil { "Linen shirt" in texts((controller.get().screen() as? YLValviLiaDetailFragment)?.view) }
        assertTrue("Linen shirt" in texts((controller.get().screen() as YLValviLiaDetailFragment).view))
    }

    @Test
    fun theSelectedVariationShowsAsSelected() {
        val (_, detail) = openDetail()
        // Each variation group is found through its label's parent, and every cell's binding is
        // read from that group's list.
        val cells = listOf(R.string.valvilia_variation_color, R.string.valvilia_variation_size).flatMap { label ->
            val part = detail.requireView().findViewWithText(detail.getString(label)).parent as View
            val list = part.findViewById<RecyclerView>(R.id.variation_list)!!
            (0 until list.childCount).map { DataBindingUtil.getBinding<CellValviLiaSizeVariationItemBinding>(list.getChildAt(it))!! }
        }
        assertEquals(listOf("White", "Blue", "M", "L"), cells.map { it.typeText.text.toString() })
        // The colour and size of the product shown wear the selection frame, the others their plain frame.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE), cells.map { it.selectFrame.visibility })
        // typeFrame is the reverse of selectFrame: gone on the selected cells, visible on the
        // others.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE), cells.map { it.typeFrame.visibility })
    }

    @Test
    fun aMissingVariationShowsTheErrorScreenWhoseActionGoesBack() {
        val (activity, detail) = openDetail()
        // Counts the appearance loads so far; the count must stay the same after the variation
        // tap.
        val appearanceLoads = { screens.backend.requests.count { it.endsWith("/appearance") } }
        val before = appearanceLoads()
        // Blue is tapped through its parent cell, which requests the blue product's detail.
        detail.requireView().findViewWithText("Blue").let { (it.parent as View).performClick() }
        val errorView = { detail.view?.findViewWithTag<View>("li.yapp.sdk.ERROR_VIEW") }
        idleUntil { errorView() != null && ScreensB.tappable(errorView()!!).isNotEmpty() }
        assertTrue("GET /api/tab/valvilia/ec/tabbars/tab-ec/products/p1-blue" in screens.backend.requests)
        // The detail keeps the appearance it loaded for the next product.
        assertEquals(before, appearanceLoads())

        // A server error offers the way back, which returns to the list.
        assertEquals(listOf("Back"), ScreensB.tappable(errorView()!!))
        // The error view's first child is a Compose root, so its action is found through
        // semantics. Exactly one node may carry an OnClick action; single() fails otherwise, and
        // that action is invoked.
        val owner = (errorView() as android.view.ViewGroup).getChildAt(0) as RootForTest
        owner.semanticsOwner.getAllSemanticsNodes(true).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }.single()()
        idleUntil { activity.screen() is YLValviLiaListFragment }
        assertTrue(activity.screen() is YLValviLiaListFragment)
        // Back from the error returns to the list without finishing the activity.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backFromTheDetailReturnsToTheList() {
        val (activity, _) = openDetail()
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { (activity.screen() as? YLValviLiaListFragment)?.recyclerView?.childCount ?: 0 > 0 }
        assertTrue(activity.screen() is YLValviLiaListFragment)
        assertFalse(activity.isFinishing)
        // The list keeps every product's favourite id, in list order, matching the ec-p1 that the
        // detail uses.
        assertEquals(listOf("ec-p1", "ec-p2", "ec-p3"), (activity.screen() as YLValviLiaListFragment).viewModel.productListCells.value!!.map { it.favoriteId })
    }

    /**
     * findViewsWithText matches any view whose text contains the given text, ignoring case.
     * Comparing for exact equality picks the intended TextView, and first throws when none
     * matches.
     */
    private fun View.findViewWithText(text: String): TextView {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.filterIsInstance<TextView>().first { it.text.toString() == text }
    }
}
