// Stands in for the shrunk name Ob.c_2, a merged group of click-listener lambdas, as the point
// card's group binder makes it: kind 15 opens the link of a tapped cell (the fragment, the
// component).
package Ob;

import android.view.View;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;

public final class c_2 implements View.OnClickListener {
    private final int kind;
    private final Object first;
    private final Object second;

    public c_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        if (kind != 15) {
            throw new IllegalStateException("kind " + kind);
        }
        ((YLPointCardContentFragment) first).openLink(((PointCardLayout.Component) second).getLink().getUrl());
    }
}
