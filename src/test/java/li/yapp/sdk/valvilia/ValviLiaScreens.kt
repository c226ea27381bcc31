/*
 * Builds what the catalogue tests share. It copies stubs/data into a temp directory, puts a
 * "Store" tab with id tab-ec at the head of the tabbar feed, and starts StubBackend serving that
 * directory. launch starts YLMainActivity through Robolectric, and close stops the backend. The
 * companion helpers poll the main looper until a condition holds, find the fragment shown inside
 * the root fragment, and flatten a view tree into its texts in order.
 */
package li.yapp.sdk.valvilia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.StubBackend
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The launcher with the EC catalogue as the first tab, on a temp copy of stubs/data. */
class ValviLiaScreens : AutoCloseable {
    /**
     * createTempFile followed by delete leaves a unique unused path, which copyRecursively then
     * creates as a directory.
     */
    val dataDir: File = File.createTempFile("stub-data", "").apply { delete() }
    val tabDir get() = File(dataDir, "api/tab/valvilia/ec/tabbars/tab-ec")
    val backend: StubBackend

    init {
        File("stubs/data").copyRecursively(dataDir)
        val tabbar = File(dataDir, "api/tabbar.json")
        val feed = JSONObject(tabbar.readText())
        val entries = feed.getJSONObject("feed").getJSONArray("entry")
        // Copies entry 0 through its string, so the original stays unchanged in rest; the copy
        // gets the new id, title and link.
        val ec = JSONObject(entries.getJSONObject(0).toString()).put("id", "tab-ec").put("title", "Store")
            .put("link", JSONArray().put(JSONObject().put("href", "https://demo.platform.example/api/tab/valvilia/ec")
                .put("rel", "alternate").put("type", "application/atom+xml").put("title", "Store")))
        val rest = (0 until entries.length()).map { entries.getJSONObject(it) }
        // The new entry first, then every original entry, so the feed grows by one and the store
        // becomes the first tab.
        feed.getJSONObject("feed").put("entry", JSONArray().put(ec).apply { rest.forEach { put(it) } })
        tabbar.writeText(feed.toString())
        // Serves dataDir on the fixed default port; files the tests edit there change what later
        // requests get.
        backend = StubBackend.start(dataDir, StubBackend.DEFAULT_PORT)
    }

    fun launch(): YLMainActivity {
        val next = YLMainActivity.createLaunchIntent(RuntimeEnvironment.getApplication(), null, false)
        // setup takes the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(YLMainActivity::class.java, next).setup().get()
    }

    override fun close() {
        backend.close()
    }

    companion object {
        fun idleUntil(done: () -> Boolean) {
            // A 15-second limit. If done never turns true the loop just ends, and the caller's own
            // asserts report the failure.
            val end = System.currentTimeMillis() + 15_000
            while (!done() && System.currentTimeMillis() < end) {
                // Advances the paused main looper by 20 ms so posted and delayed tasks run, then
                // sleeps so other threads can make progress.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                Thread.sleep(10)
            }
            // A final idle runs whatever is queued once the condition holds or time runs out.
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The screen the tab's root fragment shows. */
        fun YLMainActivity.screen(): Fragment? =
            (supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment)
                ?.childFragmentManager?.findFragmentById(R.id.content_fragment)

        /** Every text shown under view, in order. */
        fun texts(view: View?): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
