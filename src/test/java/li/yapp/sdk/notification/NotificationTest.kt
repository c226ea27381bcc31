package li.yapp.sdk.notification

import android.Manifest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.Fragment
import backend.StubBackend
import java.io.File
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.R
import li.yapp.sdk.core.service.YLFirebaseMessagingService
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.robolectric.shadows.ShadowChoreographer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The notification jobs, from the launcher: the history tab, opening a notification, the channels
 * and the push permission the main screen sets up.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    private var backend: StubBackend? = null
    private lateinit var data: File

    @Before
    fun pauseFrames() {
        // LocalBroadcastManager keeps one instance for the process, bound to an earlier test's
        // main looper; each test starts with a fresh one.
        androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java.getDeclaredField("mInstance")
            .apply { isAccessible = true }.set(null, null)
        // Frames come only as the clock moves: the loading screens animate without end, which
        // would keep an idling looper busy for ever.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopBackend() {
        backend?.close()
    }

    /** Serves stubs/data with a tab bar whose first tab is the notification history. */
    private fun startBackend(historyTab: Boolean = true, edit: (File) -> Unit = {}) {
        data = File.createTempFile("stub-data", "").apply { delete() }
        File("stubs/data").copyRecursively(data)
        if (historyTab) putHistoryTab()
        edit(data)
        backend = StubBackend.start(data, StubBackend.DEFAULT_PORT)
    }

    private fun putHistoryTab() {
        val tabbar = File(data, "api/tabbar.json")
        val feed = JSONObject(tabbar.readText())
        val first = feed.getJSONObject("feed").getJSONArray("entry").getJSONObject(0)
        first.put("id", "tab-notification").put("title", "Notifications")
        first.getJSONArray("link").getJSONObject(0).put("href", "https://demo.platform.example/api/tab/notification/1")
        tabbar.writeText(feed.toString())
    }

    /**
     * Runs the main looper until done holds. The clock moves a frame each round, so the
     * views' pending layout (a barrier that holds back the looper's plain messages: local
     * broadcasts, task listeners) is done.
     */
    private fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Opens the main screen; with pushAllowed the push permission is given beforehand, so the
     * screen does not go to the system's permission request on its way up.
     */
    private fun launchMainScreen(pushAllowed: Boolean = true): YLMainActivity {
        val context = RuntimeEnvironment.getApplication()
        if (pushAllowed) shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return Robolectric.buildActivity(YLMainActivity::class.java, YLMainActivity.createLaunchIntent(context, null, false))
            .setup().get()
    }

    private fun YLMainActivity.content(): Fragment? = supportFragmentManager.findFragmentById(R.id.content)

    private fun YLMainActivity.history(): YLNotificationFragment? =
        (content() as? YLRootFragment)?.childFragmentManager?.fragments?.filterIsInstance<YLNotificationFragment>()?.firstOrNull()

    private fun YLMainActivity.historyState(): YLNotificationViewModel.State? = history()?.viewModel?.state?.value

    @Test
    fun historyTabListsTheNotificationsNewestFirst() {
        startBackend()
        val activity = launchMainScreen()
        idleUntil { activity.historyState() is YLNotificationViewModel.State.Loaded }

        val state = activity.historyState() as YLNotificationViewModel.State.Loaded
        assertEquals(listOf("New shop open", "Winter sale"), state.cells.map { it.item.title })
        assertEquals("Notifications", state.tabName)
        assertEquals(2, activity.history()!!.binding!!.list.adapter!!.itemCount)
        // Both rows read one under another inside the window.
        val list = activity.history()!!.binding!!.list
        idleUntil { list.childCount > 1 }
        val titles = state.cells.map { cell -> (0 until list.childCount).firstNotNullOf { textIn(list.getChildAt(it), cell.item.title) } }
        li.yapp.sdk.ViewPlacement.assertReadable(*titles.toTypedArray())
    }

    /** The shown text view under view whose text is text. */
    private fun textIn(view: android.view.View, text: String): android.view.View? = if (view is android.widget.TextView && view.text.toString() == text) view
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textIn(g.getChildAt(it), text) } }

    @Test
    fun aFailedHistoryLoadShowsTheErrorScreen() {
        startBackend(edit = { File(it, "api/notification.json").delete() })
        val activity = launchMainScreen()
        idleUntil { activity.historyState() is YLNotificationViewModel.State.Error }

        assertTrue(activity.historyState() is YLNotificationViewModel.State.Error)
        val root = activity.history()!!.binding!!.root
        assertTrue(root.findViewWithTag<android.view.View>("li.yapp.sdk.ERROR_VIEW") != null)
    }

    /** The history's server error (404) offers the way back, which leaves the tab. */
    @Test
    fun theHistoryErrorScreenGoesBack() {
        startBackend(edit = { File(it, "api/notification.json").delete() })
        val activity = launchMainScreen()
        val errorView = { activity.history()?.binding?.root?.findViewWithTag<android.view.View>("li.yapp.sdk.ERROR_VIEW") }
        idleUntil { errorView()?.let { li.yapp.sdk.screensb.ScreensB.tappable(it).isNotEmpty() } == true }

        assertEquals(listOf("Back"), li.yapp.sdk.screensb.ScreensB.tappable(errorView()!!))
        assertTrue(li.yapp.sdk.screensb.ScreensB.tap(errorView()!!, "Back"))
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    /**
     * The main screen creates the two channels and asks for the push permission; a refusal leaves
     * the device without a token (the token is refreshed only on a grant).
     */
    @Test
    fun mainScreenCreatesTheChannelsAndAsksForThePushPermission() {
        startBackend(historyTab = false)
        val app = RuntimeEnvironment.getApplication()
        li.yapp.sdk.config.YLDefaultManager.getInstance(app).activationCode = "demo"
        val activity = launchMainScreen(pushAllowed = false)
        idleUntil { shadowOf(activity).lastRequestedPermission != null }

        val channels = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notificationChannels
        assertEquals(2, channels.size)
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in request.requestedPermissions)

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idleUntil(timeoutMs = 1_000) { false }

        // The start registers the device without a token; the refusal adds none.
        val device = File(data, "api/device.json")
        val tokens = if (device.exists()) org.json.JSONArray(device.readText()).let { list -> List(list.length()) { list.getJSONObject(it).optString("device_token") } } else emptyList()
        assertTrue(tokens.toString(), tokens.all { it.isEmpty() })
    }

    /** Adds a notification the app has not seen to the backend's history (newest). */
    private fun addNotification(id: String, title: String) {
        val file = File(data, "api/notification.json")
        val feed = JSONObject(file.readText())
        feed.getJSONObject("feed").getJSONArray("entry").put(
            JSONObject().put("id", id).put("title", title).put("summary", "$title today.").put("updated", "2026-12-10T08:00:00Z")
                .put("link", org.json.JSONArray().put(JSONObject().put("href", "https://demo.platform.example/api/tab/news/1").put("rel", "alternate"))),
        )
        file.writeText(feed.toString())
    }

    private fun YLMainActivity.news(): li.yapp.sdk.features.news.presentation.view.YLNewsFragment? =
        (content() as? YLRootFragment)?.childFragmentManager?.fragments
            ?.filterIsInstance<li.yapp.sdk.features.news.presentation.view.YLNewsFragment>()?.firstOrNull()

    @Test
    fun tappingAHistoryRowMarksItReadAndOpensItsLink() {
        startBackend { addNotification("push-8", "Spring fair") }
        val activity = launchMainScreen()
        idleUntil { activity.historyState() is YLNotificationViewModel.State.Loaded }
        val history = activity.history()!!
        val item = (activity.historyState() as YLNotificationViewModel.State.Loaded).cells.first().item
        assertEquals("Spring fair", item.title)
        assertFalse(runBlocking { history.viewModel.isRead(item) })

        val list = history.binding!!.list
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0) as YLNotificationFragment.CellAdapter.Holder
        row.binding.contentContainer.performClick()
        idleUntil { runBlocking { history.viewModel.isRead(item) } && activity.news() != null }

        assertTrue(runBlocking { history.viewModel.isRead(item) })
        // The link (the news tab) opens in the main screen's content, over the history.
        assertTrue(activity.news()!!.url, activity.news()!!.url.endsWith("/api/tab/news/1"))
    }

    /**
     * A push that came in the background is posted as the app does; its tap opens the launcher,
     * which hands the push's id on to the main screen, and the main screen shows its dialog.
     */
    @Test
    fun tappingAPostedPushShowsItsDialog() {
        startBackend(historyTab = false) { addNotification("push-8", "Spring fair") }
        startFirebase()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(YLFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(com.google.firebase.messaging.RemoteMessage.Builder("app@fcm").addData("id", "push-8").addData("message", "Spring fair today.").build())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()

        posted.contentIntent.send()
        val splash = Robolectric.buildActivity(li.yapp.sdk.YLSplashActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil { splash.isFinishing }
        val main = Robolectric.buildActivity(YLMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        fun dialog() = main.supportFragmentManager.findFragmentByTag(li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment.TAG) as? li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment
        idleUntil { dialog() != null }

        assertTrue(backend!!.requests.toString(), "GET /api/notification" in backend!!.requests)
        assertEquals("Spring fair", dialog()!!.notificationItem.title)
        // Its title, body and close button read one under another inside the dialog.
        val close = dialog()!!.requireView().findViewById<android.view.View>(R.id.compose_view)!!
        idleUntil { close.height > 0 }
        val item = dialog()!!.notificationItem
        li.yapp.sdk.ViewPlacement.assertReadable(textIn(close.rootView, item.title)!!, textIn(close.rootView, item.body)!!, close)

        // Its close button (ComposeLambda kind 26) shows its word and closes it.
        fun roots(v: android.view.View): List<androidx.compose.ui.platform.ViewRootForTest> = if (v is androidx.compose.ui.platform.ViewRootForTest) listOf(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        idleUntil { roots(dialog()!!.requireView()).any { it.semanticsOwner.getAllSemanticsNodes(true).size > 1 } }
        val button = roots(dialog()!!.requireView()).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .single { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null }
        assertEquals(listOf(app.getString(R.string.close_button)), button.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.map { it.text })
        button.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        idleUntil { dialog() == null }
    }

    /** Starts Firebase as the system does at process start (its init provider). */
    private fun startFirebase() {
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "li.yapp.sdk.firebaseinitprovider")
    }

    /** Granting the push permission the main screen asks for registers the device with its token. */
    @Test
    fun grantingThePushPermissionRegistersTheDevice() {
        startBackend(historyTab = false)
        startFirebase()
        val app = RuntimeEnvironment.getApplication()
        li.yapp.sdk.config.YLDefaultManager.getInstance(app).activationCode = "demo"
        val activity = launchMainScreen(pushAllowed = false)
        idleUntil { shadowOf(activity).lastRequestedPermission != null }

        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        var token: String? = null
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token = it }
        val device = File(data, "api/device.json")
        fun tokens() = org.json.JSONArray(device.readText()).let { list -> List(list.length()) { list.getJSONObject(it).getString("device_token") } }
        idleUntil { token != null && token in tokens() }

        assertTrue(tokens().toString(), token!!.isNotEmpty() && token in tokens())
    }

    /** A new token from the push service registers the device again. */
    @Test
    fun aNewTokenRegistersTheDevice() {
        startBackend(historyTab = false)
        startFirebase()
        val app = RuntimeEnvironment.getApplication()
        li.yapp.sdk.config.YLDefaultManager.getInstance(app).activationCode = "demo"
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        var token: String? = null
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token = it }
        idleUntil { token != null }

        Robolectric.buildService(YLFirebaseMessagingService::class.java).create().get().onNewToken(token!!)
        idleUntil { "POST /api/device" in backend!!.requests }

        assertTrue(backend!!.requests.toString(), "POST /api/device" in backend!!.requests)
    }
}

