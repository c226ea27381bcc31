/*
 * Updates a TextView with the animator's current value on each ValueAnimator frame. Only Integer
 * values are shown; any other value, or null, leaves the text unchanged.
 */
package pointcard.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class PointTextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;
    public final boolean useGrouping;

    public PointTextUpdateListener(TextView textView, boolean useGrouping) {
        this.textView = textView;
        this.useGrouping = useGrouping;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        TextView textView = this.textView;
        Object animatedValue = animator.getAnimatedValue();
        Integer value = animatedValue instanceof Integer ? (Integer) animatedValue : null;
        if (value != null) {
            int intValue = value.intValue();
            // Shows the animated count, with thousands separators when requested.
            textView.setText(useGrouping ? String.format("%,d", intValue) : String.valueOf(intValue));
        }
    }
}
