/*
 * Drives the stamp card tab under Robolectric up to its GPS check-in and feeds it locations
 * through the shadow LocationManager. openCheckin launches the tab, waits for the card list to
 * load, lays out the pager so its first card exists, taps that card's header and returns the
 * check-in fragment. fix then pushes a location, and answer reads back the text the fragment
 * shows. Each test grants or refuses the location permission before openCheckin, because the
 * fragment asks for it on opening. The harness is closed after every test.
 */
package li.yapp.sdk.shop

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.databinding.FragmentStampcardBinding
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment
import li.yapp.sdk.features.stampcard.presentation.viewmodel.YLScrollStampcardViewModel
import li.yapp.sdk.screensa.ScreenHarness
import li.yapp.sdk.screensa.ScreenHarness.Companion.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * GPS check-in from the stamp card tab (a card's header): a location within the card's range of one
 * of its shops (stubs/data: 100 m) checks in there, one outside finds no shop, a refused
 * permission and no fix before the timeout leave the location unknown.
 */
@RunWith(RobolectricTestRunner::class)
class GPSCheckinTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own harness, and close
     * tears it down afterwards.
     */
    private val harness = ScreenHarness()

    @After
    fun close() = harness.close()

    /**
     * Runs the main looper in 16 ms steps of its clock until done holds or 15 s of real time pass.
     * The 20 ms sleep lets work on other threads arrive between steps. Unlike
     * ShopScreens.idleUntil, this advances the looper clock, so delayed tasks also fall due while
     * waiting.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
        // One last idle runs what the final step posted. It also runs once when done held from the
        // start.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The stamp card tab from the launcher, with the first card's check-in opened from its header. */
    private fun openCheckin(): Pair<YLMainActivity, GPSCheckinFragment> {
        val activity = harness.tabs("api/tab/stampcard/1").launch()
        // The card list exists only once the view model's status is Success; before that there is
        // no card to tap.
        idleUntil { activity.screen<YLScrollStampcardFragment>()?.viewModel?.status?.value is YLScrollStampcardViewModel.Status.Success }
        val cards = activity.screen<YLScrollStampcardFragment>()!!
        val pager = cards.binding!!.viewPager
        // Nothing lays out the views in this test, so the pager is measured and laid out by hand
        // at 900 × 1600. Without that, the list has no view holder for position 0 and the !! below
        // fails.
        pager.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 900, 1600)
        // The pager's first child is taken as its inner RecyclerView, which holds one view per
        // card.
        val list = pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        // The item view is bound as FragmentStampcardBinding to reach the card's header. Tapping
        // it adds the check-in to the card list's child fragment manager under
        // GPSCheckinFragment.TAG.
        FragmentStampcardBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView).headerContainer.performClick()
        // Waits for the fragment's view binding, which answer and the tests read through
        // binding!!.
        idleUntil { (cards.childFragmentManager.findFragmentByTag(GPSCheckinFragment.TAG) as? GPSCheckinFragment)?.binding != null }
        return activity to cards.childFragmentManager.findFragmentByTag(GPSCheckinFragment.TAG) as GPSCheckinFragment
    }

    /**
     * Delivers one GPS fix at the given point to the app's LocationManager through its shadow. It
     * then idles the main looper so the fragment's listener has run before the caller asserts.
     */
    private fun fix(latitude: Double, longitude: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The fragment's main text line, where it states what it is doing or what it found.
     */
    private fun GPSCheckinFragment.answer() = binding!!.contentText.text.toString()

    @Test
    fun aLocationWithinTheRangeOfTheCardsShopChecksInThere() {
        // Granted before opening, so the fragment goes straight to waiting for a fix instead of
        // asking first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (_, checkin) = openCheckin()
        assertEquals("Getting your location…", checkin.answer())
        // This point lies 0.0001° north and 0.0001° east of the Ginza coordinates asserted in
        // ShopDetailCardTest (35.6717, 139.7650). That is about 11 m and 9 m, so roughly √(11² +
        // 9²) ≈ 14 m away and inside the 100 m range.
        fix(35.6718, 139.7651)
        assertEquals("Checked in", checkin.answer())
        assertEquals("Ginza Store", checkin.binding!!.subContentText.text.toString())
        assertEquals(View.VISIBLE, checkin.binding!!.getStampButton.visibility)
        // After a fix has answered, the timeout subscription is disposed, so the timeout can no
        // longer fire.
        assertTrue(checkin.locationTimeout!!.isDisposed)
    }

    @Test
    fun aLocationOutsideTheRangeFindsNoShop() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (_, checkin) = openCheckin()
        // This is the Umeda shop's position in ShopDetailCardTest, hundreds of kilometres from the
        // Ginza point above. No shop of this card is within range of it.
        fix(34.7025, 135.4959)
        assertEquals("No shop of this card is near you.", checkin.answer())
        // With no shop found there is nothing to stamp, so the stamp button is hidden.
        assertEquals(View.GONE, checkin.binding!!.getStampButton.visibility)
    }

    @Test
    fun aRefusedPermissionLeavesTheLocationUnknown() {
        // Notifications allowed, the last permission asked for is the check-in's.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (activity, checkin) = openCheckin()
        // Because notifications are already granted, the last request the shadow recorded is the
        // check-in's. Its request code and permission list are reused in the answer below.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // Answers every permission in that request with DENIED. The array is sized to the request
        // so each permission gets a result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Your location is not known.", checkin.answer())
        assertEquals(View.GONE, checkin.binding!!.getStampButton.visibility)
    }

    @Test
    fun noFixBeforeTheTimeoutEndsTheWait() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (_, checkin) = openCheckin()
        // Advances the looper clock one second past LOCATION_TIMEOUT_SECONDS with no fix
        // delivered, so the timeout fires first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(GPSCheckinFragment.LOCATION_TIMEOUT_SECONDS + 1))
        assertEquals("Your location is not known.", checkin.answer())
        // The updates are stopped: a later fix changes nothing.
        fix(35.6718, 139.7651)
        assertEquals("Your location is not known.", checkin.answer())
    }
}
