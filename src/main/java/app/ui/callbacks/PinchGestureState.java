/*
 * Holds mutable state for a pinch listener: currentSpan and previousSpan start at 0, while
 * scaleFactor starts at 1.0 rather than zero.
 */
package app.ui.callbacks;

import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;

public final class PinchGestureState {
    public float currentSpan;
    public final YLTrimmingImageView.PinchGestureDetector.PinchGestureListener listener;
    public float previousSpan;
    public float scaleFactor = 1.0f;

    public PinchGestureState(YLTrimmingImageView.PinchGestureDetector.PinchGestureListener pinchGestureListener) {
        this.listener = pinchGestureListener;
    }
}
