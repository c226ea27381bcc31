/*
 * Holds mutable state for a drag listener: a pointers map that starts empty, and pointerId, x and
 * y, which start at zero until set from outside.
 */
package app.ui.callbacks;

import java.util.HashMap;

import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;

public final class DragGestureState {
    public final YLTrimmingImageView.DragGestureDetector.DragGestureListener listener;
    public final HashMap pointers = new HashMap();
    public int pointerId;
    public float x;
    public float y;

    public DragGestureState(YLTrimmingImageView.DragGestureDetector.DragGestureListener dragGestureListener) {
        this.listener = dragGestureListener;
    }
}
