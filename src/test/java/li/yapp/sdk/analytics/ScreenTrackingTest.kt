/*
 * Each test launches one tab through a ScreenHarness and polls until the tracking records appear.
 * DataHubService.received() and StandInAnalyticsCollection.collected() keep records for the whole
 * process, so a test first notes their sizes and then drops that many entries. That way it only
 * reads records made after its start. The lambdas are evaluated again on every poll, so they see
 * records that come later. The second test edits the bio popup feed in the harness's data
 * directory before launch, lays out the list by hand and clicks through to the dialog item.
 */
package li.yapp.sdk.analytics

import analyticscollection.StandInAnalyticsCollection
import datahub.DataHubService
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.features.freelayout.YLBioFragment
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.screensa.ScreenHarness
import li.yapp.sdk.screensa.ScreenHarness.Companion.idleUntil
import li.yapp.sdk.screensa.ScreenHarness.Companion.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Screen tracking as the program starts it: the DataHub (through its worker) and Firebase Analytics. */
@RunWith(RobolectricTestRunner::class)
class ScreenTrackingTest {
    private val harness = ScreenHarness()

    @After
    fun close() = harness.close()

    // Both services keep what the process sent; each test reads what came after its start.
    @Test
    fun openingAScreenTracksItInTheDataHubAndFirebaseAnalytics() {
        val app = RuntimeEnvironment.getApplication()
        // The app's process is named after its package, as on a device (WorkManager runs work only
        // in that process); Robolectric leaves the name out.
        app.applicationInfo.processName = app.packageName

        // The sizes before launch, used as marks to drop earlier tests' records.
        val hubStart = DataHubService.received().size
        val firebaseStart = StandInAnalyticsCollection.collected().size
        val activity = harness.tabs("api/tab/scrollmenu/1").launch()
        idleUntil { activity.screen<YLScrollMenuFragment>() != null }
        val screens = { DataHubService.received().drop(hubStart).filter { it["type"] == "screen" } }
        val analytics = { StandInAnalyticsCollection.collected().drop(firebaseStart).filter { it.first == "screen_view" } }
        // Both services report on other threads, so the test polls until each has at least one
        // screen record.
        idleUntil { screens().isNotEmpty() && analytics().isNotEmpty() }

        // A one-element list means exactly one screen record since the mark. DataHub records are
        // maps keyed screen_name and screen_id, while Firebase records pair an event name with a
        // Bundle keyed screen_name_id.
        assertEquals(listOf("Saved" to "page-favorite"), screens().map { it["screen_name"] to it["screen_id"] })
        assertEquals(listOf("Saved" to "page-favorite"), analytics().map { it.second.getString("screen_name") to it.second.getString("screen_name_id") })
    }

    @Test
    fun aFreeLayoutTabIsTrackedOnceLoadedAndItsStampPopupItemSendsThePrizeEvent() {
        val app = RuntimeEnvironment.getApplication()
        // The same process naming as in the first test, needed before launch.
        app.applicationInfo.processName = app.packageName
        // The popup's feed carries the stamp card's analytics.
        val popup = java.io.File(harness.dataDir, "api/tab/bio/popup.json")
        // Inserts the analytics object just before the first "entry" key, as its sibling, and the
        // file is changed before the app reads it.
        popup.writeText(popup.readText().replaceFirst("\"entry\"", "\"analytics\": {\"category\": \"stamp\", \"label\": \"prize-1\", \"screenName\": \"Prize\"}, \"entry\""))

        val hubStart = DataHubService.received().size
        val firebaseStart = StandInAnalyticsCollection.collected().size
        val activity = harness.tabs("api/tab/bio/1").launch()
        val screens = { DataHubService.received().drop(hubStart).filter { it["type"] == "screen" }.map { it["screen_name"] to it["screen_id"] } }
        val analytics = { StandInAnalyticsCollection.collected().drop(firebaseStart).filter { it.first == "screen_view" }.map { it.second.getString("screen_name") to it.second.getString("screen_name_id") } }
        idleUntil { screens().isNotEmpty() && analytics().isNotEmpty() }
        // The free layout tab is tracked only after its feed loads, with the name and id pair
        // given there.
        assertEquals(listOf("Our shop" to "bio-1"), screens())
        assertEquals(listOf("Our shop" to "bio-1"), analytics())

        // The popup cell opens the dialog; a tap on its item sends the stamp prize event.
        val fragment = activity.screen<YLBioFragment>()!!
        // The list isn't laid out on its own here, so it is measured and laid out at 1080x4000 to
        // create view holders down to position 4, the popup cell.
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // as? yields null until the dialog fragment is added, so the poll waits for it and for its
        // single item.
        idleUntil { (fragment.childFragmentManager.findFragmentByTag(YLFreeLayoutDialog.TAG) as? YLFreeLayoutDialog)?.adapter?.itemCount == 1 }
        val dialog = fragment.childFragmentManager.findFragmentByTag(YLFreeLayoutDialog.TAG) as YLFreeLayoutDialog
        val items = dialog.requireDialog().requireViewById<RecyclerView>(R.id.recyclerView)
        // Rows exist only after the dialog's list has been laid out.
        idleUntil { items.findViewHolderForAdapterPosition(0) != null }
        items.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val events = { StandInAnalyticsCollection.collected().drop(firebaseStart).filter { it.first == "event" }.map { it.second.getString("event_category") to it.second.getString("event_label") } }
        idleUntil { events().isNotEmpty() }
        // The category and label match the analytics object inserted into popup.json above.
        assertEquals(listOf("stamp" to "prize-1"), events())
    }
}
