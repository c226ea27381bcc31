/*
 * Binds a barcode-scanning camera pipeline and reports its results back into Compose state. run
 * first builds an image-analysis use case sized to previewSize and attaches a CodeAnalyzer that
 * sends detections to a result callback on a dedicated single-thread executor. It then blocks on
 * the camera provider future and walks every camera the provider already holds to release its use
 * cases. After that it binds the preview use case from state and the analysis use case to
 * lifecycleOwner. Finally it publishes the camera control, forwards the light state to setOnLight,
 * and stores whether the camera reports a flash unit.
 */
package app.barcode;

import B.J_2;
import B.N_2;
import B.Y_2;

import S.A_2;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;

import androidx.lifecycle.S_2;
import androidx.lifecycle.b0_2;

import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.I_2;
import l0.h0_2;

import app.parcel2.K5_2;

import li.yapp.sdk.features.barcode.presentation.view.CodeAnalyzer;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

import kotlin.jvm.internal.Intrinsics;

import t.B_2;
import t.C_2;
import t.o_2;

import u.r_2;

import w.n_2;

import z.F_2;
import z.p_2;
import z.t_2;
import z.z_2;

public final class CameraSetupTask implements Runnable {
    /**
     * Called with displayRotation to produce the scanner options, which are cast to h8.b_2.
     */
    public final Function1 getBarcodeScannerOptions;
    public final int displayRotation;
    public final Size previewSize;
    /**
     * Read with a blocking get() inside run, so run waits until the provider is ready.
     */
    public final i7.a_2 cameraProviderFuture;
    public final S_2 lifecycleOwner;
    /**
     * Handed to CodeAnalyzer together with previewSize.
     */
    public final Rect detectArea;
    public final Function2 getDetectRequiredBarcode;
    public final Function1 onFinishScreen;
    /**
     * Compose state holders read or written through BarcodeReaderScreenKt helpers; previewUseCase
     * supplies the preview bound next to the analysis use case.
     */
    public final h0_2 previewUseCase;
    public final h0_2 cameraControl;
    public final Function1 setOnLight;
    public final h0_2 hasFlashUnit;

    public CameraSetupTask(Function1 getBarcodeScannerOptions, int displayRotation,
                           Size previewSize, E.b_2 cameraProviderFuture,
                           S_2 lifecycleOwner, Rect detectArea,
                           Function2 getDetectRequiredBarcode, Function1 onFinishScreen,
                           h0_2 previewUseCase, h0_2 cameraControl,
                           Function1 setOnLight, h0_2 hasFlashUnit) {
        this.getBarcodeScannerOptions = getBarcodeScannerOptions;
        this.displayRotation = displayRotation;
        this.previewSize = previewSize;
        this.cameraProviderFuture = cameraProviderFuture;
        this.lifecycleOwner = lifecycleOwner;
        this.detectArea = detectArea;
        this.getDetectRequiredBarcode = getDetectRequiredBarcode;
        this.onFinishScreen = onFinishScreen;
        this.previewUseCase = previewUseCase;
        this.cameraControl = cameraControl;
        this.setOnLight = setOnLight;
        this.hasFlashUnit = hasFlashUnit;
    }

    @Override
    public final void run() {
        // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so failures
        // such as those from the future's get() reach whoever runs this task.
        try {
            Function1 getBarcodeScannerOptions = this.getBarcodeScannerOptions;
            int displayRotation = this.displayRotation;
            Size previewSize = this.previewSize;
            Future cameraProviderFuture = this.cameraProviderFuture;
            S_2 lifecycleOwner = this.lifecycleOwner;
            Rect detectArea = this.detectArea;
            Function2 getDetectRequiredBarcode = this.getDetectRequiredBarcode;
            Function1 onFinishScreen = this.onFinishScreen;
            h0_2 previewUseCase = this.previewUseCase;
            h0_2 cameraControl = this.cameraControl;
            Function1 setOnLight = this.setOnLight;
            h0_2 hasFlashUnit = this.hasFlashUnit;
            // Every captured reference is null-checked before any camera work starts;
            // displayRotation is skipped because it is a primitive int.
            Intrinsics.checkNotNullParameter(getBarcodeScannerOptions, "$getBarcodeScannerOptions");
            Intrinsics.checkNotNullParameter(previewSize, "$previewSize");
            Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
            Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
            Intrinsics.checkNotNullParameter(detectArea, "$detectArea");
            Intrinsics.checkNotNullParameter(getDetectRequiredBarcode, "$getDetectRequiredBarcode");
            Intrinsics.checkNotNullParameter(onFinishScreen, "$onFinishScreen");
            Intrinsics.checkNotNullParameter(previewUseCase, "$previewUseCase$delegate");
            Intrinsics.checkNotNullParameter(cameraControl, "$cameraControl$delegate");
            Intrinsics.checkNotNullParameter(setOnLight, "$setOnLight");
            Intrinsics.checkNotNullParameter(hasFlashUnit, "$hasFlashUnit$delegate");
            h8.b_2 barcodeScannerOptions = (h8.b_2) getBarcodeScannerOptions.invoke(Integer.valueOf(displayRotation));
            t_2 imageAnalysisBuilder = new t_2(1);
            // previewSize is stored as the target resolution, the same option that the conflict
            // check below reads back.
            imageAnalysisBuilder.b.o(N_2.h, previewSize);
            imageAnalysisBuilder.b.o(J_2.Y, 0);
            Y_2 optionContainer = imageAnalysisBuilder.b;
            B.c_2 aspectRatioOption = N_2.e;
            optionContainer.getClass();
            Object resolutionValue = null;
            Object aspectRatioValue = null;
            // A missing option makes g throw IllegalArgumentException, which is swallowed so the
            // value stays null.
            try {
                aspectRatioValue = optionContainer.g(aspectRatioOption);
            } catch (IllegalArgumentException illegalArgumentException) {
            }
            // Aspect ratio and resolution cannot both be set. Because resolution was set just
            // above, any aspect-ratio value already in the options makes the build fail here.
            if (aspectRatioValue != null) {
                Y_2 resolutionContainer = imageAnalysisBuilder.b;
                B.c_2 resolutionOption = N_2.h;
                resolutionContainer.getClass();
                try {
                    resolutionValue = resolutionContainer.g(resolutionOption);
                } catch (IllegalArgumentException illegalArgumentException) {
                }
                if (resolutionValue != null) {
                    throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
                }
            }
            Object useCaseConfig = F_2.n;
            Y_2 configCopy = Y_2.c(imageAnalysisBuilder.b);
            J_2 imageAnalysisConfig = new J_2(configCopy);
            F_2 imageAnalysis = new F_2(imageAnalysisConfig);
            // A single-thread executor delivers frames to CodeAnalyzer one at a time, away from
            // the thread that runs this task.
            ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
            e8.a_2.s(barcodeScannerOptions, "You must provide a valid BarcodeScannerOptions.");
            k8.a_2 barcodeScanner = ((k8.e_2) f8.g_2.c().a(k8.e_2.class)).a(barcodeScannerOptions);
            // Detections go to this callback, which carries the required-barcode check, the
            // rotation, the analysis use case and the finish callback.
            I_2 resultCallback = new I_2(getDetectRequiredBarcode, displayRotation, imageAnalysis, onFinishScreen);
            CodeAnalyzer codeAnalyzer = new CodeAnalyzer(barcodeScanner, null, previewSize, detectArea, resultCallback, 2, null);
            // The analyzer wrapper and executor are set together under the inner lock, all inside
            // the use case's own lock.
            synchronized (imageAnalysis.k) {
                z.I_2 imageAnalysisImpl = imageAnalysis.j;
                z_2 analyzerWrapper = new z_2(codeAnalyzer);
                synchronized (imageAnalysisImpl.w0) {
                    imageAnalysisImpl.X = analyzerWrapper;
                    imageAnalysisImpl.l0 = newSingleThreadExecutor;
                }
                // The extra state update runs only when no analyzer was set before; later
                // assignments just replace l.
                if (imageAnalysis.l == null) {
                    imageAnalysis.c_3 = 1;
                    imageAnalysis.k();
                }
                imageAnalysis.l = codeAnalyzer;
            }
            // Blocks until the provider resolves; an interruption or a failed future escapes
            // through the outer catch.
            K.d_2 processCameraProvider = (K.d_2) cameraProviderFuture.get();
            processCameraProvider.getClass();
            e8.a_2.l();
            Z3.h_2 repository = processCameraProvider.d;
            // Before binding, the loop visits each lifecycle camera in the provider's repository.
            // Under that camera's lock it hands the group's current use-case list back to the
            // group, and then calls the repository with that camera's owner.
            synchronized (repository.Y) {
                for (K.a_2 cameraId : (Set<K.a_2>) ((Map) repository.Z).keySet()) {
                    K.b_2 lifecycleCamera = (K.b_2) ((Map) repository.Z).get(cameraId);
                    synchronized (lifecycleCamera.X) {
                        F.h_2 useCaseGroup = lifecycleCamera.Z;
                        useCaseGroup.j((ArrayList) useCaseGroup.h());
                    }
                    S_2 owner;
                    synchronized (lifecycleCamera.X) {
                        owner = lifecycleCamera.Y;
                    }
                    repository.F(owner);
                }
            }
            // Binds the preview use case read from state and the analysis use case to
            // lifecycleOwner with selector p_2.c; the returned camera supplies the control and
            // info read below.
            K.b_2 camera = processCameraProvider.a(lifecycleOwner, p_2.c, BarcodeReaderScreenKt.barcodeReaderScreenStatelessLambda5(previewUseCase), imageAnalysis);
            BarcodeReaderScreenKt.barcodeReaderScreenStatelessLambda3(cameraControl, ((t.z_2) camera.Z.X).k0);
            C_2 cameraInfo = ((t.z_2) camera.Z.X).m0;
            Object lock;
            lock = cameraInfo.c;
            b0_2 lightState;
            // Chooses the light-state source under the camera info's lock. With no control yet, a
            // placeholder holding 0 is created once and then reused. Otherwise an existing cached
            // value is used, falling back to the control's own state.
            synchronized (lock) {
                o_2 control = cameraInfo.d;
                if (control == null) {
                    if (cameraInfo.e == null) {
                        Integer integer = 0;
                        cameraInfo.e = new B_2(integer);
                    }
                    lightState = cameraInfo.e;
                } else {
                    lightState = cameraInfo.e;
                    if (lightState == null) {
                        lightState = control.j.b;
                    }
                }
            }
            // Each emitted light value is forwarded to setOnLight, with observation tied to
            // lifecycleOwner.
            A_2 lightObserver = new A_2(12, setOnLight);
            lightState.observe(lifecycleOwner, new Lc.l_2(2, lightObserver));
            r_2 characteristics = ((t.z_2) camera.Z.X).m0.b;
            boolean booleanValue;
            // Both branches read FLASH_INFO_AVAILABLE, log when it is absent, and treat an absent
            // value as false. Only the first branch also maps a BufferUnderflowException from the
            // read to false.
            if (w.j_2.a.c(n_2.class) != null) {
                K5_2.c(3, "FlashAvailability");
                try {
                    Boolean flashAvailable = (Boolean) characteristics.a(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    if (flashAvailable == null) {
                        K5_2.c(5, "FlashAvailability");
                    }
                    if (flashAvailable != null) {
                        booleanValue = flashAvailable;
                    } else {
                        booleanValue = false;
                    }
                } catch (BufferUnderflowException e) {
                    booleanValue = false;
                }
            } else {
                Boolean flashAvailable = (Boolean) characteristics.a(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (flashAvailable == null) {
                    K5_2.c(5, "FlashAvailability");
                }
                if (flashAvailable != null) {
                    booleanValue = flashAvailable;
                } else {
                    booleanValue = false;
                }
            }
            // The computed flag is written into the hasFlashUnit state.
            BarcodeReaderScreenKt.barcodeReaderScreenStatelessLambda9(hasFlashUnit, booleanValue);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked throwables pass without wrapping. The
        // RuntimeException return type lets call sites write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
