/*
 * Base Application that sets up app-wide services and tracks activities. onCreate runs after a
 * subclass has filled the injected fields. It starts the FCM token update, publishes a licence
 * shortcut, hands the analytics proxies to AnalyticsManager, sets up the third-party SDKs and then
 * observes the process lifecycle. Activity callbacks keep soft references to the last resumed
 * activity and to the started YLMainActivity. runOnMainActivity uses the second one and queues
 * work until a YLMainActivity starts. Process resume and stop events drive the review dialog, the
 * boomerang settings and the YLPolaSale background hook. onTerminate disposes several SDKs and
 * clears the static application reference.
 */
package li.yapp.sdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.Configuration
import androidx.activity.ComponentActivity
import app.bindings.LambdaAdapter
import app.bindings.ThrowableLogger
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import i2.a_2
import java.lang.ref.SoftReference
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.misc.YLBoomerangAppSettings
import li.yapp.sdk.misc.YLPolaSale
import li.yapp.sdk.support.NewRelicSupport
import li.yapp.sdk.support.SFMC
import li.yapp.sdk.support.YLAppsFlyer
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLOmni7
import li.yapp.sdk.support.YLRakutenPointCard
import li.yapp.sdk.support.YLRepro

abstract class BaseApplication : Application(), Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver, ImageLoaderFactory, Configuration.Provider {
    /**
     * The FCM token update started in onCreate runs in this scope; onTerminate cancels it.
     */
    @ApplicationCoroutineScope
    @Inject
    lateinit var applicationCoroutineScope: CoroutineScope

    /**
     * Given to WorkManager through workManagerConfiguration.
     */
    @Inject
    lateinit var workerFactory: a_2

    @Inject
    lateinit var applicationDesignSettingsRepository: ApplicationDesignSettingsRepository

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    @Inject
    internal lateinit var firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase

    @Inject
    lateinit var activationManager: ActivationManager

    @Inject
    lateinit var reviewDialogManager: ReviewDialogManager

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var boomerangAppSettings: YLBoomerangAppSettings

    @Inject
    lateinit var anywhereActivityResultLauncher: AnywhereActivityResultLauncher

    @Inject
    lateinit var newRelicSupport: NewRelicSupport

    @Inject
    lateinit var dataHubProxy: YappliDataHubProxy

    @Inject
    lateinit var firebaseAnalyticsProxy: FirebaseAnalyticsProxy

    var warningTarget = SnackbarWarningTarget.NONE
    /**
     * A soft reference, so this holder alone does not keep the activity from being reclaimed under
     * memory pressure. It is set on resume and cleared on destroy, but only if it still points to
     * the destroyed activity.
     */
    private var currentActivityRef: SoftReference<Activity?> = SoftReference(null)
    /**
     * Holds a YLMainActivity from its start until its stop; runOnMainActivity runs work directly
     * only while this resolves to non-null.
     */
    private var mainActivityRef: SoftReference<YLMainActivity?> = SoftReference(null)
    /**
     * One-shot flag: skipEnteringBackground sets it and the next onStop consumes it.
     */
    private var skipBackgroundTransition = false
    /**
     * FIFO queue of work waiting for a YLMainActivity; it is drained in order the next time one
     * starts.
     */
    private val pendingMainActivityRunnables = LinkedList<MainActivityRunnable>()
    /**
     * Fetched from the repository on every access; no copy is kept here.
     */
    val config: Map<String, String?>
        get() = applicationDesignSettingsRepository.getApplicationDesignConfigForCompatibility()

    override fun onCreate() {
        super<Application>.onCreate()
        // Set first, so the companion's application stays non-null from here until onTerminate
        // clears it.
        application = this
        registerActivityLifecycleCallbacks(this)
        // Launched and not awaited, so the token update runs alongside the rest of startup.
        applicationCoroutineScope.launch {
            firebaseCloudMessagingUseCase.updateToken()
        }
        // When getSystemService returns null, the licence shortcut is simply not published.
        val shortcutManager = getSystemService(ShortcutManager::class.java)
        if (shortcutManager != null) {
            val intent =
                Intent(this, OssLicensesMenuActivity::class.java).setAction(Intent.ACTION_VIEW)
            val shortcut = ShortcutInfo.Builder(this, "shortcut_licence")
                .setShortLabel(resources.getString(R.string.shortcut_short_label_licence))
                .setLongLabel(resources.getString(R.string.shortcut_long_label_licence))
                .setIcon(Icon.createWithResource(this, R.drawable.icon_license))
                .setIntent(intent)
                .build()
            // Replaces all existing dynamic shortcuts with this single one.
            shortcutManager.dynamicShortcuts = listOf(shortcut)
        }
        // AnalyticsManager receives the injected proxies here; AnalyticsManager.dispose in
        // onTerminate is the counterpart.
        AnalyticsManager.dataHubProxy = dataHubProxy
        AnalyticsManager.firebaseAnalyticsProxy = firebaseAnalyticsProxy
        YLAppsFlyer.setup(this)
        SFMC.initialize(this)
        YLKarteTracker.setup(this)
        YLRakutenPointCard.initialize(this)
        androidx.room.e_2.a = LambdaAdapter(0, ThrowableLogger.INSTANCE)
        YLRepro.setup(this)
        YLOmni7.setup(this)
        newRelicSupport.setup(this)
        anywhereActivityResultLauncher.setup(this)
        // Registered last, so process-level onResume and onStop only arrive after everything above
        // is set up.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun getConfig(keyString: String): String? {
        return config[keyString]
    }

    fun currentActivity(): Activity? = currentActivityRef.get()

    /**
     * A missing key gives 0, while a present but malformed value makes parseColor throw
     * IllegalArgumentException. For example, "#ff000000" yields -16777216.
     */
    fun getColor(colorKey: String): Int {
        // ex) Color.parseColor("#ff000000")
        return getConfig(colorKey)?.let {
            android.graphics.Color.parseColor(it)
        } ?: 0
    }

    override val workManagerConfiguration: Configuration
        get() {
            val builder = Configuration.Builder()
            builder.setWorkerFactory(workerFactory)
            return builder.build()
        }

    /**
     * Only a current activity that is a ComponentActivity can count as foreground. A null reference gives
     * false.
     */
    val isAppInForeground: Boolean
        get() = (currentActivityRef.get() as? ComponentActivity)?.lifecycle?.currentState
            ?.isAtLeast(Lifecycle.State.RESUMED) ?: false

    fun isPreview(): Boolean {
        return activationManager.isPreviewYappli
    }

    override fun newImageLoader(): ImageLoader {
        return imageLoader
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // FLAG_SECURE is added when the ban_screenshot resource is true. In preview mode it is
        // also added when the boolean stored under preference_key_ban_screenshot is true, which
        // defaults to false.
        if ((isPreview() && com.bumptech.glide.g_2.z(this)
                .getBoolean(getString(R.string.preference_key_ban_screenshot), false)) ||
            activity.resources.getBoolean(R.bool.ban_screenshot)
        ) {
            activity.window
                .addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        if (activity is ComponentActivity) {
            // Activity result launchers have to be registered before the activity reaches STARTED,
            // which is why this happens at creation.
            YLRouter.registerActivityResultLaunchers(activity)
        }
        if (activity is ComponentActivity) {
            // Bound to the activity's lifecycleScope, so the design-settings work is cancelled if
            // the activity is destroyed first.
            activity.lifecycleScope.launch {
                applicationDesignSettingsUseCase(activity)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer reference alive. If A resumes, then B resumes, and then
        // A is destroyed, the reference still points to B.
        if (currentActivityRef.get() == activity) {
            currentActivityRef = SoftReference(null)
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Every resume overwrites the reference, so it tracks the last resumed activity even after
        // that activity pauses.
        currentActivityRef = SoftReference(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        if (activity is YLMainActivity) {
            mainActivityRef = SoftReference(activity)
            // Each queued runnable is removed by poll and runs once, in order; runnables added
            // while the loop runs are drained too.
            while (pendingMainActivityRunnables.isNotEmpty()) {
                pendingMainActivityRunnables.poll()?.run(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Clears the reference only when the stopped activity is the tracked instance.
        if (activity is YLMainActivity && mainActivityRef.get() == activity) {
            mainActivityRef = SoftReference(null)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Process onResume marks the app coming to the foreground; the settings update runs in the
        // process lifecycle scope.
        reviewDialogManager.onApplicationEnterForeground(this@BaseApplication)
        owner.lifecycleScope.launch {
            boomerangAppSettings.update(this@BaseApplication)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // A pending skip suppresses exactly one background transition and then resets.
        if (skipBackgroundTransition) {
            skipBackgroundTransition = false
            return
        }
        // The background hook is skipped when no current activity is held, because none has
        // resumed, it was destroyed or it was reclaimed.
        val currentActivity = currentActivityRef.get() ?: return
        if (YLPolaSale.isPolaSale(currentActivity)) {
            YLPolaSale.onAppBackground(currentActivity)
        }
    }

    override fun onTerminate() {
        applicationCoroutineScope.cancel()
        YLAppsFlyer.dispose(this)
        YLRepro.dispose(this)
        AnalyticsManager.dispose()
        YLOmni7.dispose()
        YLKarteTracker.dispose()
        newRelicSupport.dispose()
        super.onTerminate()
        // Cleared only after super.onTerminate, so the reference stays valid through the disposals
        // above.
        application = null
    }

    /**
     * Runs at once when a started YLMainActivity is held; otherwise the runnable waits in the
     * queue until onActivityStarted sees one.
     */
    fun runOnMainActivity(runnable: MainActivityRunnable) {
        val mainActivity = mainActivityRef.get()
        if (mainActivity != null) {
            runnable.run(mainActivity)
        } else {
            pendingMainActivityRunnables.add(runnable)
        }
    }

    fun skipEnteringBackground() {
        skipBackgroundTransition = true
    }

    interface MainActivityRunnable {
        fun run(mainActivity: YLMainActivity)
    }

    companion object {
        val TAG: String = BaseApplication::class.simpleName ?: ""

        var application: BaseApplication? = null
            private set

        fun getIconPath(iconPath: String): String {
            // Absolute http or https paths pass through unchanged, and anything else is appended
            // to the fixed icon base URL; for example, "home.png" ends up as that base plus
            // "home.png".
            return if (iconPath.startsWith("http:") || iconPath.startsWith("https:")) {
                iconPath
            } else "https://cdn.example/static/2x/icon/$iconPath"
        }
    }
}
