package li.yapp.sdk.screensdevice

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
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Shared steps of the device screens' tests: a backend on a temp copy of stubs/data and the launcher. */
object DeviceScreens {

    /** Serves a temp copy of stubs/data whose tab bar holds one tab per (id, kind path). */
    fun startBackend(vararg tabs: Pair<String, String>, edit: (File) -> Unit = {}): StubBackend {
        val dir = File.createTempFile("stub-data", "").apply { delete() }
        File("stubs/data").copyRecursively(dir)
        val feed = JSONObject(File(dir, "api/tabbar.json").readText())
        val entries = JSONArray()
        for ((id, path) in tabs) {
            entries.put(
                JSONObject().put("id", id).put("title", id).put("summary", "")
                    .put("link", JSONArray().put(JSONObject().put("href", "https://demo.platform.example/api/tab/$path").put("rel", "alternate").put("type", "application/atom+xml").put("title", id)))
                    .put("content", JSONObject().put("type", "image/png").put("src", "$id.png").put("filterType", "color")),
            )
        }
        feed.getJSONObject("feed").put("entry", entries)
        File(dir, "api/tabbar.json").writeText(feed.toString())
        edit(dir)
        return StubBackend.start(dir, StubBackend.DEFAULT_PORT)
    }

    fun idleUntil(timeoutMillis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The launcher's main screen, opened with the intent the splash builds for it. */
    fun launchMainScreen(): YLMainActivity {
        val next = YLMainActivity.createLaunchIntent(RuntimeEnvironment.getApplication(), null, false)
        return Robolectric.buildActivity(YLMainActivity::class.java, next).setup().get()
    }

    /** The screen the current tab's root shows. */
    fun YLMainActivity.tabScreen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment)
            ?.childFragmentManager?.findFragmentById(R.id.content_fragment)

    inline fun <reified T : Fragment> YLMainActivity.waitForScreen(): T {
        idleUntil { tabScreen() is T }
        return tabScreen() as? T ?: throw AssertionError("tab shows ${tabScreen()}")
    }

    /** Every semantics node of the Compose views under view (merged as the user sees them). */
    fun composeNodes(view: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        fun visit(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(view)
        return out
    }

    /** The texts and content descriptions the Compose views under view show. */
    fun composeTexts(view: View): List<String> = composeNodes(view).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Taps the nearest clickable node around the one that shows text (or has it as description). */
    fun clickText(view: View, text: String) {
        val nodes = composeNodes(view)
        var node: SemanticsNode? = nodes.firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
        } ?: throw AssertionError("no \"$text\" in ${composeTexts(view)}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: throw AssertionError("\"$text\" is not clickable")
        action.invoke()
    }
}
