/*
 * Adapts one Kotlin Function1 to four single-method interfaces, so the same wrapped function can
 * be handed to code expecting any of them. The kind chosen at construction selects a branch in
 * each method, yet every branch passes the argument to the function. The methods differ only in
 * what they do with its result: apply casts it or delegates, c and d discard it, and test unboxes
 * it as a boolean.
 */
package app.bindings;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.freelayout.view.YLBioViewHolder;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment;
import li.yapp.sdk.misc.YLAmostyleUtil;
import li.yapp.sdk.model.YLAdIDManager;

import q9.j_2;

public final class LambdaAdapter implements u9.b_2, u9.c_2, u9.d_2, C6.g_2 {

    /**
     * Branch selector read by every method; a value not listed in a switch takes that switch's
     * default branch.
     */
    public final int kind;
    public final Function1 function;

    public LambdaAdapter(int kind, Function1 function1) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        switch (this.kind) {
            case 4:
                return (j_2) function1.invoke(obj);
            case 7:
                YLPDFFragment.Companion companion = YLPDFFragment.Companion;
                return (j_2) function1.invoke(obj);
            default:
                return YLAdIDManager.applyFunction(obj, function1);
        }
    }

    @Override
    public final void c(Object obj) {
        Function1 function1 = this.function;
        switch (this.kind) {
            case 0:
                function1.invoke(obj);
                return;
            default:
                YLShopFragment.Companion companion = YLShopFragment.Companion;
                function1.invoke(obj);
                return;
        }
    }

    @Override
    public final void d(Object obj) {
        // Whatever the kind, the argument reaches the function exactly once and its result is
        // dropped.
        Function1 function1 = this.function;
        switch (this.kind) {
            case 0:
                BaseApplication.Companion companion = BaseApplication.Companion;
                function1.invoke(obj);
                return;
            case 1:
                YLAuthViewModel.Companion companion2 = YLAuthViewModel.Companion;
                function1.invoke(obj);
                return;
            case 2:
                YLBioViewHolder.Companion companion3 = YLBioViewHolder.Companion;
                function1.invoke(obj);
                return;
            case 3:
                GPSCheckinFragment.Companion companion4 = GPSCheckinFragment.Companion;
                function1.invoke(obj);
                return;
            case 8:
                YLPDFFragment.Companion companion5 = YLPDFFragment.Companion;
                function1.invoke(obj);
                return;
            case 9:
                YLPDFFragment.Companion companion6 = YLPDFFragment.Companion;
                function1.invoke(obj);
                return;
            default:
                YLAmostyleUtil util = YLAmostyleUtil.INSTANCE;
                function1.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 5:
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            default:
                return ((Boolean) this.function.invoke(obj)).booleanValue();
        }
    }
}
