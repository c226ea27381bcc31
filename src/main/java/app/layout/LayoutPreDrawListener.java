/*
 * Calls YLBorderLayout.updateBorder on its layout just before each draw pass of the observed view
 * tree; returning true lets that draw go ahead rather than cancelling it.
 */
package app.layout;

import android.view.ViewTreeObserver;

import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout;

public final class LayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final YLBorderLayout layout;
    public final int kind;

    public LayoutPreDrawListener(YLBorderLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final boolean onPreDraw() {
        YLBorderLayout.updateBorder(layout);
        return true;
    }
}
