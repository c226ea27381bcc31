/*
 * Content lambda for AnimatedVisibility that draws a white LoadingIndicator with custom size 32.
 * The shared instance is built with arity 3 to match Function3. invoke casts its first two
 * arguments to the scope and the Composer, ignores the int, and returns Unit.
 */
package app.video.composables;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedLoadingIndicator extends Lambda implements Function3 {
    public static final AnimatedLoadingIndicator instance = new AnimatedLoadingIndicator(3);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        // A null scope throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        // 0xFFFFFFFF sets full alpha and full color channels, which is the opaque white drawn.
        LoadingIndicatorKt.LoadingIndicator_cf5BqRc(null, null, ColorKt.Color(0xFFFFFFFF), LoadingIndicatorSize.custom(32), composer, 384, 3);
        return Unit.INSTANCE;
    }

    public AnimatedLoadingIndicator(int arity) {
        super(arity);
    }
}
