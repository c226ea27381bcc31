/*
 * Sets up the app around the form tab for tests. Construction copies stubs/data to a temp
 * directory, points the first tab at the form, starts the stub backend and renews the app's
 * service so that it connects to this backend. openForm then launches the activity, and the
 * lookups form, shown and page walk down from it, each returning null while a fragment or view is
 * missing, so they can be polled inside idleUntil. type and click idle the main looper after
 * acting, and close stops the backend.
 */
package li.yapp.sdk.form2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.StubBackend
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.model.api.YLRetrofitModule
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The launcher with the form tab (stubs/data's form) first, on a temp copy of stubs/data. */
class Form2Screens : AutoCloseable {
    /**
     * Public so that tests can read files the backend writes under it.
     */
    val dataDir: File = File.createTempFile("stub-data", "").apply { delete() }
    val backend: StubBackend
    /**
     * form and every lookup built on it throw until openForm has set this.
     */
    lateinit var activity: YLMainActivity

    init {
        File("stubs/data").copyRecursively(dataDir)
        val tabbar = File(dataDir, "api/tabbar.json")
        val feed = JSONObject(tabbar.readText())
        val entries = feed.getJSONObject("feed").getJSONArray("entry")
        entries.getJSONObject(0).put("id", "tab-form").put("title", "Contact")
            .put("link", JSONArray().put(JSONObject().put("href", "https://demo.platform.example/api/tab/form2/1")
                .put("rel", "alternate").put("type", "text/html").put("title", "Contact")))
        tabbar.writeText(feed.toString())
        backend = StubBackend.start(dataDir, StubBackend.DEFAULT_PORT)
        // The app keeps one YLService for the process; a new one keeps no connection to an earlier test's backend.
        YLRetrofitModule.provideYLService(RuntimeEnvironment.getApplication(), true)
    }

    /** Starts the app and waits for the form's first page. */
    fun openForm(): Form2Fragment {
        val next = YLMainActivity.createLaunchIntent(RuntimeEnvironment.getApplication(), null, false)
        activity = Robolectric.buildActivity(YLMainActivity::class.java, next).setup().get()
        // Waits until the first page shows some text, which means the layout has arrived from the
        // backend and its rows are bound.
        idleUntil { page()?.view?.let { texts(it).isNotEmpty() } == true }
        return form()!!
    }

    /**
     * Reaches the form through the root fragment's child manager; it is null until both fragments
     * are attached.
     */
    fun form(): Form2Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment)
            ?.childFragmentManager?.findFragmentById(R.id.content_fragment) as? Form2Fragment

    /** What the form's host shows (pager, list or complete screen). */
    fun shown() = form()?.childFragmentManager?.findFragmentById(R.id.form2_content)

    /** The input page the pager shows. */
    fun page(): Form2InputPageFragment? {
        // Returns null when the host shows the confirm list, the complete screen or nothing.
        val pager = shown() as? Form2InputPagerFragment ?: return null
        val current = pager.view?.findViewById<ViewPager2>(R.id.view_pager)?.currentItem ?: return null
        // The pager also keeps neighbouring pages as fragments, so the one at currentItem that has
        // a created view is picked.
        return pager.childFragmentManager.fragments.filterIsInstance<Form2InputPageFragment>()
            .firstOrNull { it.position == current && it.view != null }
    }

    /** The row of the input (or list row) titled [title] under [root]. */
    fun row(root: View, title: String): ViewGroup =
        find(root) { it is TextView && it.id == R.id.title && it.text.toString() == title }!!.parent as ViewGroup

    /**
     * Sets the text directly instead of through key events, then idles so that any work it posts
     * runs before the next step.
     */
    fun type(root: View, title: String, text: String) {
        row(root, title).findViewById<EditText>(R.id.edit_text)!!.setText(text)
        idle()
    }

    fun click(view: View) {
        // performClick runs the listener at once, and idle then runs what it posted, such as
        // fragment transactions.
        view.performClick()
        idle()
    }

    /**
     * Throws if the host shows nothing or if its view lacks the button.
     */
    fun button(id: Int): View = shown()!!.requireView().findViewById<View>(id)!!

    override fun close() {
        backend.close()
    }

    companion object {
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        fun idleUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 15_000
            while (!done() && System.currentTimeMillis() < end) {
                idle()
                Thread.sleep(20)
            }
            idle()
        }

        /**
         * Searches depth first: the view itself, then its children in index order, returning the
         * first match or null.
         */
        fun find(view: View, test: (View) -> Boolean): View? = when {
            test(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
            else -> null
        }

        /** Every text shown under view, in order (a text field's typed text included). */
        fun texts(view: View?): List<String> = when {
            // Invisible or gone subtrees are skipped whole, so hidden error texts never appear in
            // the result.
            view == null || view.visibility != View.VISIBLE -> emptyList()
            // Empty texts are dropped; for example, an EditText with nothing typed adds nothing.
            view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
