// Stands in for the still pictures of the device's camera (a device; Robolectric's camera shadows open
// the camera and its sessions but deliver no picture): this shadow, named in robolectric.properties,
// makes a capture request's image reader targets receive one picture each, and Frame gives that
// picture's data: a plain grey JPEG of the reader's size.
package camerastill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.os.Handler;
import android.view.Surface;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowImageReader;

@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
public class StandInCameraStill extends ShadowCameraCaptureSessionImpl {

    @Implementation
    @Override
    protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler)
            throws CameraAccessException {
        for (Surface target : request.getTargets()) {
            // An image reader's surface (Robolectric's) posts one image to its reader per drawn canvas.
            if (target.getClass().getName().endsWith("ShadowImageReader$FakeSurface")) {
                Canvas canvas = target.lockCanvas(null);
                target.unlockCanvasAndPost(canvas);
            }
        }
        return super.capture(request, callback, handler);
    }

    /** No request runs on beyond its call here, so there is nothing to stop or drop. */
    @Implementation
    protected void stopRepeating() {}

    @Implementation
    protected void abortCaptures() {}

    /** The data of an image reader's picture: one plane holding a plain JPEG. */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class Frame extends ShadowImageReader.ShadowSurfaceImage {

        @Implementation
        protected Image.Plane[] getPlanes() {
            Bitmap picture = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.GRAY);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            ByteBuffer buffer = ByteBuffer.wrap(jpeg.toByteArray());
            return new Image.Plane[] {
                new Image.Plane() {
                    @Override
                    public int getRowStride() {
                        return 0;
                    }

                    @Override
                    public int getPixelStride() {
                        return 0;
                    }

                    @Override
                    public ByteBuffer getBuffer() {
                        return buffer;
                    }
                }
            };
        }
    }
}
