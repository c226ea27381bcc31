/*
 * Places one bar of a constraint layout between its neighbours. The leading side links to the
 * previous bar's e anchor, or for the first bar to its own b anchor with the edge padding. The
 * trailing side links to the next bar's b anchor, or for the last bar to its own e anchor. Links
 * to neighbours use half the bar padding, so two adjacent bars together keep one full bar padding
 * apart. The f and i sides tie to the bar's d and g anchors with zero offset, and b and a each get
 * their own p1.v_2 wrapper around the same Y value.
 */
package app.view;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.parcel2.p5_2;

import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams;

/**
 * Constrains one bar of the bar graph between its neighbours and the graph edges.
 */
public final class BarConstraints extends kotlin.jvm.internal.Lambda implements Function1<p1.g_2, Unit> {

    public final int index;
    public final p1.h_2 bar;
    public final GraphParams params;
    public final p1.h_2[] bars;
    public final List values;

    public BarConstraints(int index, p1.h_2 bar, GraphParams params, p1.h_2[] bars, List values) {
        super(1);
        this.index = index;
        this.bar = bar;
        this.params = params;
        this.bars = bars;
        this.values = values;
    }

    @Override
    public final Unit invoke(p1.g_2 scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // The first bar has no previous neighbour, so it uses the edge padding instead of half the
        // bar padding.
        if (index == 0) {
            p5_2.b(
                    /* render = */ scope.d,
                    /* with   = */ bar.b,
                    /* margin = */ params.getEdgePadding_D9Ej5fM(),
                    4);
        } else {
            p5_2.b(
                    /* render = */ scope.d,
                    /* with   = */ bars[index - 1].e,
                    /* margin = */ params.getBarPadding_D9Ej5fM() / 2,
                    4);
        }
        // With three values, index 2 takes this branch while index 0 and 1 link to bars[index +
        // 1]. A single value makes index 0 take both edge branches. bars must hold at least
        // values.size() entries, or a neighbour lookup goes out of range.
        if (index == values.size() - 1) {
            p5_2.b(
                    /* render = */ scope.g,
                    /* with   = */ bar.e,
                    /* margin = */ params.getEdgePadding_D9Ej5fM(),
                    4);
        } else {
            p5_2.b(
                    /* render = */ scope.g,
                    /* with   = */ bars[index + 1].b,
                    /* margin = */ params.getBarPadding_D9Ej5fM() / 2,
                    4);
        }
        p5_2.a(
                /* render = */ scope.f,
                /* with   = */ bar.d,
                /* margin = */ 0.0F,
                6);
        p5_2.a(
                /* render = */ scope.i,
                /* with   = */ bar.g,
                /* margin = */ 0.0F,
                6);
        p1.t_2 dimension = p1.t_2.Y;
        scope.b(new p1.v_2(dimension));
        scope.a(new p1.v_2(dimension));
        return Unit.INSTANCE;
    }
}
