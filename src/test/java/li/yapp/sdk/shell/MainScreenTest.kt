/*
 * Checks the main activity's tab bar, navigation bar, load-failure snackbar, More list, paid-app
 * reset and review dialog against a local backend that serves a temp copy of stubs/data. Each test
 * first writes any replacement JSON into that copy through startBackend, then launches
 * YLMainActivity with the splash's intent and polls with idleUntil until the asynchronous result
 * shows in fragments, views, view models or queued work. The backend field links startBackend to
 * stopBackend, which closes it after every test. This idleUntil only runs the main looper's tasks
 * that are due and never moves its clock forward, unlike the DeviceScreens one, which idles for 50
 * ms steps.
 */
package li.yapp.sdk.shell

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.StubBackend
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLMoreFragment
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlinx.coroutines.flow.first

/**
 * The main screen's jobs with the backend stand-in running. The main activity opens with the
 * intent the splash builds for it (createLaunchIntent); the splash's own step is start's test.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Null until startBackend runs, hence the safe call on close.
     */
    private var backend: StubBackend? = null

    @After
    fun stopBackend() {
        backend?.close()
    }

    /** Serves stubs/data, with api/tabbar.json replaced by tabbarJson (or removed when null). */
    private fun startBackend(tabbarJson: String? = DEFAULT, appLaunchInfoJson: String? = null, reviewSettingJson: String? = null) {
        // The temp file is deleted so its unique path is free; copyRecursively then creates the
        // directory there.
        val dir = File.createTempFile("stub-data", "").apply { delete() }
        File("stubs/data").copyRecursively(dir)
        // Each optional file is written only when given; null keeps the copied file as it is.
        reviewSettingJson?.let { File(dir, "api/review/setting.json").writeText(it) }
        appLaunchInfoJson?.let { File(dir, "api/app_launch_info.json").writeText(it) }
        val tabbar = File(dir, "api/tabbar.json")
        // Three cases: null deletes tabbar.json so its request fails, the DEFAULT marker keeps the
        // copy, and any other string replaces it.
        when (tabbarJson) {
            null -> tabbar.delete()
            // Matched by string equality, so only the marker itself keeps the copied file.
            DEFAULT -> Unit
            else -> tabbar.writeText(tabbarJson)
        }
        backend = StubBackend.start(dir, StubBackend.DEFAULT_PORT)
    }

    /**
     * Gives up silently after 15 seconds, leaving the failure to the test's own assertions.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One last pass runs tasks queued by the final check or left after a timeout.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The launcher: the splash activates the app and opens the main screen. */
    private fun launchMainScreen(): YLMainActivity {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val next = YLMainActivity.createLaunchIntent(context, null, false)
        return Robolectric.buildActivity(YLMainActivity::class.java, next).setup().get()
    }

    /**
     * The fragment in R.id.content; the tests expect a YLRootFragment here once a tab has loaded.
     */
    private fun YLMainActivity.content(): Fragment? = supportFragmentManager.findFragmentById(R.id.content)

    @Test
    fun mainScreenShowsTheTabBarAndTheFirstTab() {
        startBackend()
        val activity = launchMainScreen()
        idleUntil { activity.content() is YLRootFragment }

        val tabs = activity.tabBar!!.tabs
        // The titles are the three entries of the unchanged stubs/data tab bar.
        assertEquals(listOf("Home", "News", "Shops"), tabs.map { it.title })
        val root = activity.content() as YLRootFragment
        assertEquals("tab-home", root.entry?.id)
        // Index 0 is the first tab, the one whose entry id is "tab-home".
        assertEquals(0, activity.tabBar!!.currentTabIndex.intValue)
        assertEquals("Home", activity.navigationBar.title.toString())
    }

    @Test
    fun navigationBarShowsTheTitleAndButtonsAndAButtonOpensItsLink() {
        startBackend()
        val activity = launchMainScreen()
        val buttons = activity.binding.mainNavigationBarLayout.rightContainer
        // The right-hand buttons are added later than the root fragment, so both conditions are
        // awaited.
        idleUntil { activity.content() is YLRootFragment && buttons.childCount > 0 }

        assertEquals("Home", activity.navigationBar.title.toString())
        val info = buttons.getChildAt(0) as TextView
        assertEquals("Info", info.text.toString())
        // The bar's colour fills it; the title and the buttons read apart inside the window.
        val bar = activity.binding.mainNavigationBarLayout
        li.yapp.sdk.ViewPlacement.assertReadable(bar.backgroundColorLayout)
        li.yapp.sdk.ViewPlacement.assertReadable(bar.titleText, info, buttons.getChildAt(1))
        // Info's link is expected to replace the root's entry with the news/1 tab.
        info.performClick()
        // Matched by suffix, since the host part comes from the stub data.
        idleUntil { (activity.content() as? YLRootFragment)?.entry?.link?.firstOrNull()?.href?.endsWith("/tab/news/1") == true }
        assertTrue((activity.content() as YLRootFragment).entry!!.link.first().href.endsWith("/tab/news/1"))
    }

    @Test
    fun tappingAnotherTabSwitchesTheContent() {
        startBackend()
        val activity = launchMainScreen()
        idleUntil { activity.content() is YLRootFragment }

        U.S_2(true, activity.tabBar!!, 2).invoke(1)
        // "tab-news" is the second tab's id, which matches index 1 asserted below.
        idleUntil { (activity.content() as? YLRootFragment)?.entry?.id == "tab-news" }

        assertEquals("tab-news", (activity.content() as YLRootFragment).entry?.id)
        assertEquals(1, activity.tabBar!!.currentTabIndex.intValue)
        assertEquals("News", activity.navigationBar.title.toString())
    }

    @Test
    fun tabBarLoadFailureShowsItsSnackbarAndErrorScreen() {
        // Deleting tabbar.json makes the tab bar request fail.
        startBackend(tabbarJson = null)
        val activity = launchMainScreen()
        idleUntil { activity.snackBar != null }

        val snackbar = activity.snackBar
        assertNotNull(snackbar)
        assertTrue(snackbar!!.isShownOrQueued)
        // snackbar_text is the Material library's id for a snackbar's message view.
        val text = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text
        assertEquals(activity.getString(R.string.tab_bar_info_failure_message), text.toString())
        // The error screen container holds children only once the failure view has been added.
        assertTrue(activity.binding.errorScreen.childCount > 0)
    }

    @Test
    fun moreListsTheTabsPastTheBarAndOpensOne() {
        // Read from the original stubs/data and not from a temp copy; three copies of the first
        // entry are added, giving six tabs.
        val feed = org.json.JSONObject(File("stubs/data/api/tabbar.json").readText())
        val entries = feed.getJSONObject("feed").getJSONArray("entry")
        for ((n, title) in listOf(4 to "Four", 5 to "Five", 6 to "Six")) {
            // Parsing entry 0's text makes a separate object, so the new id and title leave the
            // first entry untouched.
            entries.put(org.json.JSONObject(entries.getJSONObject(0).toString()).put("id", "tab-$n").put("title", title))
        }
        startBackend(tabbarJson = feed.toString())
        val activity = launchMainScreen()
        idleUntil { activity.content() is YLRootFragment }
        // Six tabs: the bar shows the first four and puts "More" in the fifth place, leaving Five
        // and Six for the More list.
        assertEquals(listOf("Home", "News", "Shops", "Four", "More"), activity.tabBar!!.tabs.map { it.title })

        // 4 is the position of "More" in the titles asserted above.
        U.S_2(true, activity.tabBar!!, 2).invoke(4)
        val more = { (activity.content() as? YLRootFragment)?.childFragmentManager?.fragments?.filterIsInstance<YLMoreFragment>()?.firstOrNull() }
        idleUntil { more() != null }
        val moreFragment = more()!!
        // first() takes the flow's current item list, and runBlocking waits for it on the test
        // thread.
        val items = kotlinx.coroutines.runBlocking { moreFragment.viewModel.items.first() }
        assertEquals(listOf("Five", "Six"), items.map { it.title })

        // items[0] is "Five", whose entry id is "tab-5".
        moreFragment.viewModel.onItemClick(items[0])
        idleUntil { (activity.content() as? YLRootFragment)?.entry?.id == "tab-5" }
        assertEquals("tab-5", (activity.content() as YLRootFragment).entry?.id)
    }

    @Test
    fun aPaidAppThatWasNotBoughtResets() {
        // The launch info names a billing product "premium" that this test never buys.
        startBackend(appLaunchInfoJson = """[{"billingProductId":"premium","launchUri":"yappli://demo"}]""")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        li.yapp.sdk.config.YLDefaultManager.getInstance(app).activationCode = "demo"
        val activity = launchMainScreen()
        idleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        // generateSequence ends at the first null, so every recorded activity start is drained.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue(started.toString(), "li.yapp.sdk.YLSplashActivity" in started)
    }

    @Test
    fun reviewDialogAppearsWhenItsTriggerHoldsAndRecordsTheAnswer() {
        // One trigger, of type "active" with days 1.
        startBackend(reviewSettingJson = """{"dialog_type": "YappliDataHub", "triggers": [{"type": "active", "days": 1}]}""")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The system starts the manifest's providers with the process; the startup provider runs
        // the process lifecycle that tells the app it came to the foreground.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "li.yapp.sdk.androidx-startup")
        val activity = launchMainScreen()
        val dialog = { activity.supportFragmentManager.fragments.filterIsInstance<YappliReviewDialogFragment>().firstOrNull() }
        // binding is set once the dialog's view exists, so it marks the dialog as shown.
        idleUntil { dialog()?.binding != null }
        val viewModel = dialog()!!.viewModel
        // The question, its stars and its buttons read one under another inside the dialog.
        idleUntil { dialog()!!.binding!!.reviewSendButton.height > 0 }
        dialog()!!.binding!!.run { li.yapp.sdk.ViewPlacement.assertReadable(appIcon, titleText, descriptionText, ratingBar, reviewCancelButton, reviewSendButton) }

        viewModel.updateStarCount(4.5f, true)
        viewModel.sendReview()
        idleUntil { viewModel.state.value == YappliReviewDialogViewModel.State.Sent }
        assertEquals(YappliReviewDialogViewModel.State.Sent, viewModel.state.value)
        // The thanks view's close button has a height only after that layout has been measured, so
        // it is awaited before checking placement.
        idleUntil { dialog()!!.binding!!.closeButton.height > 0 }
        dialog()!!.binding!!.run { li.yapp.sdk.ViewPlacement.assertReadable(thanksAppIcon, thanksText, thanksDescriptionText, closeButton) }
        // The answer is recorded as work tagged with the worker class's name.
        val tag = li.yapp.sdk.analytics.YappliDataHubProxy.Worker::class.java.name
        // get() blocks on the future of WorkManager's lookup by tag.
        val queued = { androidx.work.WorkManager.getInstance(app).getWorkInfosByTag(tag).get().size }
        idleUntil { queued() > 0 }
        assertTrue(queued() > 0)
    }

    companion object {
        /**
         * startBackend's default for tabbarJson, telling it to keep the copied file.
         */
        private const val DEFAULT = "<default>"
    }
}
