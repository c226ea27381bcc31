/*
 * Gives each RecyclerView item a horizontal inset of spacing on both sides, and keeps the vertical
 * offsets set by the base implementation.
 */
package app.shop.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ShopCardItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public ShopCardItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base call sets the default offsets first, and only left and right are overwritten
        // after it.
        super.getItemOffsets(rect, view, recyclerView, state);
        // For example, with spacing 8, neighbouring items end up 16 apart, since each adds 8 on
        // its facing side.
        rect.left = spacing;
        rect.right = spacing;
    }
}
