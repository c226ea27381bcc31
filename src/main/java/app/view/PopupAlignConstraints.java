/*
 * Positions the popup in a constraint layout according to its PopupAlign. Left links d to the
 * first bar's b anchor, Right links g to the last bar's e anchor, and Bar links both sides to the
 * chosen bar. The b call with the Z dimension runs for every alignment, and any other PopupAlign
 * subtype gets only that call.
 */
package app.view;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.parcel2.p5_2;

import li.yapp.sdk.features.healthcare.presentation.entity.PopupAlign;

/**
 * Aligns the popup to the first bar, the last bar or a given bar.
 */
public final class PopupAlignConstraints extends kotlin.jvm.internal.Lambda implements Function1<p1.g_2, Unit> {

    public final PopupAlign align;
    public final p1.h_2[] bars;
    public final List items;

    public PopupAlignConstraints(PopupAlign align, p1.h_2[] bars, List items) {
        super(1);
        this.align = align;
        this.bars = bars;
        this.items = items;
    }

    @Override
    public final Unit invoke(p1.g_2 scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        scope.b(new p1.v_2(p1.t_2.Z));
        if (align instanceof PopupAlign.Left) {
            p5_2.b(
                    /* render = */ scope.d,
                    /* with   = */ bars[0].b,
                    0.0F,
                    6);
        } else if (align instanceof PopupAlign.Right) {
            p5_2.b(
                    /* render = */ scope.g,
                    /* with   = */ bars[items.size() - 1].e,
                    0.0F,
                    6);
        } else if (align instanceof PopupAlign.Bar) {
            // The index is not range-checked here. A value outside 0 to bars.length - 1 throws
            // ArrayIndexOutOfBoundsException.
            int index = ((PopupAlign.Bar) align).getIndex();
            p5_2.b(
                    /* render = */ scope.d,
                    /* with   = */ bars[index].b,
                    0.0F,
                    6);
            p5_2.b(
                    /* render = */ scope.g,
                    /* with   = */ bars[index].e,
                    0.0F,
                    6);
        }
        return Unit.INSTANCE;
    }
}
