// Stands in for barcode.createBarcodeBitmap, the shrunk barcode-to-bitmap encoder the point card
// code calls (a BarcodeEncoder of zxing's Android helpers, not served here): encodes on
// com.google.zxing:core and draws the modules black on white into an ARGB_8888 bitmap.
package barcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import encoding.EncodingException

/** Encodes [contents] as [format] into a [width] x [height] bitmap; throws EncodingException. */
@Throws(EncodingException::class)
fun createBarcodeBitmap(contents: String?, format: BarcodeFormat?, width: Int, height: Int): Bitmap {
    if (contents == null || format == null) {
        throw EncodingException("no contents or format")
    }
    val matrix = try {
        MultiFormatWriter().encode(contents, format, width, height)
    } catch (e: WriterException) {
        throw EncodingException(e.message, e)
    } catch (e: IllegalArgumentException) {
        // zxing refuses contents a format cannot hold (wrong length, bad check digit) this way.
        throw EncodingException(e.message, e)
    }
    val w = matrix.width
    val h = matrix.height
    val pixels = IntArray(w * h)
    for (y in 0 until h) {
        val offset = y * w
        for (x in 0 until w) {
            pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
        }
    }
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
    return bitmap
}
