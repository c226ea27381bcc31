/*
 * Exercises the coupon tab through YLMainActivity. openCoupons writes a tab bar with a single
 * Coupons tab into Backend, builds the activity from its launch intent, and waits until the coupon
 * list has rows. The list and, after a tap, the detail are found in the child fragment manager of
 * the YLRootFragment in R.id.content. The backend field is shared with stop, which closes it after
 * each test. Tests use it to count requests, rewrite a coupon file or close the server. The cases
 * cover the list, the detail and back, a confirmed use, a refused use, and a failed load with
 * reload.
 */
package li.yapp.sdk.couponpointcard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.databinding.CellCouponListBinding
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The coupon tab: the list, a coupon's detail, and using a coupon. */
@RunWith(RobolectricTestRunner::class)
class CouponScreenTest {
    /**
     * Set by openCoupons; tests read requests from it, rewrite its files or close it.
     */
    private var backend: Backend? = null

    @After
    fun stop() {
        backend?.close()
    }

    private fun openCoupons(files: Map<String, String?> = emptyMap()): Pair<YLMainActivity, YLCouponFragment> {
        // Map plus keeps the right-hand value for a repeated key, so a test's own files can still
        // replace the generated tab bar.
        backend = Backend(mapOf("api/tabbar.json" to Backend.tabBar("Coupons", "api/tab/coupon/1")) + files)
        val context = RuntimeEnvironment.getApplication()
        // setup() takes the activity through create, start and resume before the test polls for
        // its fragments.
        val activity = Robolectric.buildActivity(YLMainActivity::class.java, YLMainActivity.createLaunchIntent(context, null, false)).setup().get()
        // This is a lambda so each poll looks the fragment up again; it is null until the fragment
        // is added.
        val screen = { root(activity)?.childFragmentManager?.fragments?.filterIsInstance<YLCouponFragment>()?.firstOrNull() }
        idleUntil { (screen()?.view?.findViewById<RecyclerView>(R.id.list)?.childCount ?: 0) > 0 }
        return activity to screen()!!
    }

    /**
     * The as? cast yields null while R.id.content holds no YLRootFragment, which lets callers poll
     * instead of crashing.
     */
    private fun root(activity: YLMainActivity) = activity.supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment

    private fun detail(activity: YLMainActivity) =
        root(activity)?.childFragmentManager?.fragments?.filterIsInstance<YLCouponDetailFragment>()?.firstOrNull()

    /**
     * Taps the first row, 10% off (c1), then waits for both the loaded coupon and the view, so
     * callers can read views right away.
     */
    private fun openDetail(activity: YLMainActivity, list: YLCouponFragment): YLCouponDetailFragment {
        list.requireView().requireViewById<RecyclerView>(R.id.list).getChildAt(0).performClick()
        idleUntil { detail(activity)?.viewModel?.coupon?.value != null && detail(activity)?.view != null }
        return detail(activity)!!
    }

    @Test
    fun theListShowsEachCouponAndItsValidity() {
        val (_, list) = openCoupons()
        val recycler = list.requireView().requireViewById<RecyclerView>(R.id.list)
        // Each position is scrolled to and the looper idled, so RecyclerView lays that row out
        // before its binding is read; a row off screen has no view otherwise.
        val cells = (0 until recycler.adapter!!.itemCount).map { position ->
            recycler.scrollToPosition(position)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            androidx.databinding.DataBindingUtil.getBinding<CellCouponListBinding>(recycler.layoutManager!!.findViewByPosition(position)!!)!!
        }
        assertEquals(listOf("10% off", "Free drink"), cells.map { it.title.text.toString() })
        assertEquals(listOf(View.GONE, View.VISIBLE), cells.map { it.mask.visibility })
        assertEquals(View.GONE, (list.requireView() as android.view.ViewGroup).getChildAt(0).visibility)
    }

    @Test
    fun aTappedCouponShowsItsDetail() {
        val (activity, list) = openCoupons()
        val detail = openDetail(activity, list)
        val view = detail.requireView()
        assertEquals("10% off", view.requireViewById<android.widget.TextView>(R.id.title).text.toString())
        assertEquals(detail.getString(R.string.coupon_use), view.requireViewById<android.widget.TextView>(R.id.use_button_text).text.toString())
        // Two information entries, the same count as c1's Shops and Note in CouponRulesTest.
        assertEquals(2, view.requireViewById<RecyclerView>(R.id.information).adapter?.itemCount)

        // Back pops only the detail: the activity keeps running and the list is visible again.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(!activity.isFinishing && detail(activity) == null)
        assertTrue(list.isVisible)
    }

    @Test
    fun usingACouponAsksFirstThenCallsTheBackendAndReloads() {
        val (activity, list) = openCoupons()
        val detail = openDetail(activity, list)
        val view = detail.requireView()
        // The first tap only shows the confirmation; nothing is sent until confirmation_use is
        // tapped.
        view.requireViewById<View>(R.id.use_button).performClick()
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.confirmation_container).visibility)

        view.requireViewById<View>(R.id.confirmation_use).performClick()
        // Status becomes USED only after the use request succeeds, so waiting on it covers the
        // whole round trip.
        idleUntil { detail.viewModel.status.value == YLCoupon.Status.USED }
        assertEquals(listOf("POST /api/coupon/c1/use"), backend!!.requests("/api/coupon/c1/use"))
        assertEquals(detail.getString(R.string.coupon_used), view.requireViewById<android.widget.TextView>(R.id.use_button_text).text.toString())
        assertEquals(View.GONE, view.requireViewById<View>(R.id.confirmation_container).visibility)
    }

    @Test
    fun aRefusedUseShowsTheServersMessageAndKeepsTheCoupon() {
        val (activity, list) = openCoupons()
        val detail = openDetail(activity, list)
        val view = detail.requireView()
        // The coupon is used up elsewhere after the detail was shown: the backend refuses this use.
        backend!!.write("api/coupon/c1.json", java.io.File("stubs/data/api/coupon/c1.json").readText().replace("\"used_count\": 0", "\"used_count\": 1"))
        view.requireViewById<View>(R.id.use_button).performClick()
        view.requireViewById<View>(R.id.confirmation_use).performClick()
        idleUntil { detail.viewModel.errorMessage.value != null }
        // The text shown is the server's own message. The status stays AVAILABLE and the button
        // keeps its use label.
        assertEquals("This coupon has already been used.", detail.viewModel.errorMessage.value)
        assertEquals(YLCoupon.Status.AVAILABLE, detail.viewModel.status.value)
        assertEquals(detail.getString(R.string.coupon_use), view.requireViewById<android.widget.TextView>(R.id.use_button_text).text.toString())
        // There is still one request for c1, so a refused use does not reload the detail.
        assertEquals(1, backend!!.requests("/api/coupon/c1").size)
        // dismissError clears the message; idling lets the change reach the observers.
        detail.viewModel.dismissError()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, detail.viewModel.errorMessage.value)
    }

    @Test
    fun aListThatFailsToLoadShowsItsErrorAndReloads() {
        val (_, list) = openCoupons()
        val errorView = { list.view?.findViewWithTag<View>("li.yapp.sdk.ERROR_VIEW") }
        // The backend can't be reached and the app's cache is cleared (else the cached list is
        // shown): the error screen offers its reload.
        backend!!.close()
        java.io.File(list.requireContext().cacheDir, "okhttp").deleteRecursively()
        // reloadData runs the list load again; with no server and no cache, it ends in the error
        // view.
        list.reloadData()
        // The wait ends once the error view offers a tappable choice; the next line checks that
        // the reload is its only choice.
        idleUntil { errorView()?.let { li.yapp.sdk.screensb.ScreensB.tappable(it).isNotEmpty() } == true }
        assertEquals(listOf(list.getString(R.string.common_text_reload)), li.yapp.sdk.screensb.ScreensB.tappable(errorView()!!))

        // A new server on the same directory and port replaces the closed one. use closes it at
        // the end of the block, and stop closes the Backend afterwards.
        StubBackend.start(backend!!.dir, StubBackend.DEFAULT_PORT).use { again ->
            li.yapp.sdk.screensb.ScreensB.tap(errorView()!!, list.getString(R.string.common_text_reload))
            idleUntil { errorView() == null }
            assertEquals(null, errorView())
            // Exactly one GET reached the new server, so a reload fetches the list once.
            assertEquals(listOf("GET /api/tab/coupon/1"), again.requests)
            assertEquals(2, list.requireView().requireViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
        }
    }
}
