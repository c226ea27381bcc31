/*
 * Zero-argument callback that restarts the app through YLRouter using the root fragment's host
 * activity, and returns Unit.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.config.YLRouter;
import kotlin.jvm.internal.Intrinsics;

public final class RestartAppLambda extends kotlin.jvm.internal.Lambda implements Function0
{
    public final YLRootFragment fragment;

    public RestartAppLambda(final YLRootFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final YLRouter.Companion companion = YLRouter.Companion;
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // callback must only run while the root fragment has a host activity.
        final androidx.fragment.app.FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        companion.restartApp(requireActivity);
        return Unit.INSTANCE;
    }
}
