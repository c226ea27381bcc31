/*
 * Checks the state that Form2ViewModel derives for the pager without touching page views. After
 * opening the form tab on the stub backend, the test feeds its own FormLayoutInfo, selects a page,
 * goes back, and then reads title, prevButtonEnabled, keyboardAccessoryViews and screen. Observers
 * are tied to the form's view lifecycle, and the values they record are checked through their last
 * entries.
 */
package li.yapp.sdk.form2

import android.os.Looper
import android.view.View
import backend.StubBackend
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The form tab: its list screen and the state its view model derives for the input pager (title
 * of the page shown, whether back is allowed, the keyboard accessories reset on a page change).
 */
@RunWith(RobolectricTestRunner::class)
class Form2ScreenTest {
    /**
     * Set by openFormTab, so close skips it when a test fails before the backend starts.
     */
    private var backend: StubBackend? = null

    @After
    fun close() {
        backend?.close()
    }

    /**
     * Runs main looper tasks every 20 ms until done holds or 15 seconds pass, then runs them once
     * more; it never fails on timeout, so callers assert afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openFormTab(): Form2Fragment {
        // createTempFile followed by delete leaves a unique path free, which copyRecursively then
        // creates as a directory.
        val dir = File.createTempFile("stub-data", "").apply { delete() }
        File("stubs/data").copyRecursively(dir)
        val tabbar = File(dir, "api/tabbar.json")
        val feed = JSONObject(tabbar.readText())
        val entries = feed.getJSONObject("feed").getJSONArray("entry")
        // The first tab entry is rewritten to link to the form, so the launcher opens the form tab
        // first.
        entries.getJSONObject(0).put("id", "tab-form").put("title", "Contact")
            .put("link", JSONArray().put(JSONObject().put("href", "https://demo.platform.example/api/tab/form2/1")
                .put("rel", "alternate").put("type", "text/html").put("title", "Contact")))
        tabbar.writeText(feed.toString())
        backend = StubBackend.start(dir, StubBackend.DEFAULT_PORT)
        val next = YLMainActivity.createLaunchIntent(RuntimeEnvironment.getApplication(), null, false)
        val activity = Robolectric.buildActivity(YLMainActivity::class.java, next).setup().get()
        val screen = {
            (activity.supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment)
                ?.childFragmentManager?.findFragmentById(R.id.content_fragment) as? Form2Fragment
        }
        // The root and tab fragments are added after setup, so the form fragment is found by
        // polling.
        idleUntil { screen()?.view != null }
        return screen()!!
    }

    @Test
    fun theFormTabFollowsItsPagesTitlesAndBackButton() {
        val form = openFormTab()
        val viewModel = form.viewModel
        val titles = mutableListOf<String>()
        viewModel.title.observe(form.viewLifecycleOwner) { titles += it }
        val prev = mutableListOf<Boolean>()
        viewModel.prevButtonEnabled.observe(form.viewLifecycleOwner) { prev += it }
        // These empty observers keep the two LiveData active while the test reads their values
        // directly.
        viewModel.keyboardAccessoryViews.observe(form.viewLifecycleOwner) {}
        viewModel.pages.observe(form.viewLifecycleOwner) {}

        // Three pages are set, the middle one untitled, and the pager starts on page 0.
        viewModel.setLayoutInfo(FormLayoutInfo(listOf(FormLayoutInfo.Page("Your name"), FormLayoutInfo.Page(null), FormLayoutInfo.Page("Address"))))
        assertEquals(listOf(0, 1, 2), viewModel.pages.value!!.map { it.index })
        assertEquals("Your name", titles.last())
        // Back is disabled on the first page.
        assertEquals(false, prev.last())

        // A plain view set as an accessory lets the test see that a page change resets the list to
        // null.
        viewModel.keyboardAccessoryViews.value = listOf(View(form.requireContext()))
        viewModel.onPageSelected(2)
        assertEquals("Address", titles.last())
        assertEquals(true, prev.last())
        assertNull(viewModel.keyboardAccessoryViews.value)

        // A page without a title shows none; back goes one page at a time down to the first.
        viewModel.moveToPrevScreen(false)
        assertEquals(Form2ViewModel.Screen.Input(1), viewModel.screen.value)
        // An untitled page yields an empty title, not a missing one.
        assertEquals("", titles.last())
        viewModel.moveToPrevScreen(false)
        // From page 1, the first call reaches page 0 and the second leaves the screen at Input(0).
        viewModel.moveToPrevScreen(false)
        assertEquals(Form2ViewModel.Screen.Input(0), viewModel.screen.value)
        assertEquals(false, prev.last())
    }
}
