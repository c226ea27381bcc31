package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.healthcare.presentation.view.composable.Period;
import kotlin.jvm.internal.Intrinsics;

/**
 * Period callback that does nothing.
 */
@SuppressWarnings("unused")
public final class PeriodIgnore extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Period, Unit> {

    public static final PeriodIgnore periodInstance = new PeriodIgnore(1);

    public PeriodIgnore(int arity) {
        super(arity);
    }

    /**
     * The period is passed to Intrinsics.checkNotNullParameter and otherwise unused. The callback has no other effect.
     */
    @Override
    public final Unit invoke(Period it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
