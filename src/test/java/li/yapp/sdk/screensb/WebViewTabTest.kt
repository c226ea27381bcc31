/*
 * Drives the first tab's web page screen. `openWebTab` copies the stub data, optionally replaces
 * the first tab's link and edits files, then starts the backend and launches the main screen. It
 * returns once the detail fragment's web view has had a URL loaded. The tests do not load real
 * pages: they call the shadow's `WebViewClient` and `WebChromeClient` callbacks by hand. They then
 * read the tab's observable fields, such as `progressValue` and `isBackButtonEnabled`, or tap
 * Compose toolbar nodes through `ScreensB.tap`. `request` and `error` build the minimal objects
 * `onReceivedError` takes.
 */
package li.yapp.sdk.screensb

import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import backend.StubBackend
import li.yapp.sdk.R
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.screensb.ScreensB.API
import li.yapp.sdk.screensb.ScreensB.idleUntil
import li.yapp.sdk.screensb.ScreensB.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The first tab, a web page ("custom"): its settings, page, progress, back/forward, retry and form values. */
@RunWith(RobolectricTestRunner::class)
class WebViewTabTest {

    /**
     * Set by `openWebTab` or directly by a test; `stop()` closes it.
     */
    private var backend: StubBackend? = null

    @After
    fun stop() {
        backend?.close()
    }

    /**
     * The page the demo stub data's first tab loads.
     */
    private val homePage = "file:///android_asset/demo/home.html"

    /**
     * Opens the app with the first tab at [href] (the demo app's own first tab when null); returns
     * the tab's fragment once its page is asked for.
     */
    private fun openWebTab(href: String? = null, type: String = "text/html", edit: (File) -> Unit = {}): TabWebViewFragment {
        // A null `href` leaves the stub tab bar as it is.
        val dir = ScreensB.dataDir(href?.let { ScreensB.link(it, type) })
        // Runs before the backend starts, so any file it writes is served.
        edit(dir)
        backend = StubBackend.start(dir, StubBackend.DEFAULT_PORT)
        val activity = ScreensB.launchMainScreen()
        // Each step is null-safe, so a missing fragment, detail fragment or web view just keeps
        // the wait going.
        idleUntil { activity.screen<TabWebViewFragment>()?.detailFragment?.webView?.let { shadowOf(it).lastLoadedUrl } != null }
        return activity.screen<TabWebViewFragment>()!!
    }

    /**
     * Throws if the detail fragment or its web view is missing.
     */
    private val TabWebViewFragment.web: WebView get() = detailFragment!!.webView!!

    private fun errorView(fragment: YLCustomDetailFragment): View? = fragment.view?.findViewWithTag("li.yapp.sdk.ERROR_VIEW")

    @Test
    fun theFirstTabFetchesItsSettingsAndLoadsTheirPage() {
        val tab = openWebTab()
        assertEquals(homePage, shadowOf(tab.web).lastLoadedUrl)
        assertTrue(backend!!.requests.toString(), "GET /api/tab/custom/home" in backend!!.requests)
        // The page (the pull-to-refresh layout that holds it) fills the tab under its toolbar.
        val page = tab.detailFragment!!.requireView().findViewById<View>(R.id.swipe_layout)!!
        idleUntil { page.height > 0 }
        // Layout is asynchronous; the page has no height until it has been laid out.
        li.yapp.sdk.ViewPlacement.assertReadable(page, tab.requireView().findViewById<View>(R.id.toolbar)!!)
    }

    @Test
    fun progressAndBackForwardReachTheToolbar() {
        val tab = openWebTab()
        val web = tab.web
        val shadow = shadowOf(web)

        // Progress arrives before `onPageStarted`; the value is stored anyway, and the bar is
        // shown from the page start.
        shadow.webChromeClient.onProgressChanged(web, 40)
        shadow.webViewClient.onPageStarted(web, homePage, null)
        idleUntil { tab.progressValue.get() == 40 }
        assertEquals(40, tab.progressValue.get())
        idleUntil { tab.isProgressVisibleValue.get() }
        assertTrue(tab.requireView().findViewById<android.widget.ProgressBar>(R.id.progress_bar)!!.isShown)
        // A finished page hides the bar.
        shadow.webViewClient.onPageFinished(web, homePage)
        idleUntil { !tab.isProgressVisibleValue.get() }
        assertFalse(tab.requireView().findViewById<android.widget.ProgressBar>(R.id.progress_bar)!!.isShown)

        // The page follows a link: the web view's history holds two pages.
        shadow.pushEntryToHistory(homePage)
        // Two entries with the index on the second: back is possible, forward is not.
        shadow.pushEntryToHistory("file:///android_asset/demo/second.html")
        // The tab re-reads the history only on `doUpdateVisitedHistory`, so the buttons change
        // only after this call.
        shadow.webViewClient.doUpdateVisitedHistory(web, "file:///android_asset/demo/second.html", false)
        idleUntil { tab.isBackButtonEnabled.get() }
        assertTrue(tab.isBackButtonEnabled.get())
        assertFalse(tab.isForwardButtonEnabled.get())

        // Taps the Compose node whose text or content description includes "back"; the assertion
        // message lists every tappable label.
        assertTrue(ScreensB.tappable(tab.requireView()).toString(), ScreensB.tap(tab.requireView(), "back"))
        // The shadow's `goBack` also moves its history index, so the next history update enables
        // forward and disables back.
        assertEquals(1, shadow.goBackInvocations)
        shadow.webViewClient.doUpdateVisitedHistory(web, homePage, false)
        idleUntil { tab.isForwardButtonEnabled.get() }
        assertTrue(tab.isForwardButtonEnabled.get())
        assertFalse(tab.isBackButtonEnabled.get())

        // The tap result is not checked here; the shadow's invocation counts show each button
        // reached the web view.
        ScreensB.tap(tab.requireView(), "forward")
        assertEquals(1, shadow.goForwardInvocations)
        ScreensB.tap(tab.requireView(), "reload")
        assertEquals(1, shadow.reloadInvocations)
    }

    @Test
    fun pageProgressAt60ShowsABarAt60() {
        val tab = openWebTab()
        val web = tab.web
        val shadow = shadowOf(web)
        // Here the page starts before the progress arrives, the reverse of the previous test.
        shadow.webViewClient.onPageStarted(web, homePage, null)
        shadow.webChromeClient.onProgressChanged(web, 60)
        idleUntil { tab.progressValue.get() == 60 && tab.isProgressVisibleValue.get() }
        val bar = tab.requireView().findViewById<android.widget.ProgressBar>(R.id.progress_bar)!!
        assertFalse(bar.isIndeterminate)
        // With a maximum of 100, progress 60 is a bar 60% full.
        assertEquals(100, bar.max)
        assertEquals(60, bar.progress)
        assertTrue(bar.isShown)
        idleUntil { bar.height > 0 }
        val page = tab.detailFragment!!.requireView().findViewById<View>(R.id.swipe_layout)!!
        li.yapp.sdk.ViewPlacement.assertReadable(bar, page, tab.requireView().findViewById<View>(R.id.toolbar)!!)
    }

    @Test
    fun aPageThatFailsShowsTheErrorScreenAndItsRetryLoadsItAgain() {
        val tab = openWebTab()
        val detail = tab.detailFragment!!
        val failing = Uri.parse("https://unreachable.example/page")
        // A host lookup failure for a main-frame request is what brings up the error screen here.
        shadowOf(tab.web).webViewClient.onReceivedError(tab.web, request(failing), error(WebViewClient.ERROR_HOST_LOOKUP))
        idleUntil { errorView(detail) != null }
        val reload = detail.getString(R.string.common_text_reload)
        // The error screen is Compose, so its reload button may appear later than the error view
        // itself.
        idleUntil { reload in ScreensB.tappable(errorView(detail)!!) }
        // The error screen lies under the toolbar, not behind it.
        li.yapp.sdk.ViewPlacement.assertReadable(errorView(detail)!!, tab.requireView().findViewById<View>(R.id.toolbar)!!)

        assertTrue(ScreensB.tap(errorView(detail)!!, reload))
        idleUntil { errorView(detail) == null }
        assertNull(errorView(detail))
        // Retry loads the URL that failed, not the home page.
        assertEquals(failing.toString(), shadowOf(tab.web).lastLoadedUrl)
    }

    @Test
    fun aSentFormIsSavedAndFilledInOnTheNextVisit() {
        val tab = openWebTab()
        val web = tab.web
        val shadow = shadowOf(web)
        // A finished page gets a script that sets up the `YLWebForm.save` hook.
        shadow.webViewClient.onPageFinished(web, homePage)
        assertTrue(shadow.lastEvaluatedJavascript.contains("YLWebForm.save"))

        // The page's submit hook hands the sent fields to the bridge.
        val bridge = shadow.getJavascriptInterface(YLCustomDetailFragment.JS_INTERFACE_NAME)
        // Reflection is used because the bridge's class is not named here; `save` takes the page
        // URL and a JSON array of name/value fields.
        bridge.javaClass.getMethod("save", String::class.java, String::class.java)
            .invoke(bridge, homePage, """[{"name":"email","value":"a b@example.com"},{"name":"name","value":"Ann"}]""")
        // The condition is never true, so this idles the main looper for the whole 15 seconds of
        // `idleUntil`, giving the save time to finish.
        idleUntil { false.also { Thread.sleep(50) } }

        // Next visit: the page names its inputs; the saved value of each is put back.
        shadow.webViewClient.onPageFinished(web, homePage)
        // Answers the page's inputs query with a JSON string holding a JSON array; only "email" is
        // listed, so only that saved field is expected back.
        shadow.lastEvaluatedJavascriptCallback.onReceiveValue("\"[\\\"email\\\"]\"")
        // The fill script is loaded as a `javascript:` URL.
        idleUntil { shadow.lastLoadedUrl.startsWith("javascript:") }
        val script = shadow.lastLoadedUrl
        assertTrue(script, script.contains(b64("email")))
        assertTrue(script, script.contains(b64("a%20b%40example.com")))
        // "name" is not among the page's inputs, so its value must not be filled in.
        assertFalse(script, script.contains(b64("Ann")))
    }

    @Test
    fun settingsThatNameNoPageShowTheTabsUrl() {
        // Settings with only an id name no page, so the tab's own URL, query included, is loaded.
        val bare = openWebTab("https://demo.platform.example/api/tab/custom/bare?v=2") {
            File(it, "api/tab/custom/bare.json").writeText("""{"feed":{"id":"bare"}}""")
        }
        assertEquals("https://demo.platform.example/api/tab/custom/bare?v=2", shadowOf(bare.web).lastLoadedUrl)
        // The settings are still requested, at that path.
        assertTrue("GET /api/tab/custom/bare" in backend!!.requests)
    }

    /** A link of type "custom" to a page outside the API. */
    @Test
    fun aTabUrlOutsideTheApiIsThePageItselfWithNoSettingsFetched() {
        // A "custom" link outside the API is loaded as it stands.
        val tab = openWebTab("https://www.example.com/shop/", type = "custom")
        assertEquals("https://www.example.com/shop/", shadowOf(tab.web).lastLoadedUrl)
        // No settings request of any kind is made.
        assertTrue(backend!!.requests.none { it.startsWith("GET /api/tab/custom") })
    }

    @Test
    fun settingsTheServerDoesNotHaveShowTheErrorScreenAndNoPage() {
        // The stub data holds no `missing` settings, so the fetch fails.
        val dir = ScreensB.dataDir(ScreensB.link("$API/api/tab/custom/missing"))
        backend = StubBackend.start(dir, StubBackend.DEFAULT_PORT)
        val activity = ScreensB.launchMainScreen()
        // Waits for the detail fragment's error view directly, because `openWebTab`'s wait for a
        // loaded URL would never end here.
        idleUntil { activity.screen<YLCustomDetailFragment>()?.let { errorView(it) } != null }
        val detail = activity.screen<YLCustomDetailFragment>()!!
        assertNotNull(errorView(detail))
        assertNull(shadowOf(detail.webView!!).lastLoadedUrl)
        assertTrue("GET /api/tab/custom/missing" in backend!!.requests)
    }

    /**
     * Encodes the string's UTF-8 bytes with the `DEFAULT` flags, for comparison with the fill
     * script's text.
     */
    private fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.DEFAULT)

    /**
     * A main-frame GET that is not a redirect, has no user gesture and carries no headers.
     */
    private fun request(url: Uri) = object : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Only the code and a description are given; the description is the code's text.
     */
    private fun error(code: Int) = object : WebResourceError() {
        override fun getErrorCode() = code
        override fun getDescription(): CharSequence = "error $code"
    }
}
