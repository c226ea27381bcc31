/*
 * Sets a view's background when its layout runs. onGlobalLayout builds a StateListDrawable that
 * shows the $appearance drawable while the view is focused or selected, and the $defaultAppearance
 * drawable otherwise. It then assigns the result as the view's background.
 */
package app.form.background;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewTreeObserver;

import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundShapeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View $this_setBackgroundShape;
    public final BackgroundShapeAppearance $appearance;
    public final BackgroundShapeAppearance $defaultAppearance;

    public BackgroundShapeLayoutListener(View view, BackgroundShapeAppearance backgroundShapeAppearance, BackgroundShapeAppearance backgroundShapeAppearance2) {
        this.$this_setBackgroundShape = view;
        this.$appearance = backgroundShapeAppearance;
        this.$defaultAppearance = backgroundShapeAppearance2;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.$this_setBackgroundShape;
        Intrinsics.checkNotNullParameter(view, "$this_setBackgroundShape");
        // A fresh drawable is built and assigned on each layout callback, because this listener
        // does not unregister itself.
        StateListDrawable stateListDrawable = new StateListDrawable();
        BackgroundShapeAppearance backgroundShapeAppearance = this.$appearance;
        if (backgroundShapeAppearance != null) {
            Drawable drawableCreateDrawable = ViewBindingAdapterKt.createDrawable(backgroundShapeAppearance, view);
            // The focused and selected entries share one Drawable instance. When $appearance is
            // null, neither entry is added, and those states fall through to the default entry.
            stateListDrawable.addState(new int[]{android.R.attr.state_focused}, drawableCreateDrawable);
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawableCreateDrawable);
        }
        BackgroundShapeAppearance backgroundShapeAppearance2 = this.$defaultAppearance;
        if (backgroundShapeAppearance2 != null) {
            // The empty state set matches any state, and StateListDrawable uses the first entry
            // that matches, so this entry must stay last or it would hide the focused and selected
            // ones. With both appearances null, the view gets a drawable with no entries.
            stateListDrawable.addState(new int[0], ViewBindingAdapterKt.createDrawable(backgroundShapeAppearance2, view));
        }
        view.setBackground(stateListDrawable);
    }
}
