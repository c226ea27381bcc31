/*
 * Drives the messaging service directly with a data message whose image URL points at a stub
 * backend serving a copy of the stub data, then reads the posted notification from the shadow
 * NotificationManager. It checks that the backend saw the image request, that the notification's
 * picture extra is a 32x32 bitmap and that the message text became the summary text. The backend
 * and the copied data are removed in finally, so a failing assertion still frees the port and the
 * temp directory.
 */
package li.yapp.sdk.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import backend.StubBackend
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import li.yapp.sdk.core.service.YLFirebaseMessagingService
import li.yapp.sdk.core.util.YLAPIUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A push with an image, come while the app is in the background, is posted with that picture. */
@RunWith(RobolectricTestRunner::class)
class PushImageTest {

    @Test
    fun aPushWithAnImagePostsANotificationWithThatPicture() {
        // createTempFile then delete reserves a unique path that copyRecursively can create as a
        // directory, so the test works on a copy rather than on "stubs/data" itself.
        val data = File.createTempFile("stub-data", "").apply { delete() }
        File("stubs/data").copyRecursively(data)
        val backend = StubBackend.start(data, StubBackend.DEFAULT_PORT)
        try {
            val app = RuntimeEnvironment.getApplication()
            // Registers FirebaseInitProvider under this authority so Firebase is set up before the
            // service is created.
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "li.yapp.sdk.firebaseinitprovider")
            // Without this grant the service would not be allowed to post the notification.
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val service = Robolectric.buildService(YLFirebaseMessagingService::class.java).create().get()
            // Resolving against the app's API base makes the URL reach the stub backend, whose
            // request line for this path is checked below.
            val imageUrl = YLAPIUtil.getAbsoluteUrl(app, "api/images/home-1.png")
            service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("id", "push-9")
                .addData("message", "New arrivals.").addData("image-url", imageUrl).build())

            // single() fails on zero or several notifications, so exactly one post is required.
            val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
            // The recorded requests are the failure message, so a miss shows what was actually
            // fetched.
            assertTrue(backend.requests.toString(), "GET /api/images/home-1.png" in backend.requests)
            val picture = posted.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap::class.java)!!
            assertEquals(32 to 32, picture.width to picture.height)
            assertEquals("New arrivals.", posted.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString())
        } finally {
            backend.close()
            data.deleteRecursively()
        }
    }
}
