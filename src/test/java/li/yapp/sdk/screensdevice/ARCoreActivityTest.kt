/*
 * Tests the AR host activity. `open` builds it with a request URL and an optional controller
 * extra, and only creates it. The first test checks, for both the query path and the "arsnap"
 * path, that a missing module brings up a dialog and that its positive button finishes the screen.
 * The second test routes an AR URL from the main screen and captures the intent the app starts. It
 * then builds that activity with the camera permission granted and waits for the augmented-image
 * fragment's session to hold an image database, whose shadow gives the image names.
 */
package li.yapp.sdk.screensdevice

import android.content.Intent
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import li.yapp.sdk.screensdevice.DeviceScreens.waitForScreen
import org.robolectric.Shadows.shadowOf
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import li.yapp.sdk.screensdevice.DeviceScreens.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import arcore.StandInArCore

/**
 * The AR host screen picks its fragment from the request URL: a query means the OCR module, the
 * "arsnap" controller the AR snap module. Neither module is part of this app, so each path offers
 * the dialog that closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ARCoreActivityTest {

    /**
     * The activity is only created, not started or resumed.
     */
    private fun open(url: String, controller: String?): YLARCoreActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), YLARCoreActivity::class.java)
            .putExtra(YLARCoreActivity.EX_REQUEST_URL, url)
        // With no controller, the extra is left out entirely rather than set to null.
        controller?.let { intent.putExtra(YLARCoreActivity.EX_CONTROLLER, it) }
        return Robolectric.buildActivity(YLARCoreActivity::class.java, intent).create().get()
    }

    /**
     * The latest dialog shown in the whole test, or null when it is not an `AlertDialog`.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as? android.app.AlertDialog

    @Test
    fun aModuleThatIsNotThereOffersToCloseTheScreen() {
        // A query in the URL selects the OCR path.
        val ocr = open("https://demo.platform.example/api/ocr?mode=text", null)
        idleUntil { dialog()?.isShowing == true }
        assertEquals(ocr.getString(R.string.arcore_message_not_support_ocr), dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button finishes the activity.
        dialog()!!.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { ocr.isFinishing }
        assertTrue(ocr.isFinishing)
        // Kept so the next wait can tell the arsnap dialog apart, since `getLatestDialog` still
        // returns this one until another is shown.
        val first = dialog()

        val snap = open("https://demo.platform.example/api/ar/1", "arsnap")
        // Identity comparison with `!==`, not equality.
        idleUntil { dialog()?.isShowing == true && dialog() !== first }
        assertEquals(snap.getString(R.string.arcore_message_not_support_ar), dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // A missing module leaves no fragment in the content container.
        assertEquals(null, snap.supportFragmentManager.findFragmentById(R.id.content))
    }

    /**
     * A link to the AR screen (a transition URL the app follows) opens the AR host with its controller;
     * with the camera allowed, its session (the ARCore stand-in) looks for the images of the AR data.
     */
    @Test
    fun anArLinkOpensTheArScreen() {
        val app = RuntimeEnvironment.getApplication()
        // An absolute URL built from the app's API base, which the route and the intent extra are
        // compared against.
        val arUrl = YLAPIUtil.getAbsoluteUrl(app, "api/tab/ar/1")
        val backend = DeviceScreens.startBackend("notice" to "notification/1")
        try {
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
            val main = DeviceScreens.launchMainScreen()
            main.waitForScreen<YLNotificationFragment>()
            // The app follows the URL as it would a transition and starts the AR activity rather
            // than switching tabs.
            li.yapp.sdk.config.YLRouter.redirectToFakeEntry(main, arUrl)
            // `peekNextStartedActivity` leaves the intent in place, so the next line can still
            // take it.
            idleUntil { shadowOf(main).peekNextStartedActivity() != null }

            val intent = shadowOf(main).nextStartedActivity
            assertEquals(YLARCoreActivity::class.java.name, intent.component?.className)
            assertEquals(arUrl, intent.getStringExtra(YLARCoreActivity.EX_REQUEST_URL))
            // Granted before the activity is built, so its setup already sees the permission.
            shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
            // Unlike `open`, `setup()` runs create, start and resume, which the fragment and its
            // session need.
            val ar = Robolectric.buildActivity(YLARCoreActivity::class.java, intent).setup().get()
            idleUntil { ar.supportFragmentManager.findFragmentById(R.id.content) != null }
            val fragment = ar.supportFragmentManager.findFragmentById(R.id.content) as YLARCoreAugmentedImageFragment
            // Read again on each poll, because the session and its config appear later; any null
            // in the chain gives null.
            val database = { fragment.arSession?.config?.augmentedImageDatabase }
            idleUntil { database() != null }

            // The AR data and both of its images must have been fetched.
            assertTrue(backend.requests.toString(), backend.requests.containsAll(listOf("GET /api/tab/ar/1", "GET /api/images/home-1.png", "GET /api/images/home-2.png")))
            // The names come from the database's shadow, in this order.
            assertEquals(listOf("poster-spring", "poster-summer"), Shadow.extract<StandInArCore.ImageDatabase>(database()).names())
        } finally {
            // Closed in `finally` so a failed assertion does not leave the port bound.
            backend.close()
        }
    }
}
