package li.yapp.sdk.screensa

import android.content.Intent
import android.net.Uri
import android.view.View
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.CellVideoListBinding
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel
import li.yapp.sdk.screensa.ScreenHarness.Companion.idleUntil
import li.yapp.sdk.screensa.ScreenHarness.Companion.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The video list tab: its videos, a tap that opens one outside the app, and a failed load. */
@RunWith(RobolectricTestRunner::class)
class VideoScreenTest {
    private val harness = ScreenHarness()

    @After
    fun close() = harness.close()

    @Test
    fun theVideoTabListsTheVideosAndATapOpensOne() {
        val activity = harness.tabs("api/tab/video/1").launch()
        idleUntil { activity.screen<YLVideoFragment>()?.videoData != null }

        val fragment = activity.screen<YLVideoFragment>()!!
        val list = fragment.binding.list
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 900, 1600)
        val rows = (0 until list.childCount).map { CellVideoListBinding.bind(list.getChildAt(it)) }
        assertEquals(listOf("How to order", "Opening day"), rows.map { it.text.text.toString() })
        assertEquals(YLVideoViewModel.Status.Success(fragment.videoData!!), fragment.viewModel.status.value)

        rows[1].getRoot().performClick()
        idleUntil(2_000) { false }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://video.example/watch?v=opening"), started.data)
    }

    @Test
    fun aListThatCannotBeLoadedIsTheServersError() {
        val activity = harness.tabs("api/tab/video/missing").launch()
        idleUntil { activity.screen<YLVideoFragment>()?.viewModel?.status?.value is YLVideoViewModel.Status.Error }

        assertEquals(YLVideoViewModel.Status.Error(ErrorType.ServerError), activity.screen<YLVideoFragment>()!!.viewModel.status.value)
    }
}
