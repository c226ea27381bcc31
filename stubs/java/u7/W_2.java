// Stands in for the shrunk name u7.W_2 as the point card's barcode binder calls it: d is the
// barcode encoder's encodeBitmap(contents, format, width, height), handed on to
// barcode.createBarcodeBitmap.
package u7;

import android.graphics.Bitmap;
import com.google.zxing.BarcodeFormat;
import encoding.EncodingException;

public final class W_2 {
    private W_2() {
    }

    public static Bitmap d(String contents, BarcodeFormat format, int width, int height) throws EncodingException {
        return barcode.BarcodeBitmapKt.createBarcodeBitmap(contents, format, width, height);
    }
}
