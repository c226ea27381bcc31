/*
 * Builds the stub-backed app for one test: a temp copy of stubs/data whose tab bar holds a single
 * tab, with any given files replaced or deleted, served by StubBackend. Construction copies and
 * edits the data and starts the server; launch opens the main activity; close stops the server. So
 * launch belongs between construction and close. The companion adds screens, which lists what the
 * tab shows, and idleUntil, which runs the main looper while waiting.
 */
package li.yapp.sdk.shop

import android.os.Looper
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

/**
 * The backend stand-in on a temp copy of stubs/data whose tab bar has one tab (title, href), and
 * the main activity opened on it as the splash opens it.
 */
internal class ShopScreens(title: String, href: String, files: Map<String, String?> = emptyMap()) : AutoCloseable {
    /**
     * createTempFile reserves a unique name, and the file is deleted at once so copyRecursively
     * can create a directory there. copyRecursively refuses to copy onto an existing file.
     */
    val dir: File = File.createTempFile("stub-data", "").apply { delete() }
    val server: StubBackend

    init {
        File("stubs/data").copyRecursively(dir)
        (mapOf("api/tabbar.json" to tabBar(title, href)) + files).forEach { (path, text) ->
            val file = File(dir, path)
            // Null content deletes the file; any other content is written after creating its
            // parent folders. The tab bar comes first in the map sum, so an entry for
            // api/tabbar.json in files replaces it.
            if (text == null) file.delete() else file.apply { parentFile.mkdirs() }.writeText(text)
        }
        // The server starts only after all edits, so it serves the edited data from its first
        // request.
        server = StubBackend.start(dir, StubBackend.DEFAULT_PORT)
    }

    fun launch(): YLMainActivity {
        val context = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(YLMainActivity::class.java, YLMainActivity.createLaunchIntent(context, null, false)).setup().get()
    }

    override fun close() = server.close()

    companion object {
        private fun tabBar(title: String, href: String): String {
            val feed = JSONObject(File("stubs/data/api/tabbar.json").readText())
            // The first tab of the unchanged tab bar is copied through its string form. It then
            // gets a new id, the title, and a single alternate Atom link to href, and becomes the
            // only entry.
            val tab = JSONObject(feed.getJSONObject("feed").getJSONArray("entry").getJSONObject(0).toString())
                .put("id", "tab-$title").put("title", title)
                .put("link", JSONArray().put(JSONObject().put("href", href).put("rel", "alternate").put("type", "application/atom+xml").put("title", title)))
            feed.getJSONObject("feed").put("entry", JSONArray().put(tab))
            return feed.toString()
        }

        /** The fragments that the tab's root fragment shows. */
        fun YLMainActivity.screens(): List<Fragment> =
            (supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment)?.childFragmentManager?.fragments.orEmpty()

        /** Idles the main looper until done (at most 15 s). */
        fun idleUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 15_000
            while (!done() && System.currentTimeMillis() < end) {
                // idle runs only tasks already due and does not move the looper clock. The sleep
                // gives other threads time to deliver their results.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
