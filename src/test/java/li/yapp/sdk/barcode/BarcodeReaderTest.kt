package li.yapp.sdk.barcode

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import camera.StandInCamera
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment
import li.yapp.sdk.screensdevice.DeviceScreens
import li.yapp.sdk.screensdevice.DeviceScreens.idleUntil
import li.yapp.sdk.screensdevice.DeviceScreens.tabScreen
import li.yapp.sdk.screensdevice.DeviceScreens.waitForScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The barcode tab (YLRouter's "barcode"): the stand-in camera shows a QR code, the reader reads it
 * through the stand-in scanner, opens it and keeps it in the history, which its footer opens.
 */
@RunWith(RobolectricTestRunner::class)
class BarcodeReaderTest {

    private var backend: StubBackend? = null

    @After
    fun stopBackend() {
        backend?.close()
    }

    /** A QR code of text as the camera sees it: black modules on white, one byte a pixel. */
    private fun showQrCode(text: String) {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val pixels = ByteArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) 0 else 255.toByte()
        }
        StandInCamera.show(matrix.width, matrix.height, pixels)
    }

    /** The next link the app opens (skipping the permission requests the main screen starts). */
    private fun nextOpenedLink(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var opened: Intent? = null
        idleUntil {
            while (opened == null) {
                val next = app.nextStartedActivity ?: break
                if (next.action == Intent.ACTION_VIEW) opened = next
            }
            opened != null
        }
        return opened
    }

    @Test
    fun aScannedCodeIsOpenedAndThenListedInTheHistoryScreen() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // ML Kit starts by its content provider, as the system starts it with the process.
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "${app.packageName}.mlkitinitprovider")
        backend = DeviceScreens.startBackend("scan" to "barcode/1")
        showQrCode("https://shop.example/coupon/42")
        val activity = DeviceScreens.launchMainScreen()
        val reader = activity.waitForScreen<YLBarcodeReaderFragment>()

        assertEquals("https://shop.example/coupon/42", nextOpenedLink()?.dataString)
        // Back from the history, the reader reads the next code.
        showQrCode("https://shop.example/coupon/43")
        // The reader's close button shows its word.
        assertTrue(DeviceScreens.composeNodes(reader.requireView()).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "close" } })
        DeviceScreens.clickText(reader.requireView(), app.getString(R.string.barcode_reader_footer_text))
        // The history's back button shows its word, and a tap on the word goes back.
        val back = activity.waitForScreen<YLBarcodeReaderHistoryFragment>().requireView().findViewById<TextView>(R.id.back_label)!!
        assertEquals(app.getString(R.string.barcode_reader_history_back), back.text.toString())
        li.yapp.sdk.ViewPlacement.tap(back)
        val again = activity.waitForScreen<YLBarcodeReaderFragment>()
        assertEquals("https://shop.example/coupon/43", nextOpenedLink()?.dataString)

        DeviceScreens.clickText(again.requireView(), app.getString(R.string.barcode_reader_footer_text))
        val history = activity.waitForScreen<YLBarcodeReaderHistoryFragment>()
        val list = history.requireView().findViewById<RecyclerView>(R.id.history_list)!!
        idleUntil { list.childCount > 1 }
        assertEquals(View.VISIBLE, list.visibility)
        // Each row is as high as its code: both codes read one under another in the window.
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.cell_barcode_reader_history_title)!! }
        assertEquals(setOf("https://shop.example/coupon/42", "https://shop.example/coupon/43"), titles.map { it.text.toString() }.toSet())
        li.yapp.sdk.ViewPlacement.assertReadable(history.requireView().findViewById<View>(R.id.back_label)!!, *titles.toTypedArray())
        val row = list.getChildAt(titles.indexOfFirst { it.text.toString() == "https://shop.example/coupon/42" })

        // A tapped row is opened again.
        row.performClick()
        assertEquals("https://shop.example/coupon/42", nextOpenedLink()?.dataString)
    }

    /** A history row that opened a screen of the app is not opened again when back returns to the history. */
    @Test
    fun backFromAScreenOpenedFromTheHistoryStaysInTheHistory() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // ML Kit starts once a process: the test before may have started it.
        runCatching { Robolectric.setupContentProvider(MlKitInitProvider::class.java, "${app.packageName}.mlkitinitprovider") }
        backend = DeviceScreens.startBackend("scan" to "barcode/1")
        // A code that leads to a screen of the app opens it over the tab.
        showQrCode("https://demo.platform.example/api/tab/news/1")
        val activity = DeviceScreens.launchMainScreen()
        val screens = activity.supportFragmentManager
        idleUntil { screens.backStackEntryCount == 1 }
        showQrCode("https://shop.example/coupon/43")
        activity.onBackPressedDispatcher.onBackPressed()
        val reader = activity.waitForScreen<YLBarcodeReaderFragment>()
        assertEquals("https://shop.example/coupon/43", nextOpenedLink()?.dataString)
        DeviceScreens.clickText(reader.requireView(), app.getString(R.string.barcode_reader_footer_text))
        val list = activity.waitForScreen<YLBarcodeReaderHistoryFragment>().requireView().findViewById<RecyclerView>(R.id.history_list)!!
        idleUntil { list.childCount > 1 }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.cell_barcode_reader_history_title)!!.text.contains("/tab/news/") }.performClick()
        idleUntil { screens.backStackEntryCount == 1 }

        // Back from that screen, the history shows and the row is not opened again.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil(1_000) { false }
        assertEquals(0, screens.backStackEntryCount)
        assertTrue(activity.tabScreen() is YLBarcodeReaderHistoryFragment)
    }
}
