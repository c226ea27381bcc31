package li.yapp.sdk.animationlayout

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import backend.StubBackend
import com.bumptech.glide.Glide
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.screensa.ScreenHarness
import li.yapp.sdk.screensa.ScreenHarness.Companion.idleUntil
import li.yapp.sdk.screensa.ScreenHarness.Companion.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The home (animation layout) tab from the launcher, on the backend stand-in's feeds (stubs/data/api/tab/home). */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val harness = ScreenHarness()
    private var backend: StubBackend? = null

    @After
    fun close() {
        // Glide is one per process, made for the first test's application: each test gets its own.
        Glide.tearDown()
        backend?.close()
        harness.close()
    }

    private inline fun <reified T> openHome(path: String): Pair<YLMainActivity, T> {
        val activity = harness.tabs(path).launch()
        idleUntil { activity.screen<YLHomeFragment>()?.childFragmentManager?.fragments?.firstOrNull() is T }
        return activity to activity.screen<YLHomeFragment>()!!.childFragmentManager.fragments.first() as T
    }

    /** The image of the pager's page at position, once a frame has laid the screen out and Glide has drawn it. */
    private fun page(flip: YLHomeFlipAnimationFragment, position: Int): ImageView {
        idleFor(100)
        val image = (flip.binding!!.viewPager.q1[position] as View).requireViewById<ImageView>(R.id.image_view)
        idleUntil { image.drawable != null }
        return image
    }

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun snackbarAction(activity: YLMainActivity): View? =
        views(activity.window.decorView).firstOrNull { it.id == com.google.android.material.R.id.snackbar_action }

    @Test
    fun theHomeTabShowsTheFirstImageAndFlipsToTheNextByItself() {
        val (_, flip) = openHome<YLHomeFlipAnimationFragment>("api/tab/home/1")
        assertNotNull(page(flip, 0).drawable)
        assertTrue(harness.requests.toString(), "GET /api/images/home-1.png" in harness.requests)
        val pager = flip.binding!!.viewPager
        assertEquals(0, pager.currentItem)
        idleFor(3_000)
        assertEquals(1, pager.currentItem)
        idleFor(6_000)
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun aTapOnAnImageOpensItsLink() {
        val (activity, flip) = openHome<YLHomeFlipAnimationFragment>("api/tab/home/1")
        page(flip, 0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://shop.example/spring", intent.dataString)
    }

    @Test
    fun aFeedThatAsksForTheCircleFadeChangesItsImagesInACircle() {
        val (_, circle) = openHome<YLHomeCircleFadeFragment>("api/tab/home/circle")
        idleUntil { "GET /api/images/home-1.png" in harness.requests }
        assertEquals(0, circle.position)
        idleFor(3_500)
        assertEquals(0, circle.position)
        idleUntil { "GET /api/images/home-2.png" in harness.requests }
        assertTrue(harness.requests.toString(), "GET /api/images/home-2.png" in harness.requests)
        idleFor(600)
        assertEquals(1, circle.position)
        circle.requireView().performClick()
        assertEquals("https://shop.example/new", shadowOf(circle.requireActivity()).nextStartedActivity.dataString)
    }

    @Test
    fun aFeedTheServerDoesNotHaveShowsTheErrorScreen() {
        val activity = harness.tabs("api/tab/home/none").launch()
        idleUntil { activity.screen<YLHomeFragment>()?.view?.findViewWithTag<View>("li.yapp.sdk.ERROR_VIEW") != null }
        assertNotNull(activity.screen<YLHomeFragment>()!!.requireView().findViewWithTag<View>("li.yapp.sdk.ERROR_VIEW"))
        assertNull(snackbarAction(activity))
    }

    /** The main activity as the splash opens it (ScreenHarness.launch, on this test's own backend). */
    private fun launch(): YLMainActivity {
        val next = YLMainActivity.createLaunchIntent(RuntimeEnvironment.getApplication(), null, false)
        ShadowChoreographer.setPaused(true)
        try {
            return Robolectric.buildActivity(YLMainActivity::class.java, next).setup().get()
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }
}

