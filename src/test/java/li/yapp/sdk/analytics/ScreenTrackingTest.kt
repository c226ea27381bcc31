package li.yapp.sdk.analytics

import analyticscollection.StandInAnalyticsCollection
import datahub.DataHubService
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

    @Test
    fun openingAScreenTracksItInTheDataHubAndFirebaseAnalytics() {
        val app = RuntimeEnvironment.getApplication()
        // The app's process is named after its package, as on a device (WorkManager runs work only
        // in that process); Robolectric leaves the name out.
        app.applicationInfo.processName = app.packageName

        val activity = harness.tabs("api/tab/scrollmenu/1").launch()
        idleUntil { activity.screen<YLScrollMenuFragment>() != null }
        val screens = { DataHubService.received().filter { it["type"] == "screen" } }
        val analytics = { StandInAnalyticsCollection.collected().filter { it.first == "screen_view" } }
        idleUntil { screens().isNotEmpty() && analytics().isNotEmpty() }

        assertEquals(listOf("Saved" to "page-favorite"), screens().map { it["screen_name"] to it["screen_id"] })
        assertEquals(listOf("Saved" to "page-favorite"), analytics().map { it.second.getString("screen_name") to it.second.getString("screen_name_id") })
    }
}
