/*
 * Replays BarGraph with the graph parameters, data lists, popup alignment, active index and three
 * callbacks captured at construction. Two flag words are kept: $changed gets its lowest bit set
 * before updateChangedFlags, while $default goes through updateChangedFlags unchanged. The Integer
 * argument of invoke is ignored, so each replay depends only on the captured state.
 */
package app.view;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams;
import li.yapp.sdk.features.healthcare.presentation.entity.PopupAlign;
import li.yapp.sdk.features.healthcare.presentation.view.composable.BarGraphKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * BarGraph
 */
public final class BarGraphContent extends kotlin.jvm.internal.Lambda implements Function2<l0.n_2, Integer, Unit> {

    public final GraphParams params;
    public final PopupAlign align;
    public final String title;
    public final String label;
    public final List values;
    public final List bottomLabels;
    public final List markers;
    /**
     * activeIndex is a boxed Integer and may be null. It is forwarded as is, so BarGraph decides
     * what the null case means.
     */
    public final Integer activeIndex;
    public final Function2 markerContent;
    public final Function1 onClick;
    public final Function1 onSelect;
    public final int $changed;
    public final int $default;

    public BarGraphContent(GraphParams params, PopupAlign align, String title, String label, List values,
            List bottomLabels, List markers, Integer activeIndex, Function2 markerContent, Function1 onClick,
            Function1 onSelect, int $changed, int $default) {
        super(2);
        this.params = params;
        this.align = align;
        this.title = title;
        this.label = label;
        this.values = values;
        this.bottomLabels = bottomLabels;
        this.markers = markers;
        this.activeIndex = activeIndex;
        this.markerContent = markerContent;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public final Unit invoke(l0.n_2 composer, Integer unused) {
        int $changed      = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // $default is not OR-ed with 1. For example, a stored $default of 0 reaches
        // updateChangedFlags as 0, while a stored $changed of 0 reaches it as 1.
        int $changedDefat = RecomposeScopeImplKt.updateChangedFlags($default);
        Function1 onClick = this.onClick;
        Function1 onSelect = this.onSelect;
        // The argument order must match BarGraph's parameter order exactly. Several slots share
        // the types List and Function1, so a swap between them would still compile.
        BarGraphKt.BarGraph(
                /*     params       = */ params,
                /*      align       = */ align,
                /*      title       = */ title,
                /*      label       = */ label,
                /*      values      = */ values,
                /*  bottomLabels    = */ bottomLabels,
                /*     markers      = */ markers,
                /*   activeIndex    = */ activeIndex,
                /*  markerContent   = */ markerContent,
                /*      onClick     = */ onClick,
                /*      onSelect    = */ onSelect,
                /* $composer        = */ composer,
                /* $changed         = */ $changed,
                /* $changedDefat    = */ $changedDefat);
        return Unit.INSTANCE;
    }
}
