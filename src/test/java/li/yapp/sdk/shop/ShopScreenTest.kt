/*
 * Checks the shop tab's list of shop cards under Robolectric against the stub backend that
 * ShopScreens starts. open launches the activity on a one-tab bar and waits for the shop
 * fragment's map fragment. cards then waits for the shop pager's adapter, makes the pager create
 * every page and returns the cards in map.cells order. Tests set the location permission, and in
 * one case a last known GPS fix, before opening, because the screen reads them as it starts.
 * Names, addresses and distances are then read from each card's binding.
 */
package li.yapp.sdk.shop

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.viewpager.widget.ViewPager
import android.view.View
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard
import li.yapp.sdk.screensb.ScreensB
import li.yapp.sdk.ViewPlacement
import li.yapp.sdk.shop.ShopScreens.Companion.idleUntil
import li.yapp.sdk.shop.ShopScreens.Companion.screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shop tab: its shops from the backend stand-in, ordered by the user's location when it is known; a failed load. */
@RunWith(RobolectricTestRunner::class)
class ShopScreenTest {
    /**
     * Set per test and closed after it; it stays null if a test fails before the backend starts.
     */
    private var screens: ShopScreens? = null

    @After
    fun close() {
        screens?.close()
    }

    private fun open(): Pair<YLMainActivity, YLShopMapFragment> {
        screens = ShopScreens("Shops", "api/tab/shop/1")
        val activity = screens!!.launch()
        // Evaluated again on each call, since the map fragment appears only once the tab has
        // loaded.
        val map = { activity.screens().filterIsInstance<YLShopFragment>().firstOrNull()?.mapFragment }
        idleUntil { map() != null }
        return activity to map()!!
    }

    private fun cards(map: YLShopMapFragment): List<YLShopListCard> {
        idleUntil { (map.requireView().requireViewById<ViewPager>(R.id.shop_list).adapter?.count ?: 0) > 0 }
        val pager = map.requireView().requireViewById<ViewPager>(R.id.shop_list)
        // Raising the page limit to the item count makes the pager keep every card as a child, not
        // just those beside the current page. The idle lets it create them.
        pager.offscreenPageLimit = pager.adapter!!.count
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Sorted by each shop's index in map.cells, so the result follows the screen's order
        // rather than the order in which pages were added.
        return (0 until pager.childCount).map { pager.getChildAt(it) as YLShopListCard }.sortedBy { map.cells.indexOfFirst { c -> c.id == it.viewModel.shopId } }
    }

    @Test
    fun withTheLocationRefusedTheTabListsItsShopsByPrefecture() {
        // Notifications allowed, the last permission asked for is the shop screen's.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (activity, map) = open()
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // Every permission asked for is answered DENIED, which leaves the location unknown.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val cards = cards(map)
        assertEquals(listOf("Ginza Store", "Shibuya Store", "Umeda Store"), cards.map { it.binding.shopName.text.toString() })
        assertEquals(listOf("4-1 Ginza, Chuo-ku", "2-1 Dogenzaka, Shibuya-ku", "3-1 Umeda, Kita-ku"), cards.map { it.binding.shopAddress.text.toString() })
        // With no location known, no card shows a distance.
        assertEquals(listOf("", "", ""), cards.map { it.binding.shopDistance.text.toString() })
        // The shown card reads: its name, address, description and its heart's word apart, inside the window.
        val heart = cards[0].binding.favoriteImage.requireViewById<TextView>(R.id.favorite_label)
        cards[0].binding.let { ViewPlacement.assertReadable(listOf(it.shopName, it.shopAddress, it.shopDescription, heart)) }
        assertEquals(activity.getString(R.string.shop_favorite), heart.text.toString())
    }

    @Test
    fun aShopListThatCannotBeLoadedOffersBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The only tab points at a shop feed path the stub data does not serve, so the load fails.
        screens = ShopScreens("Shops", "api/tab/shop/missing")
        val activity = screens!!.launch()
        // Found by its tag inside the shop fragment's view. It is null until the failed load has
        // shown it.
        val errorView = { activity.screens().filterIsInstance<YLShopFragment>().firstOrNull()?.view?.findViewWithTag<View>("li.yapp.sdk.ERROR_VIEW") }
        // Waiting for tappable entries makes sure the error view's action is in place before it is
        // tapped.
        idleUntil { errorView()?.let { ScreensB.tappable(it).isNotEmpty() } == true }
        // tap returns true when it found and tapped an action with that label. Going back from the
        // only screen finishes the activity.
        assertTrue(ScreensB.tap(errorView()!!, activity.getString(R.string.error_screen_back_to_the_previous)))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withALocationTheNearestShopComesFirstWithItsDistance() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The GPS provider is enabled and given a fresh last known fix, which the screen can read
        // at opening without waiting for an update.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 34.7030
            longitude = 135.4960
            time = System.currentTimeMillis()
        })
        val (_, map) = open()
        val cards = cards(map)
        // Shops more than 100 km away have no distance and keep their feed order after the others.
        assertEquals(listOf("Umeda Store", "Ginza Store", "Shibuya Store"), cards.map { it.binding.shopName.text.toString() })
        // Umeda is at 34.7025, 135.4959. From the fix, 0.0005° of latitude is about 55.6 m and
        // 0.0001° of longitude about 9.2 m, giving √(55.6² + 9.2²) ≈ 56.3 m, shown as (56m).
        assertEquals(listOf("(56m)", "", ""), cards.map { it.binding.shopDistance.text.toString() })
    }

    @Test
    fun aTappedShopCardLoadsItsDetailAndSlidesTheCardsAway() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (_, map) = open()
        val cards = cards(map)
        // Tapping the first card, Ginza, starts loading its detail.
        cards[0].binding.getRoot().performClick()
        idleUntil { map.detailData != null }
        val detail = map.detailData!!
        assertEquals(listOf("Ginza Store", "4-1 Ginza, Chuo-ku", "shop_ginza"), listOf(detail.name, detail.address, detail.analyticsScreen?.screenName))
        // Each detail cell's first link, in row order: the phone row's tel link, then the website.
        assertEquals(listOf("tel:0300000001", "https://shops.example/ginza"), detail.cells.map { it.link.first().href })
        assertTrue(screens!!.server.requests.any { it.endsWith("/api/shop/s1") })
        // Once the detail opens, the card pager's translationY reaches exactly shopListHeight, and
        // the wait lasts until the slide has finished.
        idleUntil { map.requireView().requireViewById<ViewPager>(R.id.shop_list).translationY == map.shopListHeight.toFloat() }
        assertEquals(map.shopListHeight.toFloat(), map.requireView().requireViewById<ViewPager>(R.id.shop_list).translationY)
    }
}
