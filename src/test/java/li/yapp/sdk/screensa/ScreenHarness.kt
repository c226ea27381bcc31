package li.yapp.sdk.screensa

import android.os.Looper
import androidx.fragment.app.Fragment
import backend.StubBackend
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.api.YLRetrofitModule
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * The launcher path for this area's screens: the backend stand-in serves a temp copy of stubs/data
 * whose tab bar holds one tab per screen under test, then the main activity opens as the splash
 * opens it and shows the first tab.
 */
class ScreenHarness : AutoCloseable {
    val dataDir: File = File.createTempFile("stub-data", "").apply { delete() }
    private var backend: StubBackend? = null

    init {
        File("stubs/data").copyRecursively(dataDir)
    }

    /** Replaces the tab bar with one tab for each path (relative to the backend's host). */
    fun tabs(vararg paths: String): ScreenHarness {
        val feed = JSONObject(File(dataDir, "api/tabbar.json").readText())
        val template = feed.getJSONObject("feed").getJSONArray("entry").getJSONObject(0)
        val entries = JSONArray()
        paths.forEachIndexed { n, path ->
            val href = YLAPIUtil.getAbsoluteUrl(RuntimeEnvironment.getApplication(), path)
            val entry = JSONObject(template.toString()).put("id", "tab-$n").put("title", "Tab $n")
            entry.put("link", JSONArray().put(JSONObject().put("href", href).put("rel", "alternate")
                .put("type", "application/atom+xml").put("title", "Tab $n")))
            entries.put(entry)
        }
        feed.getJSONObject("feed").put("entry", entries)
        File(dataDir, "api/tabbar.json").writeText(feed.toString())
        return this
    }

    /** Writes (or with null removes) the data file of a request path. */
    fun data(path: String, json: String?): ScreenHarness {
        val file = File(dataDir, "$path.json")
        if (json == null) file.delete() else file.apply { parentFile.mkdirs() }.writeText(json)
        return this
    }

    val requests: List<String>
        get() = backend?.requests.orEmpty()

    fun startBackend(): ScreenHarness {
        if (backend == null) {
            // The app keeps one YLService for the process; a new one per test keeps no connection
            // to the previous test's backend in its pool.
            YLRetrofitModule.provideYLService(RuntimeEnvironment.getApplication(), true)
            backend = StubBackend.start(dataDir, StubBackend.DEFAULT_PORT)
        }
        return this
    }

    /** Stops the backend stand-in (the device is offline) until startBackend serves the same data again. */
    fun stopBackend() {
        backend?.close()
        backend = null
    }

    fun launch(): YLMainActivity {
        startBackend()
        val context = RuntimeEnvironment.getApplication()
        val next = YLMainActivity.createLaunchIntent(context, null, false)
        // The loading screens animate without end, and an unbounded idle with frames running would
        // never end: frames wait while the activity is set up, then run as idleUntil moves the clock.
        ShadowChoreographer.setPaused(true)
        try {
            return Robolectric.buildActivity(YLMainActivity::class.java, next).setup().get()
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    override fun close() {
        backend?.close()
        dataDir.deleteRecursively()
    }

    companion object {
        fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The screen fragment the shown tab's root fragment holds, when it is of type T. */
        inline fun <reified T : Fragment> YLMainActivity.screen(): T? {
            val root = supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment ?: return null
            return root.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
        }
    }
}
