/*
 * Checks YLRouter's restartApp and resetApp on the plain platform Application, which @Config sets
 * in place of the app's own application class. Started activities are read back from the
 * Robolectric shadow of the application.
 */
package li.yapp.sdk.shell

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.config.YLRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Restart and reset: the app starts again from its launcher, the splash. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestartAppTest {

    /**
     * The same application object that YLRouter receives and the shadow records starts on.
     */
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun restartAppStartsTheSplashInANewTask() {
        YLRouter.restartApp(context)

        val started = shadowOf(context).nextStartedActivity
        assertNotNull(started)
        assertEquals("li.yapp.sdk.YLSplashActivity", started.component?.className)
        // FLAG_ACTIVITY_CLEAR_TASK set means the splash does not stack on old activities.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun resetAppClearsTheStoredSettingsAndRestarts() {
        // Marks the app registered first, so that the reset can be seen clearing it.
        YLDefaultManager.getInstance(context).setRegistered()
        // A bare platform activity, used only so resetApp has an activity to finish.
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

        YLRouter.resetApp(activity)

        assertEquals(false, YLDefaultManager.getInstance(context).registered)
        val started = shadowOf(context).nextStartedActivity
        assertEquals("li.yapp.sdk.YLSplashActivity", started.component?.className)
        assertTrue(activity.isFinishing)
    }
}
