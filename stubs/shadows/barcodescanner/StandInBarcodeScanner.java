// Stands in for ML Kit's barcode scanner (its detector runs in Google Play services or in native
// code, neither of which can be had here): a Robolectric shadow, named in robolectric.properties,
// of BarcodeScanning.getClient that hands out a scanner decoding the image's luminance with zxing
// (com.google.zxing:core), limited to the formats the options ask for.
package barcodescanner;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.mlkit.vision.barcode.BarcodeScanning", isInAndroidSdk = false)
public class StandInBarcodeScanner {

    /** ML Kit's format bits and the zxing formats they are. */
    private static final Map<BarcodeFormat, Integer> FORMATS = new EnumMap<>(BarcodeFormat.class);

    static {
        FORMATS.put(BarcodeFormat.CODE_128, Barcode.FORMAT_CODE_128);
        FORMATS.put(BarcodeFormat.CODE_39, Barcode.FORMAT_CODE_39);
        FORMATS.put(BarcodeFormat.CODE_93, Barcode.FORMAT_CODE_93);
        FORMATS.put(BarcodeFormat.CODABAR, Barcode.FORMAT_CODABAR);
        FORMATS.put(BarcodeFormat.DATA_MATRIX, Barcode.FORMAT_DATA_MATRIX);
        FORMATS.put(BarcodeFormat.EAN_13, Barcode.FORMAT_EAN_13);
        FORMATS.put(BarcodeFormat.EAN_8, Barcode.FORMAT_EAN_8);
        FORMATS.put(BarcodeFormat.ITF, Barcode.FORMAT_ITF);
        FORMATS.put(BarcodeFormat.QR_CODE, Barcode.FORMAT_QR_CODE);
        FORMATS.put(BarcodeFormat.UPC_A, Barcode.FORMAT_UPC_A);
        FORMATS.put(BarcodeFormat.UPC_E, Barcode.FORMAT_UPC_E);
        FORMATS.put(BarcodeFormat.PDF_417, Barcode.FORMAT_PDF417);
        FORMATS.put(BarcodeFormat.AZTEC, Barcode.FORMAT_AZTEC);
    }

    @Implementation
    protected static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new Scanner(options.zza());
    }

    @Implementation
    protected static BarcodeScanner getClient() {
        return new Scanner(Barcode.FORMAT_ALL_FORMATS);
    }

    static final class Scanner implements BarcodeScanner {
        private final MultiFormatReader reader = new MultiFormatReader();

        Scanner(int formats) {
            List<BarcodeFormat> wanted = new ArrayList<>();
            for (Map.Entry<BarcodeFormat, Integer> e : FORMATS.entrySet()) {
                if (formats == Barcode.FORMAT_ALL_FORMATS || (formats & e.getValue()) != 0) wanted.add(e.getKey());
            }
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            reader.setHints(hints);
        }

        @Override
        public Task<List<Barcode>> process(InputImage image) {
            Image media = image.getMediaImage();
            if (media == null) return Tasks.forResult(Collections.emptyList());
            return process(media, image.getRotationDegrees());
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees) {
            Image.Plane luma = image.getPlanes()[0];
            return Tasks.forResult(decode(luma.getBuffer(), luma.getRowStride(), image.getWidth(), image.getHeight()));
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees, android.graphics.Matrix matrix) {
            return process(image, rotationDegrees);
        }

        @Override
        public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
            return Tasks.forResult(decode(buffer, width, width, height));
        }

        @Override
        public Task<List<Barcode>> process(android.graphics.Bitmap bitmap, int rotationDegrees) {
            return Tasks.forResult(Collections.emptyList());
        }

        @Override
        public Task<List<Barcode>> process(com.google.android.odml.image.MlImage image) {
            return Tasks.forResult(Collections.emptyList());
        }

        /** The codes in a luminance plane (none where zxing finds none). */
        private List<Barcode> decode(ByteBuffer buffer, int rowStride, int width, int height) {
            byte[] bytes = new byte[buffer.remaining()];
            buffer.duplicate().get(bytes);
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(bytes, rowStride, height, 0, 0, width, height, false);
            try {
                Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                return Collections.singletonList(new Barcode(new Decoded(result)));
            } catch (NotFoundException e) {
                return Collections.emptyList();
            } finally {
                reader.reset();
            }
        }

        @Override
        public int getDetectorType() {
            return TYPE_BARCODE_SCANNING;
        }

        @Override
        public Feature[] getOptionalFeatures() {
            return new Feature[0];
        }

        @Override
        public void close() {
        }
    }

    /** One code zxing read: its text, format and corners; a text that parses as a web address is a URL. */
    static final class Decoded implements BarcodeSource {
        private final Result result;

        Decoded(Result result) {
            this.result = result;
        }

        @Override public int getFormat() { return FORMATS.getOrDefault(result.getBarcodeFormat(), Barcode.FORMAT_UNKNOWN); }

        @Override public int getValueType() {
            String scheme = Uri.parse(result.getText()).getScheme();
            return "http".equals(scheme) || "https".equals(scheme) ? Barcode.TYPE_URL : Barcode.TYPE_TEXT;
        }

        @Override public Point[] getCornerPoints() {
            ResultPoint[] points = result.getResultPoints();
            Point[] out = new Point[points == null ? 0 : points.length];
            for (int i = 0; i < out.length; i++) out[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            return out;
        }

        @Override public Rect getBoundingBox() {
            Point[] corners = getCornerPoints();
            if (corners.length == 0) return null;
            Rect box = new Rect(corners[0].x, corners[0].y, corners[0].x, corners[0].y);
            for (Point p : corners) box.union(p.x, p.y);
            return box;
        }

        @Override public String getDisplayValue() { return result.getText(); }
        @Override public String getRawValue() { return result.getText(); }
        @Override public byte[] getRawBytes() { return result.getRawBytes(); }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
    }
}
