package li.yapp.sdk.screensa

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.ui.PlayerView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.CellVideoListBinding
import li.yapp.sdk.features.video.presentation.view.VideoDetailActivity
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel
import li.yapp.sdk.screensa.ScreenHarness.Companion.idleUntil
import li.yapp.sdk.screensa.ScreenHarness.Companion.screen
import li.yapp.sdk.screensb.ScreensB
import li.yapp.sdk.ViewPlacement
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The video list tab: its videos, a tap that opens one in the player screen, and a failed load with its Back. */
@RunWith(RobolectricTestRunner::class)
class VideoScreenTest {
    private val harness = ScreenHarness()

    @After
    fun close() {
        // Runs what is due on the main looper (Compose's UI dispatcher posts its next dispatch
        // there) before Robolectric clears the looper for the next test: a dropped post leaves
        // that process-wide dispatcher waiting for ever, and no composition of a later test in
        // this JVM recomposes (the player's error would never show).
        shadowOf(Looper.getMainLooper()).idle()
        harness.close()
    }

    @Test
    fun theVideoTabListsTheVideosAndATapOpensOneInThePlayer() {
        val activity = harness.tabs("api/tab/video/1").launch()
        idleUntil { activity.screen<YLVideoFragment>()?.videoData != null }

        val fragment = activity.screen<YLVideoFragment>()!!
        val list = fragment.binding.list
        idleUntil { list.childCount == 2 }
        val rows = (0 until list.childCount).map { CellVideoListBinding.bind(list.getChildAt(it)) }
        assertEquals(listOf("How to order", "Opening day"), rows.map { it.text.text.toString() })
        ViewPlacement.assertReadable(rows.flatMap { listOf(it.imageView, it.text) })
        assertEquals(YLVideoViewModel.Status.Success(fragment.videoData!!), fragment.viewModel.status.value)

        rows[1].getRoot().performClick()
        idleUntil(2_000) { false }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, started.component?.className)

        // The detail screen: the video's title over a player prepared with the video's URL.
        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java, started).setup()
        idleUntil { frame(); "Opening day" in texts(detail.get().window.decorView) }
        assertTrue("Opening day" in texts(detail.get().window.decorView))
        val player = playerView(detail.get().window.decorView)!!.player!!
        assertEquals(Uri.parse("https://video.example/watch?v=opening"), player.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player.playWhenReady)

        // The player's play/pause button toggles playback.
        val playPause = detail.get().window.decorView.findViewById<View>(androidx.media3.ui.R.id.exo_play_pause)!!
        playPause.performClick()
        assertFalse(player.playWhenReady)
        playPause.performClick()
        assertTrue(player.playWhenReady)

        // The URL cannot be loaded here: the screen shows its error.
        idleUntil { frame(); "This video cannot be played." in texts(detail.get().window.decorView) }
        assertTrue("This video cannot be played." in texts(detail.get().window.decorView))
        // The message reads on its own: the failed player shows no controls over it.
        assertFalse(playerView(detail.get().window.decorView)!!.isControllerFullyVisible)

        // Leaving the screen pauses the player; a player that was not playing (its video failed)
        // is not started when the screen comes back.
        detail.pause().stop()
        assertFalse(player.playWhenReady)
        detail.start().resume()
        assertFalse(player.playWhenReady)
        detail.pause().stop().destroy()
    }

    /** Lets the main looper's clock run on to the next frames. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun playerView(root: View): PlayerView? = when (root) {
        is PlayerView -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { playerView(root.getChildAt(it)) }
        else -> null
    }

    /** The texts the Compose views under [root] show. */
    private fun texts(root: View): List<String> = when (root) {
        is RootForTest -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aListThatCannotBeLoadedIsTheServersError() {
        val activity = harness.tabs("api/tab/video/missing").launch()
        idleUntil { activity.screen<YLVideoFragment>()?.viewModel?.status?.value is YLVideoViewModel.Status.Error }

        assertEquals(YLVideoViewModel.Status.Error(ErrorType.ServerError), activity.screen<YLVideoFragment>()!!.viewModel.status.value)
        // The error screen offers Back, which leaves the tab.
        val errorView = activity.screen<YLVideoFragment>()!!.requireView().findViewWithTag<View>("li.yapp.sdk.ERROR_VIEW")
        idleUntil { ScreensB.tappable(errorView).isNotEmpty() }
        assertTrue(ScreensB.tap(errorView, activity.getString(R.string.error_screen_back_to_the_previous)))
        assertTrue(activity.isFinishing)
    }
}
