/*
 * Dispatches one stored kind number to one of eighteen preview composables from the healthcare,
 * point2, scrollmenu and webview features. The Integer overload of invoke unboxes its argument and
 * delegates to the int overload. That overload ignores its argument and rebuilds the flags from
 * the stored $changed with the lowest bit set. Each preview receives the same composer and flag
 * value.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.healthcare.presentation.view.composable.PeriodSegmentedButtonsKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.PopupKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.StepHistoryViewKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.TargetStepViewKt;
import li.yapp.sdk.features.point2.presentation.view.composable.BarKt;
import li.yapp.sdk.features.point2.presentation.view.composable.GaugeKt;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;
import li.yapp.sdk.features.webview.presentation.composable.WebViewTabBarKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Runs the composable preview selected by {@code kind}.
 */
@SuppressWarnings("unused")
public final class PreviewRunner extends kotlin.jvm.internal.Lambda implements Function2<l0.n_2, Integer, Unit> {

    public final int kind;
    public final int $changed;

    /**
     * The constructor takes $changed first and kind second, the reverse of the field order, so
     * callers must pass them in that order.
     */
    public PreviewRunner(int $changed, int kind) {
        super(2);
        this.kind = kind;
        this.$changed = $changed;
    }

    @Override
    public final Unit invoke(l0.n_2 composer, Integer changed) {
        // The boxed Integer is unboxed here, so a null argument throws NullPointerException before
        // any dispatch.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(l0.n_2 composer, int unused) {
        int aRunner = $changed;
        // For a stored $changed of 0, every preview receives updateChangedFlags(1).
        int lastChanged = RecomposeScopeImplKt.updateChangedFlags(aRunner | 1);
        // kind values 0 to 16 each select one preview. Every other value, negative ones included,
        // falls to the default branch. For example, kind 7 runs PreviewStatelessBar50, and kind 17
        // or -1 runs PreviewTabbar.
        switch (kind) {
            case 0:
                PeriodSegmentedButtonsKt._access$PreviewPeriodSegmentedButtons_Month(composer, lastChanged);
                break;
            case 1:
                PeriodSegmentedButtonsKt._access$PreviewPeriodSegmentedButtons_Week(composer, lastChanged);
                break;
            case 2:
                PopupKt._access$PreviewPopup(composer, lastChanged);
                break;
            case 3:
                StepHistoryViewKt._access$PreviewStepHistoryView_Empty(composer, lastChanged);
                break;
            case 4:
                StepHistoryViewKt._access$PreviewStepHistoryView_Week(composer, lastChanged);
                break;
            case 5:
                TargetStepViewKt._access$PreviewTargetStepView(composer, lastChanged);
                break;
            case 6:
                TargetStepViewKt._access$PreviewTargetStepViewCompleted(composer, lastChanged);
                break;
            case 7:
                // BarKt and GaugeKt here come from the point2 package, not from the healthcare
                // BarKt that BarContent calls.
                BarKt._access$PreviewStatelessBar50(composer, lastChanged);
                break;
            case 8:
                BarKt._access$PreviewStatelessBarCorner(composer, lastChanged);
                break;
            case 9:
                BarKt._access$PreviewStatelessBarMedium50(composer, lastChanged);
                break;
            case 10:
                BarKt._access$PreviewStatelessBarNearEmpty(composer, lastChanged);
                break;
            case 11:
                BarKt._access$PreviewStatelessBarNearFull(composer, lastChanged);
                break;
            case 12:
                GaugeKt._access$PreviewStatelessGauge(composer, lastChanged);
                break;
            case 13:
                GaugeKt._access$PreviewStatelessGaugeAbove(composer, lastChanged);
                break;
            case 14:
                GaugeKt._access$PreviewStatelessGaugeBelow(composer, lastChanged);
                break;
            case 15:
                ScrollMenuBarKt._access$TestIndicator(composer, lastChanged);
                break;
            case 16:
                ScrollMenuBarKt._access$TestScrollMenuText(composer, lastChanged);
                break;
            default:
                WebViewTabBarKt._access$PreviewTabbar(composer, lastChanged);
                break;
        }
    }
}
