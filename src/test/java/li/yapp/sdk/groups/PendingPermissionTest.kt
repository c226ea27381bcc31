package li.yapp.sdk.groups

import android.Manifest
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.screensa.ScreenHarness
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's permission requests: one still running when the screen is destroyed drops its
 * callback (PermissionManager's OnDestroyObserver, SwitchLambda's kind 15).
 */
@RunWith(RobolectricTestRunner::class)
class PendingPermissionTest {
    private val harness = ScreenHarness()

    @After
    fun close() = harness.close()

    @Test
    fun aRequestStillRunningWhenTheMainScreenIsDestroyedIsDropped() {
        harness.startBackend()
        // With the push permission given, the main screen asks for none on its way up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val next = YLMainActivity.createLaunchIntent(RuntimeEnvironment.getApplication(), null, false)
        val controller = Robolectric.buildActivity(YLMainActivity::class.java, next).setup()
        val permissionManager = controller.get().permissionManager
        var answered = false
        permissionManager.requestPermissions(listOf(PermissionManager.Permission.CAMERA)) { answered = true }
        assertTrue(permissionManager.pendingCallback != null && !answered)

        controller.pause().stop().destroy()

        assertNull(permissionManager.pendingCallback)
        assertFalse(answered)
    }
}
