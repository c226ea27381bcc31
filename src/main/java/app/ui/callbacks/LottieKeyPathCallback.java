/*
 * Adds a color-filter value callback to a LottieAnimationView once its composition has loaded.
 * Each instance holds the view, a key path, an int value and classId. onCompositionLoaded checks
 * that the view and key path are non-null. It then registers a new y_2, built from value and a
 * branch-specific second argument, as the COLOR_FILTER callback at that key path.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

import kotlin.jvm.internal.Intrinsics;

import y2.y_2;

public final class LottieKeyPathCallback implements LottieOnCompositionLoadedListener {
    // Selects which of the merged callback bodies this instance runs.
    public final int classId;
    public final int value;
    public final LottieAnimationView view;
    public final KeyPath keyPath;

    public LottieKeyPathCallback(LottieAnimationView lottieAnimationView, KeyPath lottieKeyPath, int value, int classId) {
        this.classId = classId;
        this.view = lottieAnimationView;
        this.keyPath = lottieKeyPath;
        this.value = value;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        KeyPath lottieKeyPath = this.keyPath;
        LottieAnimationView lottieAnimationView = this.view;
        int value = this.value;
        // Ids 0 and 1 check the key path under the name $tintKeyPath, while 2 and every other id
        // use $borderKeyPath. The four branches pass 2, 5, 3 and 4 as the second argument to y_2.
        switch (this.classId) {
            case 0: {
                int stable = LottieLikeView.$stable;
                // checkNotNullParameter throws if either field is null, so addValueCallback runs
                // only when both are set; the string is the name reported in that error.
                Intrinsics.checkNotNullParameter(lottieAnimationView, "$this_apply");
                Intrinsics.checkNotNullParameter(lottieKeyPath, "$tintKeyPath");
                lottieAnimationView.addValueCallback(lottieKeyPath, LottieProperty.COLOR_FILTER, new y_2(value, 2));
                return;
            }
            case 1: {
                int stable = LottieLikeView.$stable;
                Intrinsics.checkNotNullParameter(lottieAnimationView, "$this_apply");
                Intrinsics.checkNotNullParameter(lottieKeyPath, "$tintKeyPath");
                lottieAnimationView.addValueCallback(lottieKeyPath, LottieProperty.COLOR_FILTER, new y_2(value, 5));
                return;
            }
            case 2: {
                int stable = LottieLikeView.$stable;
                Intrinsics.checkNotNullParameter(lottieAnimationView, "$this_apply");
                Intrinsics.checkNotNullParameter(lottieKeyPath, "$borderKeyPath");
                lottieAnimationView.addValueCallback(lottieKeyPath, LottieProperty.COLOR_FILTER, new y_2(value, 3));
                return;
            }
            // The default branch covers id 3 and also any negative or larger id, and all of them
            // pass 4.
            default: {
                int stable = LottieLikeView.$stable;
                Intrinsics.checkNotNullParameter(lottieAnimationView, "$this_apply");
                Intrinsics.checkNotNullParameter(lottieKeyPath, "$borderKeyPath");
                lottieAnimationView.addValueCallback(lottieKeyPath, LottieProperty.COLOR_FILTER, new y_2(value, 4));
                return;
            }
        }
    }
}
