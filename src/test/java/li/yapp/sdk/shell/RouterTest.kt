/*
 * Checks how YLRouter turns a link into a screen kind and what redirectToActivity starts for an
 * entry: a browser view intent, the app's own fragment activity, or an error result. Started
 * intents are read back from the Robolectric shadow of the application.
 */
package li.yapp.sdk.shell

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** How the router resolves an entry's link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouterTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Builds a YLLink with only href and type; type defaults to empty.
     */
    private fun link(href: String, type: String = "") = YLLink().also {
        it.href = href
        it.type = type
    }

    @Test
    fun aTabLinkNamesItsScreenByTheKindInItsPath() {
        // The kind is the path segment after api/tab, here "shop" and "custom".
        assertEquals("shop", YLRouter.screenKind(link("https://demo.platform.example/api/tab/shop/1", "application/atom+xml")))
        assertEquals("custom", YLRouter.screenKind(link("https://demo.platform.example/api/tab/custom/home", "text/html")))
        // With an empty href, the type "more" gives the kind "more".
        assertEquals("more", YLRouter.screenKind(link("", "more")))
        // A page outside the api/tab paths yields null.
        assertNull(YLRouter.screenKind(link("https://example.org/page", "text/html")))
    }

    @Test
    fun aLinkToNoScreenOpensOutsideTheApp() {
        // A text/html link with no screen kind.
        val entry = YLEntry().also { it.link = listOf(link("https://example.org/page", "text/html")) }

        val result = YLRouter.redirectToActivity(context, entry)

        assertTrue(result is Router.RedirectResult.Success)
        val started = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The intent's data is the href parsed as a Uri.
        assertEquals(Uri.parse("https://example.org/page"), started.data)
    }

    @Test
    fun aScreenLinkOpensInAnActivityOfItsOwn() {
        val entry = YLEntry().also {
            it.title = "Shops"
            // A screen link with an empty type.
            it.link = listOf(link("https://demo.platform.example/api/tab/shop/1"))
        }

        val result = YLRouter.redirectToActivity(context, entry)

        assertTrue(result is Router.RedirectResult.Success)
        val started = shadowOf(context).nextStartedActivity
        assertEquals(YLFragmentBaseActivity::class.java.name, started.component?.className)
    }

    @Test
    fun anEntryWithoutALinkIsAnError() {
        // An empty YLEntry carries no link to route.
        val result = YLRouter.redirectToActivity(context, YLEntry())
        assertTrue(result is Router.RedirectResult.Error)
        // The error message is resolved against the context.
        assertEquals("This link cannot be opened.", (result as Router.RedirectResult.Error).errorMessage.get(context))
    }
}
