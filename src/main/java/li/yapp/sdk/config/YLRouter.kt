package li.yapp.sdk.config

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.handlers.ActivityResultHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.MessageString
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink
import java.util.WeakHashMap

/**
 * The app's router: resolves an entry's link to the screen that shows it and opens it in the main
 * activity, restarts and resets the app, and keeps each activity's result launchers.
 *
 * A link names its screen by the kind in its API path (`/api/tab/<kind>/...`), else by its type
 * ([SCREENS]); the screen's fragment is looked up by class name, so a screen that is not part of
 * the program yet resolves to nothing and the root fragment shows the app's error screen in its
 * place. A link to no screen opens outside the app (its activity or the browser).
 */
class YLRouter : Router {

    override fun redirect(activity: Activity, uri: Uri, type: String?): Router.RedirectResult =
        redirect(YLRedirectConfig.from(activity).fakeEntry(uri.toString(), type).build())

    companion object {
        private const val TAG = "YLRouter"

        /** Screen kind → the fragment class that shows that screen. */
        private val SCREENS: Map<String, String> = mapOf(
            "custom" to "li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment",
            "bio" to "li.yapp.sdk.features.freelayout.YLBioFragment",
            "news" to "li.yapp.sdk.features.news.presentation.view.YLNewsFragment",
            "more" to "li.yapp.sdk.core.presentation.view.YLMoreFragment",
            "scrollmenu" to "li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment",
            "favorite" to "li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment",
            "photoframe" to "li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity",
            "home" to "li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment",
            "shop" to "li.yapp.sdk.features.shop.presentation.view.YLShopFragment",
            "pdf" to "li.yapp.sdk.features.webview.presentation.view.YLPDFFragment",
            "photo" to "li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment",
            "video" to "li.yapp.sdk.features.video.presentation.view.YLVideoFragment",
            "ebook" to "li.yapp.sdk.features.ebook.presentation.view.YLBookFragment",
            "valvilia" to "li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment",
            "notification" to "li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment",
            "auth" to "li.yapp.sdk.features.auth.presentation.view.YLAuthFragment",
            "barcode" to "li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment",
            "pointcard" to "li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment",
            "coupon" to "li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment",
            "healthcare" to "li.yapp.sdk.features.healthcare.presentation.view.HealthCareTabFragment",
            "form2" to "li.yapp.sdk.features.form2.presentation.view.Form2Fragment",
            "atom" to "li.yapp.sdk.features.atom.presentation.view.AtomFragment",
            "legal" to "li.yapp.sdk.features.legal.presentation.view.YLLegalFragment",
            "ar" to "li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity",
            "catalog" to "li.yapp.sdk.features.catalog.presentation.view.YLProductFragment",
            "product" to "li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment",
            "stampcard" to "li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment",
        )

        /** Runs work that must outlive the screen that started it (API redirects). */
        @JvmStatic
        val externalScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        private val launchers = WeakHashMap<Activity, List<ActivityResultLauncher<Intent>>>()

        /**
         * Registers the activity's result launchers (a transition-URL result and a barcode
         * result); called for every activity as it is created.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun registerActivityResultLaunchers(activity: ComponentActivity) {
            launchers[activity] = listOf(
                activity.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    ActivityResultHandler(activity, 0) as ActivityResultCallback<ActivityResult>,
                ),
                activity.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    ActivityResultHandler(activity, 1) as ActivityResultCallback<ActivityResult>,
                ),
            )
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        launchers.remove(activity)
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }

        /** The activity's launcher for kind 0 (transition URL) or 1 (barcode). */
        @JvmStatic
        fun activityResultLauncher(activity: Activity, kind: Int): ActivityResultLauncher<Intent>? =
            launchers[activity]?.getOrNull(kind)

        /** The screen kind of a link: the segment after "tab" in its path, else its type. */
        @JvmStatic
        fun screenKind(link: YLLink): String? {
            val segments = Uri.parse(link.href).pathSegments.orEmpty()
            val index = segments.indexOf("tab")
            if (index >= 0 && index + 1 < segments.size && SCREENS.containsKey(segments[index + 1])) {
                return segments[index + 1]
            }
            return link.type.takeIf { SCREENS.containsKey(it) }
        }

        /** Whether the link leads to one of the app's screens (in the program or not yet). */
        @JvmStatic
        fun isScreenLink(link: YLLink): Boolean = screenKind(link) != null

        /** The fragment class for a link, when its screen is part of the program. */
        @JvmStatic
        fun screenClass(link: YLLink): Class<*>? {
            val type = screenKind(link)
            val name = SCREENS[type ?: return null] ?: return null
            return try {
                Class.forName(name)
            } catch (e: ClassNotFoundException) {
                Log.w(TAG, "screen not available: $type")
                null
            }
        }

        /** A new fragment showing entry, or null when its screen is not part of the program. */
        @JvmStatic
        fun screenFragment(entry: YLEntry?, arguments: Bundle?): Fragment? {
            val link = entry?.link?.firstOrNull() ?: return null
            val clss = screenClass(link)?.takeIf { Fragment::class.java.isAssignableFrom(it) } ?: return null
            return YLRouteitem().also {
                it.title = entry.title
                it.clss = clss
                it.entry = entry
            }.getFragment(Bundle(arguments ?: Bundle()))
        }

        /** Opens what config's entry leads to. */
        @JvmStatic
        fun redirect(config: YLRedirectConfig): Router.RedirectResult {
            val entry = config.entry ?: return error()
            val link = entry.link.firstOrNull() ?: return error()
            openActivityScreen(config.context, link)?.let { return it }
            val activity = findMainActivity(config.context)
            if (isScreenLink(link) && activity != null) {
                val item = YLRouteitem().also {
                    it.title = entry.title
                    it.clss = YLRootFragment::class.java
                    it.entry = entry
                }
                showInContent(activity, item.getFragment(Bundle(config.bundle)))
                return Router.RedirectResult.Success
            }
            return openExternally(config.context, link)
        }

        /** Opens a fake entry for url (a transition or barcode result). */
        @JvmStatic
        fun redirectToFakeEntry(activity: Activity, url: String): Router.RedirectResult =
            YLRedirectConfig.from(activity).fakeEntry(url).redirect()

        /**
         * Opens entry in an activity of its own: its screen in a YLFragmentBaseActivity, or a link to
         * no screen outside the app.
         */
        @JvmStatic
        fun redirectToActivity(context: Context, entry: YLEntry?): Router.RedirectResult {
            val link = entry?.link?.firstOrNull() ?: return error()
            openActivityScreen(context, link)?.let { return it }
            if (isScreenLink(link)) {
                val intent = YLFragmentBaseActivity.createIntent(context, entry)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return Router.RedirectResult.Success
            }
            return openExternally(context, link)
        }

        /** Replaces fragment's screen with the one config leads to (one-shot, on resume). */
        @JvmStatic
        fun switchFragment(fragment: Fragment, bundle: Bundle?, config: YLRedirectConfig) {
            val link = config.entry?.link?.firstOrNull()
            val next = screenFragment(config.entry, bundle)
            if (next == null) {
                if (link != null && openActivityScreen(fragment.requireContext(), link) == null) {
                    openExternally(fragment.requireContext(), link)
                }
                return
            }
            val container = fragment.id
            fragment.parentFragmentManager.beginTransaction()
                .replace(container, next)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .commit()
        }

        /** Shows uri's screen in a popup over baseFragment. */
        @JvmStatic
        fun showScreenAsPopup(fragment: Fragment, uri: Uri, baseFragment: YLBaseFragment) {
            val result = redirect(YLRedirectConfig.from(fragment).fakeEntry(uri.toString()).build())
            if (result is Router.RedirectResult.Error) {
                Log.w(TAG, "popup not shown for $uri from ${baseFragment.javaClass.simpleName}")
            }
        }

        /** The video screen could not open the video: the user is told so. */
        @JvmStatic
        fun videoDetailFallback(context: Context) {
            android.widget.Toast.makeText(context, R.string.router_error_video_unavailable, android.widget.Toast.LENGTH_LONG).show()
        }

        /** Starts the app again from its launcher (the splash), clearing the task. */
        @JvmStatic
        fun restartApp(context: Context) {
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: Intent().setComponent(ComponentName(context, "li.yapp.sdk.YLSplashActivity"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
            if (context is Activity) {
                context.finish()
            }
        }

        /** Clears the app's stored settings (activation, registration) and starts it again. */
        @JvmStatic
        fun resetApp(activity: Activity) {
            YLDefaultManager.getInstance(activity).removeAll()
            restartApp(activity)
        }

        private fun showInContent(activity: FragmentActivity, fragment: Fragment) {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.content, fragment)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(null)
                .commit()
        }

        /**
         * Opens a screen that is an activity of its own (the AR host, the photo frame) with the link's URL and its kind
         * as the controller; the activity's transition URL comes back through the launcher of kind 0.
         * Null when the link's screen is not such an activity.
         */
        private fun openActivityScreen(context: Context, link: YLLink): Router.RedirectResult? {
            val clss = screenClass(link)?.takeIf { Activity::class.java.isAssignableFrom(it) } ?: return null
            val intent = Intent(context, clss)
                .putExtra(YLARCoreActivity.EX_REQUEST_URL, link.href)
                .putExtra(YLARCoreActivity.EX_CONTROLLER, screenKind(link))
            val launcher = (context as? Activity)?.let { activityResultLauncher(it, 0) }
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            return Router.RedirectResult.Success
        }

        private fun openExternally(context: Context, link: YLLink): Router.RedirectResult {
            val uri = Uri.parse(link.href)
            if (uri.scheme.isNullOrEmpty()) return error()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return try {
                context.startActivity(intent)
                Router.RedirectResult.Success
            } catch (e: android.content.ActivityNotFoundException) {
                error()
            }
        }

        private fun findMainActivity(context: Context): YLMainActivity? {
            var current: Context? = context
            while (current != null) {
                if (current is YLMainActivity) return current
                current = (current as? android.content.ContextWrapper)?.baseContext
            }
            return null
        }

        private fun error() = Router.RedirectResult.Error(MessageString(R.string.router_error_cannot_open))
    }
}
