// Stands in for the device's back camera behind CameraX (a device that Robolectric does not have, so
// ProcessCameraProvider never comes up): Robolectric shadows, named in robolectric.properties, of
// ProcessCameraProvider (getInstance, bindToLifecycle, unbindAll) and of ImageAnalysis.setAnalyzer.
// The bound camera has no flash; while its owner is started it hands the analyzer a YUV frame of
// what is in front of the lens every 100 ms (nothing until show() puts a picture there).
package camera;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.ListenableFuture;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public final class StandInCamera {

    private static final long FRAME_MILLIS = 100;

    /** The grey picture in front of the lens (width x height luminance bytes), or null. */
    private static int sceneWidth;
    private static int sceneHeight;
    private static byte[] scene;

    private static ProcessCameraProvider provider;
    private static LifecycleOwner owner;
    private static ImageAnalysis analysis;
    private static boolean frameOut;

    private StandInCamera() {
    }

    /** Puts a grey picture (one luminance byte a pixel, row by row) in front of the lens. */
    public static void show(int width, int height, byte[] luminance) {
        sceneWidth = width;
        sceneHeight = height;
        scene = luminance;
    }

    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider$Companion", isInAndroidSdk = false)
    public static class ShadowProviderCompanion {
        @Implementation
        protected ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            if (provider == null) {
                provider = ReflectionHelpers.callConstructor(ProcessCameraProvider.class,
                        ClassParameter.from(androidx.camera.lifecycle.LifecycleCameraProviderImpl.class, null));
            }
            return Futures.immediateFuture(provider);
        }
    }

    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider", isInAndroidSdk = false)
    public static class ShadowProvider {
        @Implementation
        protected void unbindAll() {
            owner = null;
            analysis = null;
        }

        @Implementation
        protected androidx.camera.core.Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector selector, UseCase... useCases) {
            owner = lifecycleOwner;
            frameOut = false;
            for (UseCase useCase : useCases) {
                if (useCase instanceof ImageAnalysis) analysis = (ImageAnalysis) useCase;
            }
            scheduleFrame();
            return camera();
        }
    }

    @Implements(className = "androidx.camera.core.ImageAnalysis", isInAndroidSdk = false)
    public static class ShadowImageAnalysis {
        @RealObject ImageAnalysis realAnalysis;
        Executor executor;
        ImageAnalysis.Analyzer analyzer;

        @Implementation
        protected void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
            this.executor = executor;
            this.analyzer = analyzer;
        }

        @Implementation
        protected void clearAnalyzer() {
            analyzer = null;
        }
    }

    private static void scheduleFrame() {
        new Handler(Looper.getMainLooper()).postDelayed(StandInCamera::deliverFrame, FRAME_MILLIS);
    }

    /** One frame to the bound analyzer, if the owner is started and the last frame was closed. */
    private static void deliverFrame() {
        ImageAnalysis bound = analysis;
        if (bound == null || owner == null || owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        ShadowImageAnalysis shadow = Shadow.extract(bound);
        if (scene != null && !frameOut && shadow.analyzer != null
                && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            frameOut = true;
            ImageAnalysis.Analyzer analyzer = shadow.analyzer;
            ImageProxy frame = frame(new Frame(sceneWidth, sceneHeight, scene));
            shadow.executor.execute(() -> analyzer.analyze(frame));
        }
        scheduleFrame();
    }

    /** A YUV_420_888 frame of the scene: its luminance, with grey chroma. */
    static final class Frame extends Image {
        private final int width;
        private final int height;
        private final Plane[] planes;

        Frame(int width, int height, byte[] luminance) {
            this.width = width;
            this.height = height;
            byte[] chroma = new byte[((width + 1) / 2) * ((height + 1) / 2)];
            Arrays.fill(chroma, (byte) 128);
            planes = new Plane[]{plane(luminance, width), plane(chroma, (width + 1) / 2), plane(chroma.clone(), (width + 1) / 2)};
        }

        private static Plane plane(byte[] bytes, int rowStride) {
            return new Plane() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes); }
            };
        }

        @Override public int getFormat() { return android.graphics.ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        /**
         * Each call reads the clock anew, so the same frame reports a different timestamp every
         * time, unlike a camera Image, whose timestamp is fixed at capture.
         */
        @Override public long getTimestamp() { return System.nanoTime(); }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() { return planes; }
        @Override public void close() { }
    }

    /** The frame as CameraX hands it to an analyzer; closing it lets the next one through. */
    private static ImageProxy frame(Frame image) {
        ImageInfo info = (ImageInfo) Proxy.newProxyInstance(ImageInfo.class.getClassLoader(), new Class<?>[]{ImageInfo.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTagBundle": return TagBundle.emptyBundle();
                        case "getTimestamp": return image.getTimestamp();
                        // Always 0 here, whereas CameraX reports the rotation that follows from
                        // the sensor and display.
                        case "getRotationDegrees": return 0;
                        case "getSensorToBufferTransformMatrix": return new Matrix();
                        default: return identity(proxy, method, args);
                    }
                });
        Rect crop = new Rect(0, 0, image.getWidth(), image.getHeight());
        return (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[]{ImageProxy.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "close": frameOut = false; return null;
                        case "getImage": return image;
                        case "getImageInfo": return info;
                        case "getFormat": return image.getFormat();
                        case "getWidth": return image.getWidth();
                        case "getHeight": return image.getHeight();
                        case "getCropRect": return crop;
                        default: return identity(proxy, method, args);
                    }
                });
    }

    /** Object's members of a stand-in object (by identity); null for the members nothing calls. */
    private static Object identity(Object proxy, java.lang.reflect.Method method, Object[] args) {
        switch (method.getName()) {
            case "equals": return proxy == args[0];
            case "hashCode": return System.identityHashCode(proxy);
            case "toString": return "stand-in " + method.getDeclaringClass().getSimpleName();
            default: return null;
        }
    }

    /** A back camera without a flash unit: the torch stays off. */
    private static androidx.camera.core.Camera camera() {
        MutableLiveData<Integer> torch = new MutableLiveData<>(TorchState.OFF);
        Object control = Proxy.newProxyInstance(StandInCamera.class.getClassLoader(),
                new Class<?>[]{androidx.camera.core.CameraControl.class},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class ? identity(proxy, method, args) : Futures.immediateFuture(null));
        Object info = Proxy.newProxyInstance(StandInCamera.class.getClassLoader(),
                new Class<?>[]{androidx.camera.core.CameraInfo.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "hasFlashUnit": return false;
                        case "getTorchState": return torch;
                        case "getSensorRotationDegrees": return 0;
                        default: return identity(proxy, method, args);
                    }
                });
        return (androidx.camera.core.Camera) Proxy.newProxyInstance(StandInCamera.class.getClassLoader(),
                new Class<?>[]{androidx.camera.core.Camera.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getCameraControl": return control;
                        case "getCameraInfo": return info;
                        default: return identity(proxy, method, args);
                    }
                });
    }
}
