package app.ui.callbacks;

import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

/**
 * Callback that calls one of two helpers of the switch view when a composition is passed
 * in.
 */
public final class SwitchViewCallback implements LottieOnCompositionLoadedListener {
    // Selects which of the merged callback bodies this instance runs.
    public final int classId;
    public final YLLottieSwitchView switchView;

    public SwitchViewCallback(YLLottieSwitchView yLLottieSwitchView, int classId) {
        this.classId = classId;
        this.switchView = yLLottieSwitchView;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        // Even ids 0 to 6 call onOnIconLoaded. Every other value, including 7 and above and negatives, calls onOffIconLoaded.
        switch (this.classId) {
            case 0:
                this.switchView.onOnIconLoaded();
                return;
            case 1:
                this.switchView.onOffIconLoaded();
                return;
            case 2:
                this.switchView.onOnIconLoaded();
                return;
            case 3:
                this.switchView.onOffIconLoaded();
                return;
            case 4:
                this.switchView.onOnIconLoaded();
                return;
            case 5:
                this.switchView.onOffIconLoaded();
                return;
            case 6:
                this.switchView.onOnIconLoaded();
                return;
            default:
                this.switchView.onOffIconLoaded();
                return;
        }
    }
}
