/*
 * Drives the health tab under Robolectric. Each test seeds HealthCareImpl.Source, serves a tab bar
 * with one tab whose kind path is healthcare/1, launches the main screen and waits for the
 * HealthConnectFragment nested in HealthCareTabFragment. Assertions read two views of the same
 * screen: the HealthCareViewModel's loadingState and sdkState through ViewModelProvider, and the
 * Compose semantics texts through the DeviceScreens helpers. Source is reached statically and
 * shared by all tests, so it is reset before each one, and each test sets steps or readFailure
 * before the read it means to affect, either before opening the tab or before a tap that reads
 * again.
 */
package li.yapp.sdk.screensdevice

import androidx.lifecycle.ViewModelProvider
import backend.StubBackend
import li.yapp.healthcare.HealthCareImpl
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource
import li.yapp.sdk.features.healthcare.presentation.entity.HealthCareErrorType
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState
import li.yapp.sdk.features.healthcare.presentation.view.HealthCareTabFragment
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel
import li.yapp.sdk.screensdevice.DeviceScreens.clickText
import li.yapp.sdk.screensdevice.DeviceScreens.composeNodes
import li.yapp.sdk.screensdevice.DeviceScreens.composeTexts
import li.yapp.sdk.screensdevice.DeviceScreens.idleUntil
import li.yapp.sdk.screensdevice.DeviceScreens.waitForScreen
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The health tab from the launcher: layout from the backend, steps from the Health Connect stand-in. */
@RunWith(RobolectricTestRunner::class)
class HealthCareTabTest {

    /**
     * Set by openHealthTab; it stays null in a test that fails before starting it, hence the safe
     * call in stopBackend.
     */
    private var backend: StubBackend? = null

    /**
     * Runs before every test so steps and readFailure left by an earlier test cannot change this
     * one's reads.
     */
    @Before
    fun resetHealthConnect() = HealthCareImpl.Source.reset()

    /**
     * Every test starts its server on the same StubBackend.DEFAULT_PORT, so each one is closed
     * after its test.
     */
    @After
    fun stopBackend() {
        backend?.close()
    }

    /**
     * The backend starts first, after edit has changed its temp data, so the files are in place
     * before the main screen asks for them; then it waits in two stages, first for the tab's
     * screen and then for its child fragment.
     */
    private fun openHealthTab(edit: (File) -> Unit = {}): Pair<YLMainActivity, HealthConnectFragment> {
        // With id "health" and kind path "healthcare/1", the tab links to api/tab/healthcare/1,
        // the request the first test looks for.
        backend = DeviceScreens.startBackend("health" to "healthcare/1", edit = edit)
        val activity = DeviceScreens.launchMainScreen()
        val tab = activity.waitForScreen<HealthCareTabFragment>()
        // The HealthConnectFragment is added after the tab fragment appears; if it never shows
        // within the timeout, first() below throws.
        idleUntil { tab.childFragmentManager.fragments.any { it is HealthConnectFragment } }
        return activity to tab.childFragmentManager.fragments.filterIsInstance<HealthConnectFragment>().first()
    }

    /**
     * ViewModelProvider(this) returns the view model stored for this fragment, creating one only
     * if none exists yet.
     */
    private fun HealthConnectFragment.state(): LoadingState =
        ViewModelProvider(this)[HealthCareViewModel::class.java].loadingState.value

    private fun HealthConnectFragment.waitLoaded(): LoadingState.Loaded {
        // The state can become Loaded before Compose has recomposed, so the "Today" text is
        // awaited too; after a timeout the cast fails and the error names the state reached.
        idleUntil { state() is LoadingState.Loaded && "Today" in composeTexts(requireView()) }
        return state() as? LoadingState.Loaded ?: throw AssertionError("state ${state()}")
    }

    @Test
    fun healthTabShowsTodaysStepsAgainstTheGoal() {
        // Seeded before the tab opens, so the first read already sees 6000 steps.
        HealthCareImpl.Source.steps[LocalDate.now()] = 6000
        val (_, fragment) = openHealthTab()
        val loaded = fragment.waitLoaded()

        assertTrue(backend!!.requests.toString(), "GET /api/tab/healthcare/1" in backend!!.requests)
        // 6000 steps against the 8,000 steps/day goal checked below gives 6000 / 8000 = 0.75.
        assertEquals(0.75f, loaded.viewData.todayStepsProgress)
        // The formatted count can appear after the state turns Loaded, so it gets its own wait.
        idleUntil { "6,000" in composeTexts(fragment.requireView()) }
        val texts = composeTexts(fragment.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Today", "6,000", "8,000 steps/day", "Walking reward")))
    }

    @Test
    fun tappingTheRingReadsTheStepsAgain() {
        val (_, fragment) = openHealthTab()
        fragment.waitLoaded()
        // Changed only after the first load, so 2500 can come only from the second read that the
        // tap starts.
        HealthCareImpl.Source.steps[LocalDate.now()] = 2500

        // clickText climbs from the "Today" text to its nearest clickable ancestor, the ring.
        clickText(fragment.requireView(), "Today")
        idleUntil { (fragment.state() as? LoadingState.Loaded)?.viewData?.todaySteps == 2500 }
        assertEquals(2500, (fragment.state() as LoadingState.Loaded).viewData.todaySteps)
    }

    @Test
    fun tappingABarShowsItsStepsInThePopup() {
        val yesterday = LocalDate.now().minusDays(1)
        // Yesterday is seeded with 3456, and today is left without a count.
        HealthCareImpl.Source.steps[yesterday] = 3456
        val (_, fragment) = openHealthTab()
        fragment.waitLoaded()

        // The week graph's bars are the clickable nodes without text; the last two are yesterday and today.
        val bars = composeNodes(fragment.requireView()).filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.Text) == null && it.children.isEmpty()
        }
        // bars.size - 2 picks yesterday's bar; with fewer than two bars this index throws.
        bars[bars.size - 2].config[SemanticsActions.OnClick].action!!.invoke()
        // The popup shows the date as a zero-padded year/month/day joined by slashes.
        val date = DateTimeFormatter.ofPattern("yyyy/MM/dd").format(yesterday)
        idleUntil { date in composeTexts(fragment.requireView()) }
        val texts = composeTexts(fragment.requireView())
        // 3456 is rendered with a grouping comma as "3,456".
        assertTrue(texts.toString(), texts.containsAll(listOf("3,456", date)))
    }

    @Test
    fun theMonthButtonShowsTheLastThirtyDays() {
        val (_, fragment) = openHealthTab()
        fragment.waitLoaded()
        // Re-read on every call: the first shown text containing "〜", the period header; first
        // throws if none is shown.
        val header = { composeTexts(fragment.requireView()).first { "〜" in it } }
        val week = header()

        // "30" is the label of the month button.
        clickText(fragment.requireView(), "30")
        idleUntil { header() != week }
        // The same last day, an earlier first one.
        assertEquals(week.substringAfter("〜"), header().substringAfter("〜"))
        // Plain string comparison: with the text after "〜" equal, the result is decided by the
        // first-day part.
        assertTrue(header() < week)
    }

    @Test
    fun incentiveButtonOpensItsLink() {
        val (activity, fragment) = openHealthTab()
        fragment.waitLoaded()

        clickText(fragment.requireView(), "Get reward")
        // Reads the href of the root fragment's current entry each time it is called, so the wait
        // below sees the change.
        val opened = { (activity.supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment)?.entry?.link?.firstOrNull()?.href }
        idleUntil { opened() == "https://demo.platform.example/api/tab/news/1" }
        assertEquals("https://demo.platform.example/api/tab/news/1", opened())
    }

    @Test
    fun aMissingLayoutShowsTheErrorAndReloadRecovers() {
        // Assigned inside the edit lambda, which runs in startBackend before the server starts, so
        // the file can be put back later.
        lateinit var dir: File
        // The layout file is moved away under another name, so the tab's layout request cannot be
        // served.
        val (_, fragment) = openHealthTab { dir = it; File(it, "api/tab/healthcare/1.json").renameTo(File(it, "layout.bak")) }
        idleUntil { fragment.state() is LoadingState.Error }
        // A missing layout maps to Other, not to ApiQuotaExceeded.
        assertEquals(LoadingState.Error(HealthCareErrorType.Other), fragment.state())
        idleUntil { "Reload" in composeTexts(fragment.requireView()) }
        assertTrue(composeTexts(fragment.requireView()).contains("The data could not be loaded."))

        // Back under its served name, the next request, the one Reload sends, succeeds.
        File(dir, "layout.bak").renameTo(File(dir, "api/tab/healthcare/1.json"))
        clickText(fragment.requireView(), "Reload")
        fragment.waitLoaded()
    }

    @Test
    fun stepReadFailuresAndTheRingsProgressFollowTheirRules() {
        // A read over the quota has its own message; any other read failure is the general one.
        HealthCareImpl.Source.readFailure = IllegalStateException("Request rejected: API quota exceeded")
        // The failure is set before opening, so the very first read throws.
        val (_, fragment) = openHealthTab()
        idleUntil { fragment.state() is LoadingState.Error }
        // An IllegalStateException with a quota-exceeded message maps to ApiQuotaExceeded.
        assertEquals(LoadingState.Error(HealthCareErrorType.ApiQuotaExceeded), fragment.state())
        idleUntil { "Too many requests. Please try again later." in composeTexts(fragment.requireView()) }

        HealthCareImpl.Source.readFailure = SecurityException("permission denied")
        clickText(fragment.requireView(), "Reload")
        // The state is already an Error, so the wait compares the exact type to catch the switch
        // to Other.
        idleUntil { fragment.state() == LoadingState.Error(HealthCareErrorType.Other) }
        assertEquals(LoadingState.Error(HealthCareErrorType.Other), fragment.state())

        // Past the goal the ring is full, not more; the status of the health SDK is published.
        HealthCareImpl.Source.readFailure = null
        // 12000 steps over the 8000 goal would be 1.5, and the assertion below expects the
        // progress to stop at 1.
        HealthCareImpl.Source.steps[LocalDate.now()] = 12000
        clickText(fragment.requireView(), "Reload")
        assertEquals(1f, fragment.waitLoaded().viewData.todayStepsProgress)
        val viewModel = ViewModelProvider(fragment)[HealthCareViewModel::class.java]
        // Read from the same fragment-scoped view model as the loading state.
        assertEquals(HealthCareDataSource.SDK_AVAILABLE, viewModel.sdkState.value)
    }
}
