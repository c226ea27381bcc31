/*
 * Reads the TransitionAnimation given to FullScreenFragmentActivity in its launch intent under the
 * extra key transitionAnimation. It returns null when the intent has no extras, when the extra is
 * missing, or when the extra holds a value of another type. On API 33 and above, the type-checked
 * getSerializable overload is used. Older versions fetch the raw value and filter it with
 * instanceof.
 */
package li.yapp.sdk.core.presentation.view;

import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity.TransitionAnimation;

public final class ReadTransitionAnimation extends Lambda<TransitionAnimation> implements Function0<TransitionAnimation> {

    public final FullScreenFragmentActivity activity;

    public ReadTransitionAnimation(FullScreenFragmentActivity fullScreenFragmentActivity) {
        super(0);
        this.activity = fullScreenFragmentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final TransitionAnimation invoke() {
        TransitionAnimation transitionAnimation;
        TransitionAnimation transitionAnimation2;
        Bundle extras = this.activity.getIntent().getExtras();
        if (extras != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                // The getSerializable overload with a class argument exists only from API 33, so
                // older devices take the else branch.
                transitionAnimation2 = (TransitionAnimation) extras.getSerializable("transitionAnimation", TransitionAnimation.class);
            } else {
                Object obj = extras.get("transitionAnimation");
                if (!(obj instanceof TransitionAnimation)) {
                    obj = null;
                }
                transitionAnimation2 = (TransitionAnimation) obj;
            }
            if (transitionAnimation2 != null) {
                // Explode and Fade are swapped for their INSTANCE singletons, so callers get those
                // singletons whatever object came out of the bundle. Any other subtype is returned
                // as read.
                if (transitionAnimation2 instanceof TransitionAnimation.Explode) {
                    transitionAnimation = TransitionAnimation.Explode.INSTANCE;
                } else {
                    transitionAnimation = transitionAnimation2 instanceof TransitionAnimation.Fade ? TransitionAnimation.Fade.INSTANCE : transitionAnimation2;
                }
                transitionAnimation2 = transitionAnimation;
                return transitionAnimation2;
            }
            transitionAnimation2 = null;
            return transitionAnimation2;
        }
        return null;
    }
}
