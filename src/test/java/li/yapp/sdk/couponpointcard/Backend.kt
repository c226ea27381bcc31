package li.yapp.sdk.couponpointcard

import android.os.Looper
import backend.StubBackend
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The backend stand-in on a temp copy of stubs/data, with the test's own files written in. */
internal class Backend(files: Map<String, String?> = emptyMap()) : AutoCloseable {
    val dir: File = File.createTempFile("stub-data", "").apply { delete() }
    val server: StubBackend

    init {
        File("stubs/data").copyRecursively(dir)
        files.forEach { (path, text) ->
            val file = File(dir, path)
            if (text == null) file.delete() else file.apply { parentFile.mkdirs() }.writeText(text)
        }
        server = StubBackend.start(dir, StubBackend.DEFAULT_PORT)
    }

    fun write(path: String, text: String) = File(dir, path).apply { parentFile.mkdirs() }.writeText(text)

    /** The requests so far whose path ends with suffix. */
    fun requests(suffix: String): List<String> = server.requests.filter { it.endsWith(suffix) }

    override fun close() = server.close()

    companion object {
        /** A tab bar whose only tab opens the screen at href. */
        fun tabBar(title: String, href: String): String {
            val feed = org.json.JSONObject(File("stubs/data/api/tabbar.json").readText())
            val entries = feed.getJSONObject("feed").getJSONArray("entry")
            val tab = org.json.JSONObject(entries.getJSONObject(0).toString())
                .put("id", "tab-$title")
                .put("title", title)
                .put("link", org.json.JSONArray().put(org.json.JSONObject().put("href", href).put("rel", "alternate").put("type", "application/atom+xml").put("title", title)))
            val list = org.json.JSONArray().put(tab)
            feed.getJSONObject("feed").put("entry", list)
            return feed.toString()
        }
    }
}

/** Idles the main looper until done (at most 15 s). */
internal fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
