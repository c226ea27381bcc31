/*
 * Tests the photo album tab through ScreenHarness. A test launches with a photo tab and waits
 * until YLPhotoFragment's photoInfo, or its view model's status, shows that the load has ended.
 * The grid is measured and laid out at 900x1600 so its row holders exist, and each row is bound
 * with CellPhotoCollectionBinding to reach its photo slots. A tapped slot opens
 * YLPhotoDetailFragment, whose pager is checked for its start page, its page count, and the title
 * and summary of the current page.
 */
package li.yapp.sdk.screensa

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.CellPhotoCollectionBinding
import li.yapp.sdk.databinding.PagerPhotoBinding
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel
import li.yapp.sdk.screensa.ScreenHarness.Companion.idleUntil
import li.yapp.sdk.screensa.ScreenHarness.Companion.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The photo album tab: its photos three a row, a tapped photo's detail, and a failed load. */
@RunWith(RobolectricTestRunner::class)
class PhotoScreenTest {
    private val harness = ScreenHarness()

    @After
    fun close() = harness.close()

    @Test
    fun thePhotoTabShowsTheAlbumThreePhotosARow() {
        val activity = harness.tabs("api/tab/photo/1").launch()
        idleUntil { activity.screen<YLPhotoFragment>()?.photoInfo != null }

        val fragment = activity.screen<YLPhotoFragment>()!!
        // The album has four photos, which at three a row makes the two rows checked below.
        assertEquals(listOf("Morning", "Noon", "Evening", "Night"), fragment.photoInfo!!.photos.map { it.title })
        val list = fragment.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 900, 1600)
        // itemCount counts rows, not photos: four photos at three a row round up to 2.
        assertEquals(2, list.adapter!!.itemCount)
        val secondRow = list.findViewHolderForAdapterPosition(1)!!.itemView
        val cells = CellPhotoCollectionBinding.bind(secondRow)
        // The second row holds only the fourth photo, Night, in its first slot, and the empty
        // second slot is hidden.
        assertEquals("Night", cells.photo0.contentDescription)
        assertEquals(View.GONE, cells.photo1.visibility)
        assertEquals(View.GONE, fragment.loadingScreen.visibility)
    }

    @Test
    fun aTappedPhotoOpensTheDetailAtThatPhotoWithItsTitleAndSummary() {
        val activity = harness.tabs("api/tab/photo/1").launch()
        idleUntil { activity.screen<YLPhotoFragment>()?.photoInfo != null }
        val list = activity.screen<YLPhotoFragment>()!!.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 900, 1600)

        // Row 0, slot photo1 is the second photo overall (Noon), so the detail should open at page
        // index 1.
        CellPhotoCollectionBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView).photo1.performClick()
        idleUntil { activity.screen<YLPhotoDetailFragment>()?.detailInfo != null }

        val detail = activity.screen<YLPhotoDetailFragment>()!!
        val gallery = detail.binding!!
        assertEquals(1, gallery.viewPager.currentItem)
        assertEquals(4, gallery.viewPager.adapter!!.count)
        assertEquals("Noon", gallery.infoTitle.text.toString())
        assertEquals("Lunch", gallery.infoSummary.text.toString())
        // The activity's title becomes the album's name, not the photo's.
        assertEquals("Album", activity.title.toString())

        // No idle follows this change, so the title and summary are expected to update as soon as
        // the page changes.
        gallery.viewPager.currentItem = 0
        assertEquals("Morning", gallery.infoTitle.text.toString())
        assertEquals("The shop at opening time", gallery.infoSummary.text.toString())

        // A tap on the photo hides its title and summary, a second one shows them again.
        val morning = (0 until gallery.viewPager.childCount).map { PagerPhotoBinding.bind(gallery.viewPager.getChildAt(it)) }
            .first { it.photo.contentDescription == "Morning" }
        // The pager can hold neighbouring pages as children too, so the Morning page is picked by
        // its photo's contentDescription.
        morning.photo.performClick()
        assertEquals(View.GONE, gallery.info.visibility)
        morning.photo.performClick()
        assertEquals(View.VISIBLE, gallery.info.visibility)
        assertEquals("Morning", gallery.infoTitle.text.toString())
    }

    @Test
    fun anAlbumThatCannotBeLoadedIsTheServersError() {
        // No data file exists for this path, so the load fails and the status is expected to carry
        // ServerError.
        val activity = harness.tabs("api/tab/photo/missing").launch()
        idleUntil { activity.screen<YLPhotoFragment>()?.viewModel?.status?.value is YLPhotoViewModel.Status.Error }

        val status = activity.screen<YLPhotoFragment>()!!.viewModel.status.value
        assertTrue(status is YLPhotoViewModel.Status.Error)
        assertEquals(ErrorType.ServerError, (status as YLPhotoViewModel.Status.Error).errorType)
    }
}
