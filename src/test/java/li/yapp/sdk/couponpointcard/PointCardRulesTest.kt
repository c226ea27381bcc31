/*
 * Tests point card parts directly, without a screen. layout runs JSON through Gson into
 * PointCardJSON, then through PointCardMapper into a PointCardLayout. YLPointCardViewModel is
 * driven over a PointCardRepository whose Api is an object that counts requests. Barcode drawing,
 * BarcodeImageBinder and PointTextUpdateListener are checked on plain views. The main looper is
 * idled by hand wherever the view model or an animator posts work. The cases cover mapping
 * fallbacks, choosing the layout by device and mode, one login transition at a time, codes that
 * can't be drawn, and formatting counted points.
 */
package li.yapp.sdk.couponpointcard

import android.animation.ValueAnimator
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import barcode.createBarcodeBitmap
import com.google.zxing.BarcodeFormat
import encoding.EncodingException
import li.yapp.sdk.features.point2.data.PointCardMapper
import li.yapp.sdk.features.point2.data.PointCardRepository
import li.yapp.sdk.features.point2.data.api.PointCardJSON
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pointcard.ui.BarcodeImageBinder
import pointcard.ui.PointTextUpdateListener
import retrofit2.Response

/** The rules the point card jobs rest on: the card's data, the layout choice, the login guard, the codes. */
@RunWith(RobolectricTestRunner::class)
class PointCardRulesTest {

    /**
     * The JSON is parsed first and then mapped, so unknown or malformed values reach the mapper's
     * fallbacks.
     */
    private fun layout(json: String): PointCardLayout =
        PointCardMapper().map(com.google.gson.Gson().fromJson(json, PointCardJSON::class.java))

    @Test
    fun theCardsDataIsReadWithFallbacks() {
        val card = layout(
            """{"barcode": {"type": "NW-7", "pin_code": "A123B", "show_pin_code": true},
                "qr_code": {"type": "aztec", "pin_code": "X"},
                "groups": [[{"type": "gauge", "progress": 1.7, "gauge": {"color": "blue?"}},
                            {"type": "point", "point": 5, "grouping": false},
                            {"type": "stamp", "text": "T", "appearance": {"padding": [1, 2]}}]]}""",
        )
        // The type "NW-7" becomes CodeType.NW7, which is drawn as ZXing's CODABAR; an unrecognised
        // type such as "aztec" becomes UNKNOWN.
        assertEquals(CodeType.NW7, card.barcode.type)
        assertEquals(BarcodeFormat.CODABAR, card.barcode.type.format)
        assertEquals(CodeType.UNKNOWN, card.qrCode.type)
        // Destructuring takes the first group's three components in their JSON order.
        val (gauge, point, text) = card.firstGroup.components
        gauge as PointCardLayout.GaugeComponent
        // A progress of 1.7 is clamped to 1.
        assertEquals(1f, gauge.progress)
        // "blue?" can't be parsed as a colour, so the gauge gets a fixed default colour instead.
        assertEquals(0xFF1E88E5.toInt(), gauge.gauge.color)
        assertFalse((point as PointCardLayout.PointComponent).useGrouping)
        assertTrue(text is PointCardLayout.TextComponent)
        // A two-entry padding fills left and top; right and bottom become 0.
        assertEquals(android.graphics.Rect(1, 2, 0, 0), text.componentAppearance.padding)
        assertEquals(android.view.View.GONE, point.textVisibility)
        // The JSON has one group only, so the second and third groups map to empty component lists
        // rather than null.
        assertTrue(card.secondGroup.components.isEmpty() && card.thirdGroup.components.isEmpty())
        // A code without digits is no code.
        assertEquals(CodeType.UNKNOWN, layout("""{"barcode": {"type": "ean13", "pin_code": ""}}""").barcode.type)
    }

    @Test
    fun theLayoutFollowsTheDeviceThenTheModeAndOneLoginOpensAtATime() {
        run {
            // Counts calls to the fake Api, which show whether load and finishLogin fetch again.
            var requests = 0
            val api = object : PointCardRepository.Api {
                // Every reply says not logged in, so the screen becomes NotLoggedIn carrying the
                // login URL "api/login".
                override suspend fun request(url: String): Response<ResponseBody> {
                    requests++
                    return Response.success("""{"status": "not_logged_in", "login": {"url": "api/login"}}""".toResponseBody("application/json".toMediaType()))
                }
            }
            val viewModel = YLPointCardViewModel(PointCardRepository(RuntimeEnvironment.getApplication(), api, PointCardMapper()))
            viewModel.load("api/tab/pointcard/1")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(YLPointCardViewModel.Screen.NotLoggedIn(YLPointCardViewModel.AuthInfo("api/login")), viewModel.screen.value)

            // On a portrait device, switchMode moves from Portrait to Hybrid. A landscape device
            // always gives Landscape, even after switchMode. Back in portrait, the layout is
            // Portrait, not the earlier Hybrid.
            viewModel.setLandscapeDevice(false)
            assertEquals(YLPointCardViewModel.Layout.Portrait, viewModel.layout.value)
            viewModel.switchMode()
            assertEquals(YLPointCardViewModel.Layout.Hybrid, viewModel.layout.value)
            viewModel.setLandscapeDevice(true)
            assertEquals(YLPointCardViewModel.Layout.Landscape, viewModel.layout.value)
            viewModel.switchMode()
            assertEquals(YLPointCardViewModel.Layout.Landscape, viewModel.layout.value)
            viewModel.setLandscapeDevice(false)
            assertEquals(YLPointCardViewModel.Layout.Portrait, viewModel.layout.value)

            // startTransition succeeds once, then returns false while that transition runs, until
            // onTransitionFinished.
            assertTrue(viewModel.startTransition())
            assertFalse(viewModel.startTransition())
            viewModel.onTransitionFinished()
            // finishLogin(false, true) sends no new request, so the count stays 1;
            // finishLogin(true, false) loads again and the count reaches 2 after idling.
            viewModel.finishLogin(false, true)
            assertEquals(1, requests)
            // After onTransitionFinished, a new transition can start again.
            assertTrue(viewModel.startTransition())
            viewModel.finishLogin(true, false)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(2, requests)
        }
    }

    @Test
    fun codesThatCannotBeDrawnLeaveTheImageEmpty() {
        // In 4901234567894, the last digit is the correct EAN-13 check digit; 4901234567890
        // differs only in that digit and is rejected below.
        val bitmap = createBarcodeBitmap("4901234567894", BarcodeFormat.EAN_13, 300, 80)
        assertEquals(300, bitmap.width)
        // Each case must throw EncodingException: a wrong check digit, two digits for EAN-8, and
        // no format at all.
        for ((code, format) in listOf("4901234567890" to BarcodeFormat.EAN_13, "12" to BarcodeFormat.EAN_8, "x" to null)) {
            try {
                createBarcodeBitmap(code, format, 300, 80)
                fail("$code encoded")
            } catch (expected: EncodingException) {
            }
        }
        val image = ImageView(RuntimeEnvironment.getApplication())
        // The binder clears the image whenever a code can't be drawn, is UNKNOWN or is null,
        // rather than leaving the previous bitmap.
        val binder = BarcodeImageBinder(image)
        binder.invoke(PointCardLayout.Barcode(CodeType.EAN13, "4901234567894", true))
        assertTrue(image.drawable is BitmapDrawable)
        binder.invoke(PointCardLayout.Barcode(CodeType.EAN13, "4901234567890", true))
        assertNull(image.drawable)
        // A QR code accepts any text, so "MEMBER" draws where an EAN would fail.
        binder.invoke(PointCardLayout.Barcode(CodeType.QR, "MEMBER", false))
        assertTrue(image.drawable is BitmapDrawable)
        binder.invoke(PointCardLayout.Barcode(CodeType.UNKNOWN, "MEMBER", false))
        assertNull(image.drawable)
        binder.invoke(null)
        assertNull(image.drawable)
    }

    @Test
    fun theCountedPointsArePrintedAsTheCellAsks() {
        val grouped = TextView(RuntimeEnvironment.getApplication())
        val plain = TextView(RuntimeEnvironment.getApplication())
        // The animator counts from 0 to 12345 over 100 ms, and both listeners receive each value.
        ValueAnimator.ofInt(0, 12345).apply {
            duration = 100
            addUpdateListener(PointTextUpdateListener(grouped, true))
            addUpdateListener(PointTextUpdateListener(plain, false))
            start()
        }
        // Advancing 500 ms of looper time runs the animator past its end, so the last text set is
        // the final value.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // The grouped text follows the default locale's grouping, so the expected value is
        // formatted the same way rather than written out.
        assertEquals(String.format("%,d", 12345), grouped.text.toString())
        assertEquals("12345", plain.text.toString())
    }
}
