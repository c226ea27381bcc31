/*
 * Opens the photo frame the way a user would: a news feed written into a data directory is served
 * by a stub backend, the main screen is launched, and the news entry is tapped to obtain the
 * intent that starts YLPhotoFrameActivity. Helpers register a fake back camera, grant or withhold
 * the camera permission, stand in for the first drawn preview frame and build multi-touch events.
 * Each test then checks one path: listing frames, choosing one, trimming a taken photo by
 * gestures, saving and sharing, reloading after a failed fetch, and refusing the camera. The
 * backend a test starts is kept in a field and closed after it.
 */
package li.yapp.sdk.photoframe

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import backend.StubBackend
import coil.util.CoilUtils
import li.yapp.sdk.R
import li.yapp.sdk.databinding.CellPhotoFrameBinding
import li.yapp.sdk.features.news.presentation.view.YLNewsFragment
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import li.yapp.sdk.screensb.ScreensB
import li.yapp.sdk.screensb.ScreensB.API
import li.yapp.sdk.screensb.ScreensB.idleUntil
import li.yapp.sdk.screensb.ScreensB.screen
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The photo frame, opened from a news entry that links to it: the frames from the backend over the
 * camera preview (one back camera, Robolectric's), a photo taken and trimmed, saved and shared, and
 * the refused camera permission.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoFrameTest {
    /**
     * Set by photoFrameIntent and replaced by the reload test; null when a test never starts a
     * backend.
     */
    private var backend: StubBackend? = null
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        // Closes only the backend last assigned, so a test that swaps backends must close the old
        // one itself.
        backend?.close()
    }

    /** The device's one camera: back facing, JPEG and preview sizes of 640x480, no autofocus. */
    private fun addCamera() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // The shadow lets otherwise read-only characteristic keys be set.
        val shadow = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        shadow.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        // Internal formats: 0x21 is the JPEG blob, 0x22 the preview surface's format.
        val configurations = arrayOf(StreamConfiguration(0x21, 640, 480, false), StreamConfiguration(0x22, 640, 480, false))
        val durations = arrayOf(StreamConfigurationDuration(0x21, 640, 480, 33_333_333L), StreamConfigurationDuration(0x22, 640, 480, 33_333_333L))
        // Stall durations of zero for both configurations, matching the sizes in the two arrays
        // above.
        val stalls = arrayOf(StreamConfigurationDuration(0x21, 640, 480, 0L), StreamConfigurationDuration(0x22, 640, 480, 0L))
        shadow.set(
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMap(configurations, durations, stalls, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false),
        )
        // Registered as id "0", the only camera the screen can find.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    /**
     * Data directory for the news link; photoFrameIntent writes the feed JSON into it before
     * starting the backend on it.
     */
    private val dir = ScreensB.dataDir(ScreensB.link("$API/api/tab/news/photoframe"))

    /** From the launcher: a news tab whose entry links to the photo frame; its tap starts the screen. */
    private fun openPhotoFrame(): YLPhotoFrameActivity =
        Robolectric.buildActivity(YLPhotoFrameActivity::class.java, photoFrameIntent()).setup().get()

    /** The intent that the tap on the news entry starts. */
    private fun photoFrameIntent(): Intent {
        // The entry's link points at photoframe/1, which the first test checks was requested.
        val entry = JSONObject().put("id", "pf").put("title", "Photo frame").put("summary", "Frames")
            .put("link", JSONArray().put(ScreensB.link("$API/api/tab/photoframe/1")))
        // The feed holds one entry; the wait below is for more than one row and row 1 is clicked,
        // so the entry is expected at position 1.
        File(dir, "api/tab/news/photoframe.json").writeText(
            JSONObject().put("feed", JSONObject().put("id", "news-pf").put("title", "News").put("entry", JSONArray().put(entry))).toString(),
        )
        // Started only after the feed file exists, so the first request already sees it.
        backend = StubBackend.start(dir, StubBackend.DEFAULT_PORT)
        val main = ScreensB.launchMainScreen()
        idleUntil { main.screen<YLNewsFragment>()?.binding?.list?.adapter?.count?.let { it > 1 } == true }
        val list = main.screen<YLNewsFragment>()!!.binding!!.list
        list.adapter.getView(1, null, list).performClick()
        // peek waits without consuming; nextStartedActivity then takes the intent off the queue.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        // Fails here if the tap opened another screen, before any later step relies on the intent.
        assertEquals(YLPhotoFrameActivity::class.java.name, intent.component?.className)
        return intent
    }

    private val YLPhotoFrameActivity.fragment
        get() = supportFragmentManager.findFragmentById(R.id.content) as YLPhotoFrameFragment

    /** The screen with its frames loaded and the camera preview running. */
    private fun openWithCamera(): YLPhotoFrameFragment {
        // Granted before the activity is built, so the screen does not ask for it (compare the
        // refused-permission test, which grants nothing).
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        addCamera()
        val fragment = openPhotoFrame().fragment
        // Waits for the frames from the backend before touching the preview.
        idleUntil { (fragment.binding.frameList.adapter?.itemCount ?: 0) > 0 }
        // The preview's surface comes with its first frame drawn, which Robolectric does not draw.
        val preview = fragment.binding.cameraPreview
        // A texture is attached and the listener called by hand with a 288x288 size, which is what
        // the real view would do on its first frame.
        val texture = SurfaceTexture(false)
        preview.setSurfaceTexture(texture)
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(texture, 288, 288)
        // getPreviewSize throws until the camera setup completes, so this waits for a non-null
        // result.
        idleUntil { fragment.getPreviewSizeOrNull() != null }
        return fragment
    }

    /**
     * Any exception from getPreviewSize becomes null here.
     */
    private fun YLPhotoFrameFragment.getPreviewSizeOrNull() = runCatching { getPreviewSize() }.getOrNull()

    private fun cellTitles(fragment: YLPhotoFrameFragment): List<String> {
        val list = fragment.binding.frameList
        val adapter = list.adapter as YLPhotoFrameFragment.YLPhotoFrameAdapter
        // A new holder is created and bound for every position, so all items are read, including
        // ones the RecyclerView has not laid out.
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, 0)
            adapter.bindViewHolder(holder, position)
            CellPhotoFrameBinding.bind(holder.itemView).title.text.toString()
        }
    }

    private fun takePicture(fragment: YLPhotoFrameFragment) {
        fragment.binding.takePictureButton.performClick()
        // The picture preview becomes visible once the capture has finished.
        idleUntil { fragment.binding.picturePreview.visibility == View.VISIBLE }
    }

    private fun touch(view: View, action: Int, vararg points: Pair<Float, Float>) {
        // Pointer ids are the indices of the points, so the first point is pointer 0 and the
        // second pointer 1.
        val properties = points.indices.map { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = points.map { (x, y) -> MotionEvent.PointerCoords().apply { this.x = x; this.y = y; pressure = 1f; size = 1f } }
        // Down and event times are zero; meta state, buttons, device, edge flags, source and flags
        // are zero, with precision 1.
        val event = MotionEvent.obtain(0L, 0L, action, points.size, properties.toTypedArray(), coords.toTypedArray(), 0, 0, 1f, 1f, 0, 0, 0, 0)
        view.dispatchTouchEvent(event)
        // The event is recycled after dispatch since it came from obtain.
        event.recycle()
    }

    @Test
    fun theScreenOpensWithTheCameraAndListsTheFramesFromTheBackend() {
        val fragment = openWithCamera()
        // Order follows the backend's frame data.
        assertEquals(listOf("Gold", "Flowers", "Night"), cellTitles(fragment))
        assertEquals(View.VISIBLE, fragment.binding.cameraPreview.visibility)
        assertEquals(View.VISIBLE, fragment.binding.frameListContainer.visibility)
        assertTrue(backend!!.requests.contains("GET /api/tab/photoframe/1"))
        // The frames and the buttons lie apart inside the window.
        idleUntil { fragment.binding.frameList.childCount > 1 }
        fragment.binding.run {
            li.yapp.sdk.ViewPlacement.assertReadable(frameList.getChildAt(0), frameList.getChildAt(1), changeCameraButton, rotateButton, takePictureButton, toolbarLayout.root)
            // The shutter shows its word on it.
            val word = ArrayList<View>().also { root.findViewsWithText(it, root.context.getString(li.yapp.sdk.R.string.photo_frame_text_take_picture), View.FIND_VIEWS_WITH_TEXT) }.single()
            assertTrue(word.isShown)
        }
    }

    @Test
    fun aChosenFrameShowsOverThePreview() {
        val fragment = openWithCamera()
        val list = fragment.binding.frameList
        val holder = list.adapter!!.createViewHolder(list, 0)
        (list.adapter as YLPhotoFrameFragment.YLPhotoFrameAdapter).bindViewHolder(holder as YLPhotoFrameFragment.YLPhotoFrameViewHolder, 1)
        holder.binding.rootLayout.performClick()
        idleUntil { fragment.binding.framePreview.drawable != null }

        assertEquals(View.VISIBLE, fragment.binding.framePreview.visibility)
        // The frame's image, served by the backend (Coil keeps it in memory once a cell has shown it).
        assertEquals("$API/images/frame-flowers.png", CoilUtils.result(fragment.binding.framePreview)!!.request.data)
        (list.adapter as YLPhotoFrameFragment.YLPhotoFrameAdapter).bindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.binding.selectBorder.visibility)
    }

    @Test
    fun aTakenPhotoIsTrimmedByDragPinchAndRotate() {
        val fragment = openWithCamera()
        takePicture(fragment)
        val photo = fragment.binding.trimmingPreview
        assertNotNull(photo.drawable)
        assertEquals(View.INVISIBLE, fragment.binding.cameraPreview.visibility)

        val x = photo.translationX
        touch(photo, MotionEvent.ACTION_DOWN, 100f to 100f)
        touch(photo, MotionEvent.ACTION_MOVE, 130f to 110f)
        touch(photo, MotionEvent.ACTION_UP, 130f to 110f)
        // Down at x 100 and move to x 130 shift the photo by 30; the 10 in y is not checked.
        assertEquals(x + 30f, photo.translationX, 0.01f)

        touch(photo, MotionEvent.ACTION_DOWN, 100f to 100f)
        // The action carries pointer index 1 in its index bits, so the second finger goes down at
        // (200,100).
        touch(photo, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f to 100f, 200f to 100f)
        // Fingers start 100 apart along x, at angle 0, and end 200 apart straight down, at 90
        // degrees, so scale becomes 200/100 = 2 and rotation 90.
        touch(photo, MotionEvent.ACTION_MOVE, 100f to 100f, 100f to 300f)
        assertEquals(2f, photo.scaleX, 0.01f)
        assertEquals(90f, photo.rotation, 0.01f)

        fragment.binding.rotateButton.performClick()
        // After the gesture left rotation at 90, the button brings it to 0.
        assertEquals(0f, photo.rotation, 0.01f)
    }

    @Test
    fun savingWritesTheFramedPhotoToPicturesAndSharesIt() {
        val fragment = openWithCamera()
        takePicture(fragment)
        // The save is started by clicking the toolbar view itself.
        fragment.binding.toolbarLayout.toolbar.performClick()

        // single() requires exactly one MediaStore insert.
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("Pictures", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        val name = insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        // The display name also names the cached file, which must hold data.
        assertTrue(File(File(app.cacheDir, "images"), name).length() > 0)
        // The share is wrapped in a chooser; the inner intent is read from EXTRA_INTENT.
        val chooser = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Taken with our photo frame", share.getStringExtra(Intent.EXTRA_TEXT))
        // The shared URI ends with the same cached file name as the MediaStore entry.
        assertTrue(share.clipData!!.getItemAt(0).uri.toString().endsWith("/images/$name"))
    }

    @Test
    fun framesThatCannotBeLoadedOfferAReloadThatShowsThem() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        addCamera()
        // Building the intent starts a backend and taps through the news list; closing it right
        // after makes the frame fetch fail.
        val intent = photoFrameIntent()
        backend!!.close()
        val fragment = Robolectric.buildActivity(YLPhotoFrameActivity::class.java, intent).setup().get().fragment
        val root = fragment.binding.root
        // Waits until the screen offers something tappable, here the reload control.
        idleUntil { ScreensB.tappable(root).isNotEmpty() }
        assertEquals(0, fragment.binding.frameList.adapter!!.itemCount)

        // Restarted on the same directory and port, so the reload reaches it.
        backend = StubBackend.start(dir, StubBackend.DEFAULT_PORT)
        // The tappable list is the failure message, so a missing reload label shows what was
        // offered instead.
        assertTrue(ScreensB.tappable(root).toString(), ScreensB.tap(root, app.getString(R.string.common_text_reload)))
        // Both conditions are needed: frames loaded and the reload control gone.
        idleUntil { (fragment.binding.frameList.adapter?.itemCount ?: 0) > 0 && ScreensB.tappable(root).isEmpty() }
        assertEquals(listOf("Gold", "Flowers", "Night"), cellTitles(fragment))
        assertEquals(emptyList<String>(), ScreensB.tappable(root))
    }

    @Test
    fun aRefusedCameraPermissionSaysSoAndClosesTheScreen() {
        // No permission is granted and no camera added, so the screen asks for the camera.
        val activity = openPhotoFrame()
        val request = shadowOf(activity).lastRequestedPermission
        // Only the camera permission is requested.
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            activity.getString(R.string.photo_frame_message_not_found_camera_permission),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString(),
        )
        // The positive button is the one that ends the screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
