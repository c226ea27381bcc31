/*
 * Holds mutable state for a rotate listener: angle, deltaAngle, previousAngle and pivotX/pivotY
 * all start at 0, and rotating starts false until outside code sets them.
 */
package app.ui.callbacks;

import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;

public final class RotateGestureState {
    public float angle;
    public float deltaAngle;
    public final YLTrimmingImageView.RotateGestureDetector.RotateGestureListener listener;
    public float pivotX;
    public float pivotY;
    public float previousAngle;
    public boolean rotating;

    public RotateGestureState(YLTrimmingImageView.RotateGestureDetector.RotateGestureListener rotateGestureListener) {
        this.listener = rotateGestureListener;
    }
}
