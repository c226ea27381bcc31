package app.ui.callbacks;

import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

import x4.j_2;
import x4.z_2;

/**
 * Callback that calls one of two static helpers on the switch view when a composition is passed
 * in.
 */
public final class SwitchViewCallback implements z_2 {
    // Selects which of the merged callback bodies this instance runs.
    public final int classId;
    public final YLLottieSwitchView switchView;

    public SwitchViewCallback(YLLottieSwitchView yLLottieSwitchView, int classId) {
        this.classId = classId;
        this.switchView = yLLottieSwitchView;
    }

    @Override
    public final void a(j_2 composition) {
        // Even ids 0 to 6 call a. Every other value, including 7 and above and negatives, calls b.
        switch (this.classId) {
            case 0:
                YLLottieSwitchView.a(this.switchView);
                return;
            case 1:
                YLLottieSwitchView.b(this.switchView);
                return;
            case 2:
                YLLottieSwitchView.a(this.switchView);
                return;
            case 3:
                YLLottieSwitchView.b(this.switchView);
                return;
            case 4:
                YLLottieSwitchView.a(this.switchView);
                return;
            case 5:
                YLLottieSwitchView.b(this.switchView);
                return;
            case 6:
                YLLottieSwitchView.a(this.switchView);
                return;
            default:
                YLLottieSwitchView.b(this.switchView);
                return;
        }
    }
}
