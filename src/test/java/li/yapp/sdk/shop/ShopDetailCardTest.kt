/*
 * Opens the shop tab through ShopScreens and exercises the detail card a tapped shop card brings
 * up, along with the map, the photo viewer and the GPS dialog. open starts the stub backend on a
 * data copy, optionally with files replaced, launches the activity and waits until the map
 * fragment's shop pager has items. openDetail then taps the first shop's list card and waits for
 * the detail rows. Rows and labels are found by their text through texts and row. Taps are checked
 * by the intents the activity starts or the requests the backend logs. The map test builds a
 * GoogleMap on reflective proxies made by proxy and markerDelegate.
 */
package li.yapp.sdk.shop

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.shop.presentation.view.YLGPSDialog
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoFragment
import li.yapp.sdk.ViewPlacement
import li.yapp.sdk.screensb.ScreensB
import li.yapp.sdk.shop.ShopScreens.Companion.idleUntil
import li.yapp.sdk.shop.ShopScreens.Companion.screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy
import java.time.Duration

/** The shop tab's detail card, its map and its dialogs, reached from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ShopDetailCardTest {
    /**
     * Set by open and closed after each test. It is nullable so that close still works when a test
     * fails before open.
     */
    private var screens: ShopScreens? = null

    @After
    fun close() {
        screens?.close()
    }

    /**
     * files maps paths in the data copy to new contents, or to null to delete them; the default
     * leaves the stub data unchanged.
     */
    private fun open(files: Map<String, String?> = emptyMap()): Triple<YLMainActivity, YLShopFragment, YLShopMapFragment> {
        screens = ShopScreens("Shops", "api/tab/shop/1", files)
        val activity = screens!!.launch()
        // Looked up afresh on each call, because the shop fragment only appears once the tab has
        // loaded.
        val shop = { activity.screens().filterIsInstance<YLShopFragment>().firstOrNull() }
        idleUntil { shop()?.mapFragment != null }
        val map = shop()!!.mapFragment!!
        // Waits first for the map fragment, then for its shop pager's adapter to have at least one
        // shop. openDetail and the map tests need both.
        idleUntil { (map.requireView().requireViewById<ViewPager>(R.id.shop_list).adapter?.count ?: 0) > 0 }
        return Triple(activity, shop()!!, map)
    }

    /** Taps the first shop's card (Ginza, by prefecture) and waits for its detail card. */
    private fun openDetail(map: YLShopMapFragment): YLShopDetailCard {
        val pager = map.requireView().requireViewById<ViewPager>(R.id.shop_list)
        // Pages exist as children only after the pager has created them, which can lag behind its
        // adapter's count.
        idleUntil { pager.childCount > 0 }
        (0 until pager.childCount).map { pager.getChildAt(it) as YLShopListCard }
            .first { it.viewModel.shopId == map.cells.first().id }.binding.getRoot().performClick()
        // More than three rows in detail_container is taken as the sign that the tapped shop's
        // detail has been filled in.
        idleUntil { (map.detailCard?.findViewById<ViewGroup>(R.id.detail_container)?.childCount ?: 0) > 3 }
        return map.detailCard!!
    }

    /**
     * Collects the text of every TextView under this view, depth first in child order. Views of
     * other kinds add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The detail row whose title is title. */
    private fun YLShopDetailCard.row(title: String): View {
        // Takes the first row with a TextView anywhere inside it reading exactly title. first
        // throws when no row matches.
        val container = requireViewById<ViewGroup>(R.id.detail_container)
        return (0 until container.childCount).map { container.getChildAt(it) }.first { title in it.texts() }
    }

    @Test
    fun theDetailCardShowsTheShopAndItsButtonsCallLinkAndRoute() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (activity, _, map) = open()
        val card = openDetail(map)
        val texts = card.texts()
        // Each expected text is checked only for membership, so order and extra texts do not
        // matter. The message prints all texts on failure.
        listOf("Ginza Store", "4-1 Ginza, Chuo-ku", "Open 10:00-20:00", "Address", "Phone", "03-0000-0001", "Website").forEach {
            assertTrue("$it in $texts", it in texts)
        }
        ViewPlacement.assertReadable(listOf(R.id.shop_name, R.id.shop_address, R.id.shop_description).map { card.requireViewById<TextView>(it) })
        // The route button draws its label in the feed's opaque text colour, apart from its background.
        val design = card.viewModel.designConfig.value!!
        // An alpha of 0xFF means fully opaque. The next line asserts the label colour differs from
        // the button colour.
        assertEquals(0xFF, Color.alpha(design.buttonTextColor.value!!))
        assertNotEquals(design.buttonColor.value, design.buttonTextColor.value)
        card.row("Phone").performClick()
        // Tapping the Phone row dials its number: the shown 03-0000-0001 becomes tel:0300000001
        // with the dashes dropped.
        assertEquals("tel:0300000001", shadowOf(activity).nextStartedActivity.dataString)
        card.row("Website").performClick()
        // nextStartedActivity hands out started intents one at a time and removes each, so each
        // tap is checked against its own intent.
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://shops.example/ginza", it.dataString)
        }
        card.row("Address").performClick()
        val route = shadowOf(activity).nextStartedActivity.data!!
        // The route goes to the shop's coordinates. 139.7650 prints as 139.765 because a Double's
        // string form drops the trailing zero; this is the same point the map test asserts for the
        // first marker.
        assertEquals("35.6717,139.765", route.getQueryParameter("destination"))
        assertEquals("walking", route.getQueryParameter("travelmode"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCardsHeartMarksTheShopAFavourite() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (activity, _, map) = open()
        val card = openDetail(map)
        assertFalse(card.viewModel.isFavorite)
        // The heart shows its word, and looks other once on (its icon's colour).
        val heart = card.requireViewById<ViewGroup>(R.id.favorite_image)
        val label = heart.requireViewById<TextView>(R.id.favorite_label)
        ViewPlacement.assertReadable(card.requireViewById<TextView>(R.id.shop_name), label)
        assertEquals(activity.getString(R.string.shop_favorite), label.text.toString())
        // Draws the heart into a fresh bitmap on each call and reads the pixel at half its width
        // and a third of its height, so the before and after colours can be compared.
        val look = { Bitmap.createBitmap(heart.width, heart.height, Bitmap.Config.ARGB_8888).also { heart.draw(Canvas(it)) }.getPixel(heart.width / 2, heart.height / 3) }
        val off = look()
        heart.performClick()
        // Waits for the view model's flag. The POST asserted below shows the change was sent to
        // the backend.
        idleUntil { card.viewModel.isFavorite }
        assertTrue(card.viewModel.isFavorite)
        assertNotEquals(off, look())
        assertTrue("POST /api/favorite/s1" in screens!!.server.requests)
        // The shop's cell in the map's list is updated too, so the list and the detail agree.
        assertTrue(map.cells.first { it.id == "s1" }.isFavorite)
    }

    @Test
    fun aShopWithoutDesignKeepsTheRouteButtonsOwnColours() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (_, _, map) = open()
        // s3 is chosen through its index in map.cells rather than by tapping its card.
        map.selectShop(map.cells.indexOfFirst { it.id == "s3" })
        // Waits until the card shows s3, not an earlier shop's detail, and has more than two rows.
        idleUntil { map.detailCard?.viewModel?.shopId == "s3" && (map.detailCard?.findViewById<ViewGroup>(R.id.detail_container)?.childCount ?: 0) > 2 }
        // Advances the looper clock 100 ms so delayed work on the card runs before its colours are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val card = map.detailCard!!
        // The feed gives no colours: none goes to the button, which shows its word in its own.
        val design = card.viewModel.designConfig.value!!
        // All three design colours stay null when the feed gives none.
        assertEquals(listOf(null, null, null), listOf(design.buttonColor.value, design.buttonImageColor.value, design.buttonTextColor.value))
        // tappable lists the route button's labels; exactly one, the route title, is expected.
        assertEquals(listOf(card.context.getString(R.string.shop_detail_title_route)), ScreensB.tappable(card.requireViewById(R.id.route_button)))
    }

    /** A detail row with a content image and no title, text or link icon is shown. */
    @Test
    fun aDetailRowOfOnlyAnImageIsShown() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Reads the s2 shop feed from the unchanged stub data and appends one entry that has only
        // image content and the normal cell type.
        val shop = org.json.JSONObject(java.io.File("stubs/data/api/shop/s2.json").readText())
        shop.getJSONObject("feed").getJSONArray("entry").put(org.json.JSONObject(
            """{"content": {"type": "image/png", "src": "http://localhost:18480/api/images/shop-s1-front.png"},
            "category": [{"scheme": "https://yapp.li/bio/cell-type", "term": "normal"}]}"""))
        // The edited feed replaces api/shop/s2.json in the data copy, so the backend serves it for
        // s2.
        val (_, _, map) = open(mapOf("api/shop/s2.json" to shop.toString()))
        map.selectShop(map.cells.indexOfFirst { it.id == "s2" })
        // Returns the rows only while the card shows s2, so rows belonging to another shop are
        // never counted.
        val rows = { map.detailCard?.takeIf { it.viewModel.shopId == "s2" }?.findViewById<ViewGroup>(R.id.detail_container) }
        idleUntil { (rows()?.childCount ?: 0) > 4 }
        // The image row comes last.
        assertEquals(View.VISIBLE, rows()!!.let { it.getChildAt(it.childCount - 1) }.visibility)
    }

    @Test
    fun aTappedPhotoOfTheCardOpensTheShopsPhotosAndATapAroundClosesThem() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (_, _, map) = open()
        val card = openDetail(map)
        // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child.
        val images = card.requireViewById<ViewPager2>(R.id.image_list).getChildAt(0) as RecyclerView
        idleUntil { images.childCount > 0 }
        images.getChildAt(0).performClick()
        idleUntil { map.childFragmentManager.findFragmentByTag(YLPhotoFragment.TAG) != null }
        val photos = map.childFragmentManager.findFragmentByTag(YLPhotoFragment.TAG) as YLPhotoFragment
        // The viewer holds the shop's two photos and starts at the first, the one that was tapped.
        assertEquals(2, photos.pager!!.adapter!!.count)
        assertEquals(0, photos.pager!!.currentItem)
        idleUntil { photos.pager!!.childCount > 0 }
        photos.pager!!.getChildAt(0).requireViewById<View>(R.id.outside).performClick()
        // Closing removes the viewer from the map fragment's child fragment manager, so its tag no
        // longer resolves.
        idleUntil { map.childFragmentManager.findFragmentByTag(YLPhotoFragment.TAG) == null }
        assertNull(map.childFragmentManager.findFragmentByTag(YLPhotoFragment.TAG))
    }

    @Test
    fun withTheDeviceLocationOffTheGpsDialogOpensAndCancelClosesIt() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // With the device's location switched off, the shop fragment shows YLGPSDialog under its
        // TAG on opening. The cast below fails if the dialog is absent.
        shadowOf(application.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        val (_, shop, _) = open()
        val dialog = shop.childFragmentManager.findFragmentByTag(YLGPSDialog.TAG) as YLGPSDialog
        val view = dialog.requireView()
        // Matched by prefix only, so the rest of the message can vary.
        assertTrue(view.texts().any { it.startsWith("Location is off") })
        view.requireViewById<Button>(R.id.cancel_button).performClick()
        idleUntil { shop.childFragmentManager.findFragmentByTag(YLGPSDialog.TAG) == null }
        assertNull(shop.childFragmentManager.findFragmentByTag(YLGPSDialog.TAG))
    }

    /**
     * The maps module is not on this host, so the map never becomes ready by itself: the test
     * hands the screen's map-ready callback a GoogleMap over a recording map delegate.
     */
    @Test
    fun theMapGetsAMarkerAShopAndItsCameraMovesToTheSelectedShop() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (_, _, map) = open()
        val markers = mutableListOf<MarkerOptions>()
        val camera = mutableListOf<LatLng>()
        // Passes CameraUpdateFactory.zza a delegate whose newLatLngZoom wraps its LatLng argument
        // in an ObjectWrapper. The camera update that animateCamera receives can then be unwrapped
        // back to that point.
        CameraUpdateFactory.zza(proxy<ICameraUpdateFactoryDelegate>(ICameraUpdateFactoryDelegate::class.java) { method: String, args: Array<Any?>? ->
            if (method == "newLatLngZoom") ObjectWrapper.wrap(args!![0]!!) else null
        })
        // Records the options of each added marker and the target of each camera move. Every other
        // call falls through to proxy's defaults.
        val delegate = proxy<IGoogleMapDelegate>(IGoogleMapDelegate::class.java) { method: String, args: Array<Any?>? ->
            when (method) {
                "addMarker" -> markerDelegate().also { markers += args!![0] as MarkerOptions }
                "animateCamera" -> null.also { camera += ObjectWrapper.unwrap(args!![0] as IObjectWrapper) as LatLng }
                else -> null
            }
        }
        // Hands the map fragment this map as its ready callback would, so it adds one marker per
        // shop.
        map.onMapReady(GoogleMap(delegate))
        // Markers are added in the same order the shop list shows its shops.
        assertEquals(listOf("Ginza Store", "Shibuya Store", "Umeda Store"), markers.map { it.title })
        assertEquals(LatLng(35.6717, 139.7650), markers.first().position)
        // Clicks the marker the fragment stores for s2. The camera then moves to 34.7025,
        // 135.4959, the position of the Umeda marker.
        map.onMarkerClick(map.markers.getValue("s2"))
        assertEquals(LatLng(34.7025, 135.4959), camera.last())
        // The s2 detail then loads just as it does for a tapped card.
        idleUntil { map.detailData?.id == "s2" }
        assertNotNull(map.detailCard)
        assertTrue("Umeda Store" in map.detailCard!!.texts())
    }

    /**
     * Builds a zzah proxy that keeps one IObjectWrapper. A one-argument call with an
     * IObjectWrapper stores it, and a no-argument call returning IObjectWrapper hands it back.
     * Anything else gets proxy's defaults.
     */
    private fun markerDelegate(): zzah {
        var tag: IObjectWrapper? = null
        return proxy<zzah>(zzah::class.java) { method: String, args: Array<Any?>? ->
            val type = zzah::class.java.methods.first { it.name == method && it.parameterCount == (args?.size ?: 0) }
            when {
                // The proxy callback only receives the method name, so the interface method is
                // looked up by name and argument count to learn its return type.
                type.returnType == IObjectWrapper::class.java && args == null -> tag
                args?.size == 1 && args[0] is IObjectWrapper -> null.also { tag = args[0] as IObjectWrapper }
                else -> null
            }
        }
    }

    /** An implementation of type whose calls go to answer (method name, arguments); primitives default. */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args) ?: when (method.returnType) {
                // A Java proxy that returns null for a primitive return type throws
                // NullPointerException. So a null answer becomes false or zero for the primitive
                // types listed here, and null for every other type.
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Float.TYPE -> 0f
                java.lang.Double.TYPE -> 0.0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        })
}
