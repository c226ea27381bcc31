/*
 * Drives the point card tab end to end under Robolectric. Each test opens the main activity from
 * its launch intent against a stub backend that serves a one-tab bar, then waits until the view
 * model has left Loading. After that it reads the content fragment's binding. The helpers reduce
 * the screen to what a user meets: visible texts, decoded code images, compose views, and
 * activities started for a result. The backend lives in a field so the @After step closes it, and
 * a test that changes what is served calls write before it triggers the next load.
 */
package li.yapp.sdk.couponpointcard

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBinding
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBinding
import li.yapp.sdk.databinding.FragmentPointCardPortraitBinding
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The point card tab: the card with its codes and cells, turning it, the login, a cell's link. */
@RunWith(RobolectricTestRunner::class)
class PointCardScreenTest {
    /**
     * Stays null until openPointCard runs; the ?. in stop then skips closing for a test that
     * failed before any backend existed.
     */
    private var backend: Backend? = null

    @After
    fun stop() {
        backend?.close()
    }

    /** Opens the app from its launch intent with one tab: the point card. */
    private fun openPointCard(card: String? = null): Pair<YLMainActivity, YLPointCardFragment> {
        // The tab bar names one tab whose link is api/tab/pointcard/1. A card body is put under
        // that path only when one is given; with null the map names just the tab bar.
        val files = mutableMapOf<String, String?>("api/tabbar.json" to Backend.tabBar("Card", "api/tab/pointcard/1"))
        if (card != null) files["api/tab/pointcard/1.json"] = card
        backend = Backend(files)
        val context = RuntimeEnvironment.getApplication()
        // setup() runs create, start and resume, so the root fragment and its tab can attach while
        // the looper idles below.
        val activity = Robolectric.buildActivity(YLMainActivity::class.java, YLMainActivity.createLaunchIntent(context, null, false)).setup().get()
        // A lambda, not a value: the fragment is looked up afresh on each call because it attaches
        // only during later looper runs.
        val screen = {
            (activity.supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment)
                ?.childFragmentManager?.fragments?.filterIsInstance<YLPointCardFragment>()?.firstOrNull()
        }
        // Any state past Loading ends the wait, not only Card, so the login test can open on a
        // not_logged_in body; a null state counts as not ready yet.
        idleUntil { screen()?.viewModel?.screen?.value.let { it != null && it != YLPointCardViewModel.Screen.Loading } }
        // The !! fails the test here if the fragment never attached within idleUntil's time.
        return activity to screen()!!
    }

    /** The activities started for a result so far, past the main screen's permission request. */
    private fun startedForResult(activity: Activity): List<Intent> {
        val shadow = shadowOf(activity)
        // generateSequence stops at the first null, so each call drains the shadow's queue. In
        // aCellWithALinkOpensItsScreen the second call therefore sees only the activity the second
        // click started. The permission request that the main screen makes on launch is filtered
        // out so it never counts.
        return generateSequence { shadow.nextStartedActivityForResult }.map { it.intent }
            .filter { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }.toList()
    }

    /**
     * first() throws if the content fragment has not been added yet.
     */
    private fun YLPointCardFragment.content(): YLPointCardContentFragment =
        childFragmentManager.fragments.filterIsInstance<YLPointCardContentFragment>().first()

    /** The texts the user sees under view (views set GONE or INVISIBLE show none). */
    private fun texts(view: View): List<String> = when {
        // A hidden group hides all its children, so recursion stops here; a GONE label inside a
        // visible container adds nothing.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Depth-first in child order, so the list follows layout order, e.g. the two cells' texts
        // in the order the cells appear.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What a scanner reads from the image view's bitmap. */
    private fun scan(image: android.widget.ImageView): String {
        // The cast throws when the view holds no bitmap yet, for instance before the code has been
        // drawn after layout.
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // A stride equal to the width packs rows end to end into one ARGB array, which is the form
        // RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = com.google.zxing.RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // MultiFormatReader tries each format it supports, so this one helper reads both the
        // barcode and the QR code. If nothing is found, decode throws, which fails the test.
        return com.google.zxing.MultiFormatReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(source))).text
    }

    /**
     * Unlike texts, this ignores visibility, so GONE compose views are still returned and their
     * visibility can be compared.
     */
    private fun composeViews(view: View): List<View> = when (view) {
        is androidx.compose.ui.platform.ComposeView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theCardShowsItsCodesPointsAndGauge() {
        val (_, screen) = openPointCard()
        val content = screen.content()
        idleUntil { content.binding is FragmentPointCardPortraitBinding }
        val binding = content.binding as FragmentPointCardPortraitBinding
        // idle() runs only tasks already due; advancing the clock two seconds also runs work
        // posted with a delay.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))

        // Both codes are drawn at the size of their views, big enough to be scanned.
        assertEquals("4901234567894", scan(binding.barcode))
        assertEquals("MEMBER-0001", scan(binding.qrCode))
        assertEquals("4901234567894", binding.pinCode.text.toString())
        assertEquals(View.VISIBLE, binding.pinCode.visibility)
        assertEquals(listOf("Member card"), texts(binding.firstContainer))
        val second = texts(binding.secondContainer)
        // The expected text is formatted with the JVM's default locale grouping, which gives
        // 12,345 under an English locale.
        assertEquals(listOf(String.format("%,d", 12345)), second)
        // The gauge shows in the gauge cell only.
        val gauges = (0 until binding.secondContainer.childCount).map { i ->
            composeViews(binding.secondContainer.getChildAt(i)).single().visibility
        }
        // single() asserts that each cell holds exactly one ComposeView; only the second cell's
        // view is visible.
        assertEquals(listOf(View.GONE, View.VISIBLE), gauges)
    }

    @Test
    fun turningTheCardSwapsTheLayoutAndSaysSo() {
        val (_, screen) = openPointCard()
        val content = screen.content()
        idleUntil { content.binding is FragmentPointCardPortraitBinding }

        // From portrait, switchMode moves the card to the landscape barcode layout; the second
        // call below moves it back.
        screen.viewModel.switchMode()
        idleUntil { content.binding is FragmentPointCardLandscapeBarcodeBinding }
        val sideways = content.binding as FragmentPointCardLandscapeBarcodeBinding
        // The turned card's barcode is drawn at its view's size (not a one-pixel strip), so it scans.
        val drawn = { (sideways.barcode.drawable as? BitmapDrawable)?.bitmap?.let { it.width to it.height } }
        // Both conditions matter. Height above 1 means layout has happened, and the size match
        // means the bitmap was redrawn afterwards rather than left at a pre-layout size.
        idleUntil { sideways.barcode.height > 1 && drawn() == sideways.barcode.width to sideways.barcode.height }
        assertEquals(sideways.barcode.width to sideways.barcode.height, drawn())
        assertTrue(sideways.barcode.height > 1)
        assertEquals("4901234567894", scan(sideways.barcode))
        assertEquals(screen.getString(R.string.point_card_mode_landscape), ShadowToast.getTextOfLatestToast())

        screen.viewModel.switchMode()
        idleUntil { content.binding is FragmentPointCardPortraitBinding }
        assertEquals(screen.getString(R.string.point_card_mode_portrait), ShadowToast.getTextOfLatestToast())
    }

    /**
     * The land qualifier makes the configuration landscape from the start, so the first layout is
     * the landscape one and switchMode is never called.
     */
    @Config(qualifiers = "land")
    @Test
    fun aDeviceHeldSidewaysShowsTheLandscapeCard() {
        val (_, screen) = openPointCard()
        val content = screen.content()
        idleUntil { content.binding is FragmentPointCardLandscapeBinding }
        assertTrue((content.binding as FragmentPointCardLandscapeBinding).barcode.drawable is BitmapDrawable)
    }

    @Test
    fun aUserNotLoggedInIsLedToTheLoginAndTheCardLoadsAfterIt() {
        // openPointCard returns as soon as Loading is left, so the state here is NotLoggedIn and
        // carries the login URL.
        val (activity, screen) = openPointCard("""{"status": "not_logged_in", "login": {"url": "api/login"}}""")
        val state = screen.viewModel.screen.value as YLPointCardViewModel.Screen.NotLoggedIn

        pointcard.ui.NotLoggedInAction(screen, state).invoke()
        // Invoked twice on purpose: the count of one below shows that a second tap starts no
        // second login.
        pointcard.ui.NotLoggedInAction(screen, state).invoke()
        val started = startedForResult(activity)
        assertEquals(1, started.size)
        val login = started.single()
        assertEquals(YLAuthActivity::class.java.name, login.component?.className)
        assertEquals("api/login", login.getStringExtra(YLPointCardFragment.EXTRA_LOGIN_URL))
        // The sign-in screen loads the link it is given, not the app's own sign-in feed.
        backend!!.write("api/login.json", java.io.File("stubs/data/api/auth.json").readText())
        Robolectric.buildActivity(YLAuthActivity::class.java, login).setup()
        idleUntil { backend!!.requests("/api/login").isNotEmpty() }
        assertEquals(listOf("GET /api/login"), backend!!.requests("/api/login"))
        assertEquals(emptyList<String>(), backend!!.requests("/api/auth"))

        // Swaps the not-logged-in body for the card fixture before the result arrives, so the
        // reload after login finds a card.
        backend!!.write("api/tab/pointcard/1.json", java.io.File("stubs/data/api/tab/pointcard/1.json").readText())
        // Delivers RESULT_OK for the login intent to the activity, standing in for YLAuthActivity
        // finishing.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, Intent())
        idleUntil { screen.viewModel.screen.value == YLPointCardViewModel.Screen.Card }
        assertEquals(YLPointCardViewModel.Screen.Card, screen.viewModel.screen.value)
        // The two requests are the first load and the reload that the result triggered.
        assertEquals(2, backend!!.requests("/api/tab/pointcard/1").size)
        assertTrue(screen.viewModel.startTransition())
    }

    @Test
    fun aCellWithALinkOpensItsScreen() {
        val (activity, screen) = openPointCard()
        val content = screen.content()
        idleUntil { content.binding is FragmentPointCardPortraitBinding }
        val binding = content.binding as FragmentPointCardPortraitBinding

        binding.firstContainer.getChildAt(0).performClick()
        // The first cell has no link, so its click starts nothing.
        assertEquals(emptyList<Intent>(), startedForResult(activity))
        binding.secondContainer.getChildAt(0).performClick()
        val started = startedForResult(activity).single()
        assertEquals(YLFragmentBaseActivity::class.java.name, started.component?.className)
    }
}
