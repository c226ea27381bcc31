package li.yapp.sdk.valvilia

import android.view.View
import android.widget.Button
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.valvilia.ValviLiaScreens.Companion.idleUntil
import li.yapp.sdk.valvilia.ValviLiaScreens.Companion.screen
import li.yapp.sdk.valvilia.ValviLiaScreens.Companion.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The EC product detail, opened from the catalogue tab's list. */
@RunWith(RobolectricTestRunner::class)
class ValviLiaDetailTest {
    private val screens = ValviLiaScreens()

    @After
    fun close() = screens.close()

    private fun openDetail(): Pair<YLMainActivity, YLValviLiaDetailFragment> {
        val activity = screens.launch()
        idleUntil { ((activity.screen() as? YLValviLiaListFragment)?.recyclerView?.childCount ?: 0) > 0 }
        (activity.screen() as YLValviLiaListFragment).recyclerView!!.getChildAt(0).performClick()
        idleUntil { "Linen shirt" in texts((activity.screen() as? YLValviLiaDetailFragment)?.view) }
        return activity to activity.screen() as YLValviLiaDetailFragment
    }

    @Test
    fun tappingAProductShowsItsDetailAndSavesItAsAFavourite() {
        val (activity, detail) = openDetail()
        assertEquals(
            listOf("Linen shirt", "North Loom", "¥3,900 (tax incl.)", "In stock", "A light shirt of washed linen.",
                "Colours may differ from the picture.", "White", "Blue", "M", "L",
                activity.getString(R.string.valvilia_favorite_add), activity.getString(R.string.valvilia_add_to_cart), "Wool cap"),
            texts(detail.view),
        )
        assertEquals("GET /api/tab/valvilia/ec/tabbars/tab-ec/products/p1", screens.backend.requests.last { it.contains("/products/") })
        // On sale: the sale colour.
        assertEquals(android.graphics.Color.parseColor("#FF4E64"), detail.viewModel.priceColor.value)
        assertEquals("ec-p1", detail.viewModel.wishListId)

        val favorite = detail.requireView().findViewById<Button>(R.id.valvilia_detail_favorite)!!
        favorite.performClick()
        idleUntil { detail.viewModel.isFavorite.value == true }
        assertTrue("POST /api/favorite/ec-p1" in screens.backend.requests)
        assertEquals(activity.getString(R.string.valvilia_favorite_remove), favorite.text.toString())
    }

    @Test
    fun variationsMarkTheProductShownAndAMissingOneShowsTheErrorScreen() {
        val (_, detail) = openDetail()
        val row = { text: String -> texts(detail.view).indexOf(text) }
        val views = mutableListOf<TextView>()
        fun collect(v: View?) {
            if (v is TextView) views += v else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(detail.view)
        // The colour and size of the product shown are selected, the others not.
        assertEquals(listOf(true, false, true, false), listOf("White", "Blue", "M", "L").map { t -> views.first { it.text == t }.isSelected })
        assertTrue(row("White") < row("M"))

        val appearanceLoads = { screens.backend.requests.count { it.endsWith("/appearance") } }
        val before = appearanceLoads()
        views.first { it.text == "Blue" }.performClick()
        idleUntil { detail.view?.findViewWithTag<View>("li.yapp.sdk.ERROR_VIEW") != null }
        assertTrue("GET /api/tab/valvilia/ec/tabbars/tab-ec/products/p1-blue" in screens.backend.requests)
        assertNotNull(detail.view?.findViewWithTag<View>("li.yapp.sdk.ERROR_VIEW"))
        // The detail keeps the appearance it loaded for the next product.
        assertEquals(before, appearanceLoads())
    }
}
