/*
 * Lets code with no activity at hand start one for a result. setup must run once before any
 * launch: its lifecycle callbacks register a launcher on each ComponentActivity as it is created
 * and track the latest resumed activity. launch uses that activity's launcher and keeps one
 * callback, which the result clears and then runs.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.WeakHashMap
import javax.inject.Inject

/**
 * Lets code that holds no activity start one for a result: setup registers a result launcher on
 * every ComponentActivity as it is created; launch uses the one of the latest resumed activity.
 */
class AnywhereActivityResultLauncher @Inject constructor() {
    /**
     * Weak keys let a dropped activity be collected; entries are also removed on destroy.
     */
    private val launchers = WeakHashMap<Activity, ActivityResultLauncher<Intent>>()
    /**
     * Only one callback is held, so a second launch before the first result replaces it and the
     * first caller hears nothing.
     */
    private var pendingCallback: ((ActivityResult) -> Unit)? = null
    private var currentActivity: Activity? = null

    fun setup(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is ComponentActivity) {
                    // Registered during creation, because a launcher must be registered before its
                    // activity is started.
                    launchers[activity] = activity.registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult()
                    ) { result ->
                        val callback = pendingCallback
                        // Cleared before the call so the callback may launch again; with none
                        // pending the result is dropped.
                        pendingCallback = null
                        callback?.invoke(result)
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                launchers.remove(activity)
                // Cleared only when it is this activity, so a newer resumed one stays current.
                if (currentActivity === activity) currentActivity = null
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** Starts intent from the current activity; false when no activity can start it. */
    fun launch(intent: Intent, callback: (ActivityResult) -> Unit): Boolean {
        // False when no activity has resumed or the current one is not a ComponentActivity and has
        // no launcher.
        val launcher = currentActivity?.let { launchers[it] } ?: return false
        pendingCallback = callback
        launcher.launch(intent)
        return true
    }
}
