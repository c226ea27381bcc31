package li.yapp.sdk.screensb

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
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
import java.time.Duration

/** What the area's tests share: the backend on a temp copy of stubs/data, the launcher, waiting, tapping. */
object ScreensB {
    const val API = "http://localhost:${StubBackend.DEFAULT_PORT}"

    /** A temp copy of stubs/data; [firstTab] (a tab bar link) replaces the first tab's link. */
    fun dataDir(firstTab: JSONObject? = null): File {
        val dir = File.createTempFile("stub-data", "").apply { delete() }
        File("stubs/data").copyRecursively(dir)
        if (firstTab != null) {
            val tabbar = File(dir, "api/tabbar.json")
            val feed = JSONObject(tabbar.readText())
            feed.getJSONObject("feed").getJSONArray("entry").getJSONObject(0).put("link", JSONArray().put(firstTab))
            tabbar.writeText(feed.toString())
        }
        return dir
    }

    fun link(href: String, type: String = "text/html") = JSONObject().put("href", href).put("rel", "alternate").put("type", type)

    /** The launcher's next step: the main activity with the intent the splash builds for it. */
    fun launchMainScreen(): YLMainActivity {
        val context = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(YLMainActivity::class.java, YLMainActivity.createLaunchIntent(context, null, false))
            .setup().get()
    }

    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The fragment of type T the current tab shows, if any. */
    inline fun <reified T : Fragment> YLMainActivity.screen(): T? {
        val root = supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment ?: return null
        return allFragments(root.childFragmentManager.fragments).firstNotNullOfOrNull { it as? T }
    }

    fun allFragments(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    /** The Compose views under [root] (the error screen, toolbars). */
    private fun composeRoots(root: View): List<RootForTest> = when (root) {
        is RootForTest -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { composeRoots(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Labels (texts and content descriptions) of what can be tapped under [root]. */
    fun tappable(root: View): List<String> = composeRoots(root).flatMap { owner ->
        owner.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .flatMap { labels(it.config) }
    }

    private fun labels(config: androidx.compose.ui.semantics.SemanticsConfiguration): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Taps the Compose node under [root] labelled [label]; false when there is none. */
    fun tap(root: View, label: String): Boolean {
        for (owner in composeRoots(root)) {
            for (node in owner.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)) {
                val click = node.config.getOrNull(SemanticsActions.OnClick)?.action ?: continue
                if (label in labels(node.config)) {
                    click()
                    return true
                }
            }
        }
        return false
    }
}
