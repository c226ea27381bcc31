/*
 * Draws a point card code as a barcode image on a white panel, with the code's digits printed
 * below it unless hidden. The image size comes from the appearance size tier, converted from dp to
 * pixels with the current density. If encoding fails, the error is reported to New Relic and a
 * blank bitmap of the same size is drawn instead, so the layout does not shift.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import barcode.createBarcodeBitmap
import com.newrelic.agent.android.NewRelic
import encoding.EncodingException
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

@Composable
internal fun Barcode(modifier: Modifier, code: String, codeType: CodeType, size: PointCardItemAppearance.Size, hideText: Boolean) {
    Column(
        modifier = modifier
            .background(Color.White)
            .padding(top = 12.dp, bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val density = LocalDensity.current
        // Barcode size in pixels for the current density
        val (width, height) = when (size) {
            // Each size tier gives width and height in dp. For example, Medium at density 2.0
            // becomes 488 by 144 px, and toInt truncates any fractional pixel.
            PointCardItemAppearance.Size.Small -> listOf(224.dp, 40.dp)
            PointCardItemAppearance.Size.Medium -> listOf(244.dp, 72.dp)
            PointCardItemAppearance.Size.Large -> listOf(304.dp, 92.dp)
        }.map { with(density) { it.toPx().toInt() } }
        // The format comes from the CodeType, so the same code can render in different
        // symbologies.
        val bitmap: Bitmap? = try {
            createBarcodeBitmap(
                code,
                codeType.format,
                width,
                height,
            )
        } catch (e: EncodingException) {
            // The handled exception is logged with a fixed error number plus the offending code
            // and type, and composition continues instead of crashing.
            NewRelic.recordHandledException(
                e,
                mapOf(
                    "errorNo" to "202311-133",
                    "data" to mapOf(
                        "code" to code,
                        "type" to codeType,
                    )
                )
            )
            // A freshly created ARGB_8888 bitmap has transparent pixels, so the white Column
            // background shows where the barcode would be.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        Image(
            bitmap = bitmap!!.asImageBitmap(),
            contentDescription = null,
        )
        // When hideText is true, both the spacer and the readable code are left out, so the panel
        // holds only the image between its 12dp paddings.
        if (!hideText) {
            Spacer(Modifier.size(8.dp))
            Text(
                code,
                color = Color.Black,
                fontSize = 13.sp,
                letterSpacing = 0.2.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Preview with a 13-digit EAN13 sample at Medium size with text shown.
    Barcode(Modifier, "0123456789012", CodeType.EAN13, PointCardItemAppearance.Size.Medium, false)
}
