/*
 * Each test opens the home tab through a ScreenHarness, then waits until the home fragment's first
 * child fragment has the expected animation type. idleFor moves the paused main looper's clock
 * ahead and runs everything due, so timed image changes happen after exact durations. views
 * flattens the whole window tree, and the snackbar's text and action are found there by id. Glide
 * is torn down after each test, together with the harness.
 */
package li.yapp.sdk.animationlayout

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.screensa.ScreenHarness
import li.yapp.sdk.screensa.ScreenHarness.Companion.idleUntil
import li.yapp.sdk.screensa.ScreenHarness.Companion.screen
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The home (animation layout) tab from the launcher, on the backend stand-in's feeds (stubs/data/api/tab/home). */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val harness = ScreenHarness()

    @After
    fun close() {
        // Glide is one per process, made for the first test's application: each test gets its own.
        Glide.tearDown()
        harness.close()
    }

    /**
     * Inline and reified, so `is T` and the cast can check the type at run time.
     */
    private inline fun <reified T> openHome(path: String): Pair<YLMainActivity, T> {
        val activity = harness.tabs(path).launch()
        // Safe calls keep polling while the home fragment or its child doesn't exist yet.
        idleUntil { activity.screen<YLHomeFragment>()?.childFragmentManager?.fragments?.firstOrNull() is T }
        return activity to activity.screen<YLHomeFragment>()!!.childFragmentManager.fragments.first() as T
    }

    /** The image of the pager's page at position, once a frame has laid the screen out and Glide has drawn it. */
    private fun page(flip: YLHomeFlipAnimationFragment, position: Int): ImageView {
        // Runs 100 ms of queued work so a frame lays the pager out before its page is looked up.
        idleFor(100)
        val image = (flip.binding!!.viewPager.q1[position] as View).requireViewById<ImageView>(R.id.image_view)
        // Glide loads asynchronously, so the drawable appears only after some polling.
        idleUntil { image.drawable != null }
        return image
    }

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Lists the view and then all its descendants, depth first in child order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Returns null while no snackbar is shown.
     */
    private fun snackbarAction(activity: YLMainActivity): View? =
        views(activity.window.decorView).firstOrNull { it.id == com.google.android.material.R.id.snackbar_action }

    @Test
    fun theHomeTabShowsTheFirstImageAndFlipsToTheNextByItself() {
        val (_, flip) = openHome<YLHomeFlipAnimationFragment>("api/tab/home/1")
        assertNotNull(page(flip, 0).drawable)
        // On failure, the message lists every request the harness logged.
        assertTrue(harness.requests.toString(), "GET /api/images/home-1.png" in harness.requests)
        val pager = flip.binding!!.viewPager
        assertEquals(0, pager.currentItem)
        // The test expects item 1 after 3000 ms and item 0 again after 9000 ms in all.
        idleFor(3_000)
        assertEquals(1, pager.currentItem)
        idleFor(6_000)
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun aTapOnAnImageOpensItsLink() {
        val (activity, flip) = openHome<YLHomeFlipAnimationFragment>("api/tab/home/1")
        page(flip, 0).performClick()
        // Takes the intent the image's click started, an ACTION_VIEW whose data is the entry's
        // link.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://shop.example/spring", intent.dataString)
    }

    @Test
    fun aFeedThatAsksForTheCircleFadeChangesItsImagesInACircle() {
        val (_, circle) = openHome<YLHomeCircleFadeFragment>("api/tab/home/circle")
        idleUntil { "GET /api/images/home-1.png" in harness.requests }
        // While the first image is still shown, the position stays 0 through 3.5 s.
        assertEquals(0, circle.position)
        idleFor(3_500)
        assertEquals(0, circle.position)
        // The next image is requested only once the first interval has passed.
        idleUntil { "GET /api/images/home-2.png" in harness.requests }
        assertTrue(harness.requests.toString(), "GET /api/images/home-2.png" in harness.requests)
        idleFor(600)
        // 600 ms after that request the position is expected to be 1.
        assertEquals(1, circle.position)
        // A click on the fragment's root opens the current, second image's link.
        circle.requireView().performClick()
        assertEquals("https://shop.example/new", shadowOf(circle.requireActivity()).nextStartedActivity.dataString)
    }

    @Test
    fun aCircleFadeFeedWithoutEntriesShowsAnEmptyHomeTab() {
        val feed = JSONObject(File(harness.dataDir, "api/tab/home/circle.json").readText())
        feed.getJSONObject("feed").put("entry", JSONArray())
        // Serves the same feed with feed.entry emptied at this path for this test.
        harness.data("api/tab/home/circle", feed.toString())
        val (_, circle) = openHome<YLHomeCircleFadeFragment>("api/tab/home/circle")
        idleFor(500)
        assertTrue(circle.isResumed)
        // With no entries, the fragment is expected to be resumed and stay at position 0.
        assertEquals(0, circle.position)
    }

    @Test
    fun aFeedLoadWithoutConnectionShowsTheReloadSnackbarWhoseActionLoadsAgain() {
        // The app is up on its first tab (news); then the device goes offline and the user opens the home tab.
        val activity = harness.tabs("api/tab/news/1", "api/tab/home/1").launch()
        // The first tab has to finish loading before the backend goes away.
        idleUntil { "GET /api/tab/news/1" in harness.requests }
        idleFor(500)
        // Stopping the backend makes the home feed request fail to connect.
        harness.stopBackend()
        // Index 1 is the second path given to tabs, the home feed.
        activity.tabBar!!.select(1)

        idleUntil { snackbarAction(activity) != null }
        val text = views(activity.window.decorView).first { it.id == com.google.android.material.R.id.snackbar_text } as TextView
        assertEquals(activity.getString(ErrorType.NetworkError.messageResId), text.text.toString())
        // No animation fragment has been created, because the feed never arrived.
        assertNull(activity.screen<YLHomeFragment>()!!.childFragmentManager.fragments.firstOrNull())

        // Restarted before the tap, so the reload finds the backend answering.
        harness.startBackend()
        snackbarAction(activity)!!.performClick()
        idleUntil { activity.screen<YLHomeFragment>()!!.childFragmentManager.fragments.firstOrNull() is YLHomeFlipAnimationFragment }
        val flip = activity.screen<YLHomeFragment>()!!.childFragmentManager.fragments.first() as YLHomeFlipAnimationFragment
        assertNotNull(page(flip, 0).drawable)
        assertTrue(harness.requests.toString(), "GET /api/tab/home/1" in harness.requests)
    }

    @Test
    fun aFeedTheServerDoesNotHaveShowsTheErrorScreen() {
        val activity = harness.tabs("api/tab/home/none").launch()
        // A feed path with no data gets the error view, found by its tag.
        idleUntil { activity.screen<YLHomeFragment>()?.view?.findViewWithTag<View>("li.yapp.sdk.ERROR_VIEW") != null }
        assertNotNull(activity.screen<YLHomeFragment>()!!.requireView().findViewWithTag<View>("li.yapp.sdk.ERROR_VIEW"))
        // A feed the server doesn't have shows the error view, not the reload snackbar a
        // connection failure gets.
        assertNull(snackbarAction(activity))
    }
}
