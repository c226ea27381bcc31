/*
 * Runs as a DisposableEffect body for the barcode reader screen. When the reader state is
 * BarcodeReaderReady and the value read from zoomState is non-null, it turns the capture frame's
 * offsets and sizes into a pixel Rect and builds a camera provider future. It then gives both,
 * with the callbacks, to a CameraSetupTask that is registered on that future. The provider future
 * is created once and cached on the shared K.d_2.f holder, so later runs reuse it. In every case
 * it returns a dispose handle built from flashState.
 */
package app.barcode;

import android.content.Context;
import android.graphics.Rect;
import android.util.Size;

import androidx.lifecycle.S_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.O_2;
import l0.h0_2;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt$BarcodeReaderScreenStateless$2$invoke$$inlined$onDispose$1;
import li.yapp.sdk.features.barcode.presentation.view.composable.CaptureFrameLayout;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;

import m6.U4_2;

import t.J_2;

import z.s_2;

public final class BarcodeCaptureEffect extends Lambda implements Function1 {

    /**
     * The constructor captures every field once and invoke only reads them; most are forwarded
     * unchanged to CameraSetupTask.
     */
    public final Function2 onResult;
    public final Function1 onError;
    public final CaptureFrameLayout captureLayout;
    public final Function1 onBarcodeDetected;
    public final S_2 lifecycleOwner;
    public final h0_2 flashState;
    public final Function1 onClose;
    public final h0_2 zoomState;
    public final Size previewSize;
    public final Context context;
    public final int rotation;
    public final h0_2 cameraState;
    public final YLBarcodeReaderViewModel.State state;
    public final k1.b_2 density;

    public BarcodeCaptureEffect(YLBarcodeReaderViewModel.State state, k1.b_2 density, Context context, h0_2 zoomState,
            CaptureFrameLayout captureLayout, Function1 onBarcodeDetected, int rotation, Size previewSize,
            S_2 lifecycleOwner, Function2 onResult, Function1 onError, h0_2 flashState, Function1 onClose,
            h0_2 cameraState) {
        super(1);
        this.state = state;
        this.density = density;
        this.context = context;
        this.zoomState = zoomState;
        this.captureLayout = captureLayout;
        this.onBarcodeDetected = onBarcodeDetected;
        this.rotation = rotation;
        this.previewSize = previewSize;
        this.lifecycleOwner = lifecycleOwner;
        this.onResult = onResult;
        this.onError = onError;
        this.flashState = flashState;
        this.onClose = onClose;
        this.cameraState = cameraState;
    }

    @Override
    public final Object invoke(Object scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((O_2) scope, "$this$DisposableEffect");
        // Unless both conditions hold, no camera work starts and only the dispose handle is
        // returned.
        if (state == YLBarcodeReaderViewModel.State.BarcodeReaderReady
                && BarcodeReaderScreenKt._access$BarcodeReaderScreenStateless$lambda$5(zoomState) != null) {
            // Each edge is a density.Z result truncated to int, but right and bottom add the float
            // start and size before truncating, so start 10.6 and width 100.6 give left 10 and
            // right 111, not 110.
            int left = (int) density.Z(captureLayout.getStartOffset_D9Ej5fM());
            int top = (int) density.Z(captureLayout.getTopOffset_D9Ej5fM());
            float startPx = density.Z(captureLayout.getStartOffset_D9Ej5fM());
            int right = (int) (startPx + density.Z(captureLayout.getContentWidth_u2uoSUM(density)));
            float topPx = density.Z(captureLayout.getTopOffset_D9Ej5fM());
            int bottom = (int) (topPx + density.Z(captureLayout.getContentHeight_u2uoSUM(density)));
            Rect rect = new Rect(left, top, right, bottom);
            K.d_2 providerHolder = K.d_2.f;
            // Throws NullPointerException on a null context before anything is cached.
            context.getClass();
            K.d_2 holder = K.d_2.f;
            Object lock = holder.a;
            o1.l_2 providerFuture;
            // Create the provider future once and cache it on the holder under its lock.
            synchronized (lock) {
                providerFuture = holder.b;
                // Only the first caller creates the future; the check and the assignment share the
                // lock, so concurrent callers cannot store two different futures.
                if (providerFuture == null) {
                    s_2 configProvider = new s_2(context);
                    providerFuture = U4_2.m(new J_2(5, holder, configProvider));
                    holder.b = providerFuture;
                }
            }
            t.i_2 contextFunction = new t.i_2(15, context);
            D.a_2 executor = ca.k_2.K();
            E.b_2 cameraProviderFuture = E.f_2.h(providerFuture, new E.e_2(contextFunction), executor);
            // The task receives the crop rect and the combined future rather than a finished
            // provider.
            CameraSetupTask setupTask = new CameraSetupTask(onBarcodeDetected, rotation, previewSize,
                    cameraProviderFuture, lifecycleOwner, rect, onResult, onError, zoomState, flashState, onClose,
                    cameraState);
            Object mainExecutorHolder = B1.i_2.a;
            // Registers setupTask on cameraProviderFuture together with an executor obtained from
            // the context.
            cameraProviderFuture.a(setupTask, B1.g_2.a(context));
        }
        return new BarcodeReaderScreenKt$BarcodeReaderScreenStateless$2$invoke$$inlined$onDispose$1(flashState);
    }
}
