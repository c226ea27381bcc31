// Stands in for ML Kit's barcode scanner and the Play services vision module that detects for it
// (a native detector that can't be had here): a Robolectric shadow, named in robolectric.properties,
// of BarcodeScanning.getClient. Its scanner asks the module through the app's vendored clients
// (BarcodeCreatorClient for a detector with the options' formats, BarcodeDetectorClient.detect with
// the frame's luminance and its metadata); the module, a local binder here, decodes the luminance
// with zxing (com.google.zxing:core) and answers the read codes as BarcodeInfo parcels.
package barcodescanner;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import app.parcel2.BarcodeCreatorClient;
import app.parcel2.BarcodeDetectorClient;
import app.parcel2.BarcodeInfo;
import app.parcel2.StatusParcel;
import app.parcel2.TimeWindow;
import com.google.android.gms.dynamic.IObjectWrapper;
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
        private final BarcodeDetectorClient detector;

        Scanner(int formats) {
            StatusParcel options = new StatusParcel();
            options.code = formats;
            try {
                detector = new BarcodeCreatorClient(new VisionModule(), CREATOR_DESCRIPTOR, 0).createDetector(new Y5.b_2<>(null), options);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Task<List<Barcode>> process(InputImage image) {
            Image media = image.getMediaImage();
            // Only InputImages backed by a media Image are scanned. Bitmap and byte-array inputs
            // give an empty list here, unlike ML Kit, which scans them too.
            if (media == null) return Tasks.forResult(Collections.emptyList());
            return process(media, image.getRotationDegrees());
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees) {
            Image.Plane luma = image.getPlanes()[0];
            return process(luma.getBuffer(), luma.getRowStride(), image.getHeight(), rotationDegrees, image.getFormat());
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees, android.graphics.Matrix matrix) {
            // The transformation matrix is ignored, so corner points stay in buffer coordinates,
            // unlike ML Kit, which maps them through the matrix.
            return process(image, rotationDegrees);
        }

        /** The codes in a luminance plane of width x height bytes, as the module reads them. */
        @Override
        public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
            try {
                BarcodeInfo[] found = detector.detect(new Y5.b_2<>(buffer), new TimeWindow(width, height, 0, rotationDegrees / 90, System.currentTimeMillis()));
                List<Barcode> out = new ArrayList<>();
                if (found != null) for (BarcodeInfo info : found) out.add(new Barcode(new Decoded(info)));
                return Tasks.forResult(out);
            } catch (RemoteException e) {
                return Tasks.forException(e);
            }
        }

        @Override
        public Task<List<Barcode>> process(android.graphics.Bitmap bitmap, int rotationDegrees) {
            // Unlike ML Kit, which reads barcodes from a Bitmap, this stub always answers an empty
            // list.
            return Tasks.forResult(Collections.emptyList());
        }

        @Override
        public Task<List<Barcode>> process(com.google.android.odml.image.MlImage image) {
            // An MlImage always gives an empty list here, unlike ML Kit, which scans it.
            return Tasks.forResult(Collections.emptyList());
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

    private static final String CREATOR_DESCRIPTOR = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator";
    private static final String DETECTOR_DESCRIPTOR = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector";

    /** The vision module's detector creator: transaction 1 makes a detector for the options. */
    static final class VisionModule extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != 1) return false;
            data.enforceInterface(CREATOR_DESCRIPTOR);
            data.readStrongBinder();
            StatusParcel options = data.readInt() != 0 ? StatusParcel.CREATOR.createFromParcel(data) : new StatusParcel();
            reply.writeNoException();
            reply.writeStrongBinder(new Detector(options.code));
            return true;
        }
    }

    /** A native detector: transaction 1 reads the codes in a frame's luminance (width x height bytes). */
    static final class Detector extends Binder {
        private final MultiFormatReader reader = new MultiFormatReader();

        Detector(int formats) {
            List<BarcodeFormat> wanted = new ArrayList<>();
            for (Map.Entry<BarcodeFormat, Integer> e : FORMATS.entrySet()) {
                if (formats == Barcode.FORMAT_ALL_FORMATS || (formats & e.getValue()) != 0) wanted.add(e.getKey());
            }
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            reader.setHints(hints);
        }

        /** Frame metadata (TimeWindow): width, height, id, rotation, time. */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != 1) return false;
            data.enforceInterface(DETECTOR_DESCRIPTOR);
            ByteBuffer buffer = (ByteBuffer) ((Y5.b_2<?>) IObjectWrapper.Stub.asInterface(data.readStrongBinder())).value;
            TimeWindow frame = data.readInt() != 0 ? TimeWindow.CREATOR.createFromParcel(data) : null;
            reply.writeNoException();
            // Only the frame's width and height reach zxing. The rotation sent in the metadata is
            // ignored here, unlike ML Kit, which scans the upright image.
            reply.writeTypedArray(decode(buffer, frame.first, frame.second), 0);
            return true;
        }

        /** The codes in a luminance plane (none where zxing finds none). */
        private BarcodeInfo[] decode(ByteBuffer buffer, int width, int height) {
            byte[] bytes = new byte[buffer.remaining()];
            buffer.duplicate().get(bytes);
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(bytes, width, height, 0, 0, width, height, false);
            try {
                // zxing's decodeWithState yields at most one code, so a frame holding several
                // barcodes gives only one here, where ML Kit can return all of them.
                Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                BarcodeInfo info = new BarcodeInfo();
                info.format = FORMATS.getOrDefault(result.getBarcodeFormat(), Barcode.FORMAT_UNKNOWN);
                info.rawValue = result.getText();
                info.displayValue = result.getText();
                info.rawBytes = result.getRawBytes();
                String scheme = Uri.parse(result.getText()).getScheme();
                // Only URL and TEXT value types come out, judged by an http or https scheme. ML
                // Kit also classifies email, phone, Wi-Fi, contact and other types.
                info.valueType = "http".equals(scheme) || "https".equals(scheme) ? Barcode.TYPE_URL : Barcode.TYPE_TEXT;
                ResultPoint[] points = result.getResultPoints();
                info.cornerPoints = new Point[points == null ? 0 : points.length];
                for (int i = 0; i < info.cornerPoints.length; i++) info.cornerPoints[i] = new Point((int) points[i].getX(), (int) points[i].getY());
                return new BarcodeInfo[]{info};
            } catch (NotFoundException e) {
                return new BarcodeInfo[0];
            } finally {
                reader.reset();
            }
        }
    }

    /** One code the module read, as ML Kit's Barcode reads it. */
    static final class Decoded implements BarcodeSource {
        private final BarcodeInfo info;

        Decoded(BarcodeInfo info) {
            this.info = info;
        }

        @Override public int getFormat() { return info.format; }
        @Override public int getValueType() { return info.valueType; }
        @Override public Point[] getCornerPoints() { return info.cornerPoints; }
        @Override public Rect getBoundingBox() { return null; }
        @Override public String getDisplayValue() { return info.displayValue; }
        @Override public String getRawValue() { return info.rawValue; }
        @Override public byte[] getRawBytes() { return info.rawBytes; }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        /**
         * This stays null even when the value type is TYPE_URL, unlike ML Kit, which fills in the
         * URL bookmark for that type.
         */
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
    }
}
